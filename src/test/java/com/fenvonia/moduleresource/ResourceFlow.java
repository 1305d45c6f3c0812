package com.fenvonia.moduleresource;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.moduleresource.activity.CocaResourceActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The steps of the resource tests: to the screens, taps on list rows, finding a row by its text. */
final class ResourceFlow {

    private ResourceFlow() {
    }

    /** From the app's start: sign in, the "mine" tab, its course resources row. */
    static Activity resources(String user) {
        Activity main = SignedIn.main(user);
        AppFlow.click(main.findViewById(R.id.rlMine));
        Host.idle();
        AppFlow.click(main.findViewById(R.id.ll_course_resource));
        return Host.start(Host.nextStarted(3000));
    }

    /** The resource hub, started as the host starts it, after a sign-in. */
    static Activity hub(String user) {
        SignedIn.main(user);
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), CocaResourceActivity.class));
    }

    /** The user allowed writing to the storage (EasyPermissions' question answered earlier). */
    static void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The address under which the app hands a downloaded file to a viewer app. */
    static Uri shared(File file) {
        return androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.fenvonia.learningclancocacola.fileProvider", file);
    }

    /** Waits for the list's row that shows the text. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        SignedIn.waitUntil(() -> (found[0] = find(list, text)) != null);
        return found[0];
    }

    static boolean shows(RecyclerView list, String text) {
        Host.idle();
        return find(list, text) != null;
    }

    /** Looks through the rows shown, scrolling the list as the user would. */
    private static View find(RecyclerView list, String text) {
        for (int position = -1; position < list.getAdapter().getItemCount(); position++) {
            if (position >= 0) {
                list.scrollToPosition(position);
                Host.idle();
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                if (contains(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A finger's tap on the row (lists whose taps a RecyclerLongClickListener reads). */
    static void tap(RecyclerView list, View row) {
        AppFlow.waitOutDoubleClick();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle();
    }
}
