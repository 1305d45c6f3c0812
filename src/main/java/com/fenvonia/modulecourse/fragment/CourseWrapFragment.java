/*
 * Hosts one CourseFragment under a toolbar titled "课程". On each view creation it reuses the child
 * already attached to the container if there is one, otherwise adds a new CourseFragment, and then
 * shows and commits it. The transaction is committed after being built, so the child appears
 * asynchronously.
 */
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

import com.fenvonia.modulecourse.R;

public class CourseWrapFragment extends Fragment {
    @BindView(R.id.id_course_content)
    FrameLayout idCourseContent;
    @BindView(R.id.tb_fragment_course)
    Toolbar tbFragmentCourse;
    private Fragment contentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_wrap, container, false);
        ButterKnife.bind(this, view);
        tbFragmentCourse.setTitle("课程");
        FragmentTransaction supportFragmentTransaction = getChildFragmentManager().beginTransaction();
        // After recreation the child manager may have restored the fragment, so it is looked up by
        // container id. This avoids adding a second CourseFragment on top.
        if (contentFragment == null) {
            contentFragment = getChildFragmentManager().findFragmentById(R.id.id_course_content);
        }
        if (contentFragment == null) {
            contentFragment = new CourseFragment();
            supportFragmentTransaction.add(R.id.id_course_content, contentFragment);
        }
        supportFragmentTransaction.show(contentFragment);
        // commit schedules the transaction rather than running it at once, so the child's view is
        // not ready when this method returns.
        supportFragmentTransaction.commit();
        return view;
    }
}
