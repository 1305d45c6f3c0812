/*
 * Shows a set of local image files full screen in a swipeable pager, lets the user delete pages,
 * and reports which ones were deleted when the screen closes. launch passes the paths, the start
 * index and the tapped thumbnail's on-screen rectangle as extras. onCreate builds one page per
 * path, loads it with Glide and picks the page at currentItem as photoView. onUiReady and
 * prepareScene then place photoView shrunk over the thumbnail and animate it out to full size.
 * Deleted pages add their original index to positionList, which onBackPressed posts on the Otto
 * bus before finishing.
 */
package com.fenvonia.modulebbs.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.PixelUtil;
import com.fenvonia.modulebbs.adapter.PhotoViewPagerAdapter;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.fenvonia.modulebbs.event.BackPressedEvent;
import com.fenvonia.modulebbs.event.AddBBSDeletePhotoEvent;

import com.squareup.otto.Subscribe;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

public class AddBBSPhotoViewActivity extends Activity {

    @BindView(1142)
    ViewPager vpPhotoView;
    /**
     * Index of the page shown first; it indexes both listBeans and the freshly built viewList, so
     * it must be below listBeans.size().
     */
    private int currentItem;
    private List<String> listBeans;
    /**
     * The thumbnail's left, top, width and height in screen pixels, as sent by launch; only
     * prepareScene reads them.
     */
    private int originViewLeft;
    private int originViewTop;
    private int originViewWidth;
    private int originViewHeight;
    private PhotoView photoView;
    private int deltaX;
    private int deltaY;
    private float scaleX;
    private float scaleY;
    private float scale;
    /**
     * Original indexes into the launched listBeans of deleted pages, in the order they were
     * deleted. Indexes are not shifted after earlier deletions, because each delete listener
     * captures its own loop index.
     */
    private List<Integer> positionList = new ArrayList<>();
    /**
     * Pages currently in the pager; a deleted page is removed from this list, so it can end up
     * shorter than listBeans.
     */
    private List<View> viewList;

    /**
     * The zero-duration transition removes the default window animation, so the zoom in onUiReady
     * is the only visible transition.
     */
    public static void launch(Activity activity, ArrayList<String> listBeans, int currentItem, int originViewLeft, int originViewTop, int originViewWidth, int originViewHeight) {
        Intent intent = new Intent(activity, AddBBSPhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("listBeans", listBeans);
        bundle.putInt("currentItem", currentItem);
        bundle.putInt("left", originViewLeft);
        bundle.putInt("top", originViewTop);
        bundle.putInt("width", originViewWidth);
        bundle.putInt("height", originViewHeight);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Runs once before the first draw that has the image loaded, when layout is done and the
     * drawable's bounds and image matrix are valid. The view starts shrunk over the thumbnail, then animates over 500 ms back
     * to scale 1 and no translation.
     */
    private void onUiReady() {
        photoView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Returning true without removing the listener lets this frame draw and keeps
                // waiting until Glide has set a drawable.
                if (photoView.getDrawable() == null) return true;
                // Removed before prepareScene so the setup and the animation run only once.
                photoView.getViewTreeObserver().removeOnPreDrawListener(this);
                prepareScene();
                photoView.animate().setDuration(500).scaleX(1).scaleY(1).translationX(0).translationY(0).start();
                return true;
            }
        });
    }

    /**
     * Uses the image matrix's scale entries (values[0] is the x scale, values[4] the y scale), so
     * rect.width() * values[0] is the image width as drawn. Example: a 200x200 thumbnail and an
     * image drawn at 1080x810 give scaleX ≈ 0.185 and scaleY ≈ 0.247.
     */
    private void prepareScene() {
        Matrix m = photoView.getImageMatrix();
        Rect rect = photoView.getDrawable().getBounds();
        final float[] values = new float[9];
        m.getValues(values);

        // 缩放比例
        scaleX = originViewWidth / (rect.width() * values[0]);
        scaleY = originViewHeight / (rect.height() * values[4]);

        // The larger ratio is kept so the shrunk image covers the thumbnail in both directions; in
        // the example it is 0.247.
        float max = scaleX > scaleY ? scaleX : scaleY;
        scale = max;

        photoView.setScaleX(scale);
        photoView.setScaleY(scale);

        //获取控件在屏幕中显示的宽高
        WindowManager windowManager = this.getWindowManager();
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        // Height is measured below the status bar, which is added back to expectTop so it matches
        // originViewTop in screen coordinates.
        int screenHeight = windowManager.getDefaultDisplay().getHeight() - PixelUtil.getStatusBarHeight();

        // 因为放大或缩小是以中心点屏幕进行的，因此还要再考虑中心点偏移的问题
        int expectLeft = (screenWidth - originViewWidth) / 2;
        int expectTop = (screenHeight - originViewHeight) / 2 + PixelUtil.getStatusBarHeight();
        deltaX = originViewLeft - expectLeft;
        deltaY = originViewTop - expectTop;

        photoView.setTranslationX(deltaX);
        photoView.setTranslationY(deltaY);
    }

    /**
     * Any BackPressedEvent posted on the bus while this activity is registered closes the screen
     * the same way as the back key.
     */
    @Subscribe
    public void back(BackPressedEvent backEvent) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // positionList is posted even when it is empty, so the receiver gets an event on every
        // exit.
        AddBBSDeletePhotoEvent deletePhotoEvent = new AddBBSDeletePhotoEvent();
        deletePhotoEvent.setPositionList(positionList);
        BusProvider.getInstance().post(deletePhotoEvent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_bbs_photo_view_activity);
        ButterKnife.bind(this);
        listBeans = getIntent().getStringArrayListExtra("listBeans");
        currentItem = getIntent().getIntExtra("currentItem", 0);
        //拿到当前查看的图片距离左边的距离
        originViewLeft = getIntent().getExtras().getInt("left");
        //拿到当前查看的图片距离顶边的距离
        originViewTop = getIntent().getExtras().getInt("top");
        //拿到当前查看的图片宽度
        originViewWidth = getIntent().getExtras().getInt("width");
        //拿到当前查看的图片高度
        originViewHeight = getIntent().getExtras().getInt("height");
        final PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(this);
        vpPhotoView.setAdapter(adapter);
        viewList = new ArrayList<>();

        for (int i = 0; i < listBeans.size(); i++) {
            final int position=i;
            // position is captured per page so that each delete button records its own original
            // index.
            final View itemView = LayoutInflater.from(this).inflate(R.layout.add_bbs_photo_view_item_layout, null, false);
            final PhotoView itemPhotoView = itemView.findViewById(R.id.photo_view);
            Glide.with(this)
                    .load(new File(listBeans.get(i)))
                    .into(itemPhotoView);
            itemView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with three images, deleting original page 1 and then original page
                    // 2 leaves positionList = [1, 2]. Removing the last page closes the screen
                    // through onBackPressed. Otherwise the adapter gets the shortened list.
                    viewList.remove(itemView);
                    positionList.add(position);
                    if (viewList.size() == 0) onBackPressed();
                    else adapter.setListBeans(viewList);
                }
            });
            viewList.add(itemView);
        }
        adapter.setListBeans(viewList);
        vpPhotoView.setCurrentItem(currentItem);
        // Only the page shown first gets the zoom-in; the other pages appear without it.
        photoView = viewList.get(currentItem).findViewById(R.id.photo_view);
        onUiReady();
        // Registered after all fields are set, so a BackPressedEvent can't arrive before the adapter and
        // positionList exist.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops BusProvider's Otto bus from keeping a reference to the finished activity.
        BusProvider.getInstance().unregister(this);
    }
}
