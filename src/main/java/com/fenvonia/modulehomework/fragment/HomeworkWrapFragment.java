/*
 * Hosts a toolbar with the homework title and a content frame that holds one HomeworkFragment as a
 * child fragment. On each view creation it reuses the child kept in contentFragment or one already
 * registered in the child fragment manager for that frame, adds a new HomeworkFragment only when
 * neither exists, and then shows and commits it.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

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



public class HomeworkWrapFragment extends Fragment {
    @BindView(R.id.tb_fragment_homework)
    Toolbar tbFragmentHomework;
    @BindView(R.id.id_homework_content)
    FrameLayout idHomeworkContent;
    private Fragment contentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_homework_wrap, container, false);
        ButterKnife.bind(this, view);
        tbFragmentHomework.setTitle(R.string.title_homework);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Picks up a child the child fragment manager already holds for the frame, such as one
        // restored from saved state, so a second copy is not added.
        if (contentFragment == null) {
            contentFragment = getChildFragmentManager().findFragmentById(R.id.id_homework_content);
        }
        if (contentFragment == null) {
            contentFragment = new HomeworkFragment();
            ft.add(R.id.id_homework_content, contentFragment);
        }
        ft.show(contentFragment);
        ft.commit();
        return view;
    }

}
