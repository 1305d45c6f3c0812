package com.fenvonia.modulecourse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.IdResources;
import res.LayoutIds;

/**
 * Toolbar host that places a single CourseFragment into idCourseContent.
 */
public class CourseWrapFragment extends Fragment {
    @BindView
    FrameLayout idCourseContent;
    @BindView
    Toolbar tbFragmentCourse;
    private Fragment contentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragmentCourseWrap, container, false);
        ButterKnife.bind(this, view);
        tbFragmentCourse.setTitle("课程");
        FragmentTransaction supportFragmentTransaction = y().l();
        // The child is created only once for each wrapper instance. Later view creations reuse it,
        // along with its cached list.
        if (contentFragment == null) {
            contentFragment = new CourseFragment();
            supportFragmentTransaction.b(IdResources.idCourseContent, contentFragment);
        }
        supportFragmentTransaction.v(contentFragment);
        supportFragmentTransaction.i();
        return view;
    }
}
