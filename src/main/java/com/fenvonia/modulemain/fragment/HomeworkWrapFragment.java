/*
 * Wraps the homework screen. It inflates a layout holding a toolbar and a content frame, binds
 * both with ButterKnife and titles the toolbar. It then puts a child fragment, fetched from
 * ARouter by the path "/homework/HomeworkFragment", into the frame through the child fragment
 * manager. onDestroyView releases the binding, which nulls both view fields.
 */
package com.fenvonia.modulemain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulemain.R;

/**
 * 这是作业的包装类
 */

public class HomeworkWrapFragment extends Fragment{
    @BindView(R.id.tb_fragment_homework)
    Toolbar tbFragmentHomework;
    @BindView(R.id.id_homework_content)
    FrameLayout idHomeworkContent;
    private Fragment homeworkFragment;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_homework_wrap,container,false);
        // Binding has to come before the toolbar call below, since tbFragmentHomework stays null
        // until then.
        unbinder = ButterKnife.bind(this, root);

        tbFragmentHomework.setTitle(R.string.title_homework);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A child restored by the fragment manager is reused; otherwise it is built through the
        // router by path only once per wrapper instance, and later view creations reuse it.
        if (homeworkFragment == null) {
            homeworkFragment = fragmentManager.findFragmentById(R.id.id_homework_content);
        }
        if (homeworkFragment == null) {
            // The object returned for this route is cast to Fragment, so the route has to resolve
            // to a Fragment or the cast throws ClassCastException.
            homeworkFragment = (Fragment) ARouter.getInstance().build("/homework/HomeworkFragment")
                    .navigation();
            fragmentTransaction.add(R.id.id_homework_content, homeworkFragment);
        }
        fragmentTransaction.show(homeworkFragment);
        fragmentTransaction.commit();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling unbinder keeps a later call from unbinding twice, which the binding class
        // rejects with IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
