/*
 * Serves as the resource hub, where three cards and an optional toolbar menu each start another
 * screen. The class card, the share card and the menu's check item all open ClassActivity and
 * differ only in the "from" extra ("class", "share", "check"), while the personal card opens
 * MyResourceActivity. The menu appears only when the login JSON saved under "LOGINBEAN" lists at
 * least one member role. ButterKnife fills the annotated view fields during onCreate, so they are
 * usable only after that bind.
 */
package com.fenvonia.moduleresource.activity;

import com.fenvonia.moduleresource.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.google.gson.Gson;

import java.util.List;


public class CocaResourceActivity extends BaseActivity {

    @BindView(R.id.tbResource)
    Toolbar tbResource;
    @BindView(R.id.cvClassResource)
    CardView cvClassResource;
    @BindView(R.id.cvShareResource)
    CardView cvShareResource;
    @BindView(R.id.cvMyResource)
    CardView cvMyResource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coca_resource);
        // Must come after setContentView, because binding looks the ids up in the layout just
        // inflated.
        ButterKnife.bind(this);
        tbResource.setTitle("资源");
        setSupportActionBar(tbResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 从SharedPreferences获取用户角色信息
        String loginInfo = PreferencesUtils.getString(LCApplication.getInstance(), "LOGINBEAN");
        // Gson rebuilds the saved login object from its JSON each time this method runs, so the
        // role check reflects what is stored at that moment.
        LoginForMobileBean loginForMobileBean = new Gson().fromJson(loginInfo, LoginForMobileBean.class);
        List<LoginForMobileBean.MsaMemberRoleBean> list = loginForMobileBean.getMsaMemberRole();
        
        // 有成员角色时才显示菜单
        if(list != null && !list.isEmpty()) {
            getMenuInflater().inflate(R.menu.resource, menu);
        }
        // Returning true lets the menu display; when nothing was inflated it simply has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_check){
            Intent intent = new Intent(this, ClassActivity.class);
            intent.putExtra("from","check");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.cvClassResource)
    public void onCvClassResourceClicked() {
        Intent intent = new Intent(this, ClassActivity.class);
        intent.putExtra("from","class");
        startActivity(intent);
    }

    @OnClick(R.id.cvMyResource)
    public void onCvMyResourceClicked() {
        startActivity(new Intent(this, MyResourceActivity.class));
    }

    @OnClick(R.id.cvShareResource)
    public void onCvShareResourceClicked() {
        Intent intent = new Intent(this, ClassActivity.class);
        intent.putExtra("from","share");
        startActivity(intent);
    }
}
