package com.fenvonia.modulehomework.fragment;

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

import com.fenvonia.modulehomework.R2;

import res.IdRes;
import res.LayoutRes;
import res.StringIds;

/**
 * Hosts the toolbar and a single HomeworkFragment child in the content frame.
 */
public class HomeworkWrapFragment extends Fragment {
    @BindView(R2.id.tb_fragment_homework)
    Toolbar tbFragmentHomework;
    @BindView(R2.id.id_homework_content)
    FrameLayout idHomeworkContent;
    private Fragment contentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.LAYOUT_HOMEWORK_WRAP, container, false);
        ButterKnife.bind(this, view);
        tbFragmentHomework.setTitle(StringIds.TITLE_HOMEWORK);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // contentFragment survives view recreation. It is added only the first time; later
        // transactions just show the existing instance, so it is never added twice.
        if (contentFragment == null) {
            contentFragment = new HomeworkFragment();
            ft.add(IdRes.ID_HOMEWORK_CONTENT, contentFragment);
        }
        ft.show(contentFragment);
        // commit schedules the transaction; the child appears after this method returns.
        ft.commit();
        return view;
    }

}
