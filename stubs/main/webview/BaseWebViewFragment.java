package webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * TEMPORARY stand-in of the project's own webview/BaseWebViewFragment.kt (issue 5, built on
 * another branch) so that MainActivity's page 2 compiles and runs on this branch. It shows the
 * page's title and handles neither back nor reload. Delete this file when issue 5's branch is
 * merged (the real class then clashes with it by name).
 */
public class BaseWebViewFragment extends Fragment implements BackHandler, ReloadHandler {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setText(getArguments() == null ? null : getArguments().getString("key_web_view_title"));
        return title;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void reload() {
    }
}
