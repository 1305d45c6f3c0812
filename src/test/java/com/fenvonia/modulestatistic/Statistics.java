package com.fenvonia.modulestatistic;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;

import java.util.Collections;
import java.util.List;

/** The class manager's way to the reports: sign in, "mine" tab, statistics, a card, a class. */
final class Statistics {

    private Statistics() {
    }

    /** The statistics menu, opened from the "mine" tab after the manager's sign-in. */
    static Activity menu() {
        return menu(SignedIn.main(SignedIn.MANAGER));
    }

    /** The statistics menu, opened from the "mine" tab of the manager's main screen. */
    static Activity menu(Activity main) {
        AppFlow.click(main.findViewById(R.id.rlMine));
        AppFlow.click(main.findViewById(R.id.rl_statistic));
        return Host.start(Host.nextStarted(3000));
    }

    /** The report that a card of the menu opens for the class with the given number. */
    static Activity report(int card, String classNo) {
        return report(menu(), card, classNo);
    }

    static Activity report(Activity menu, int card, String classNo) {
        AppFlow.click(menu.findViewById(card));
        return open(Host.start(Host.nextStarted(3000)), R.id.rv_select_class, classNo);
    }

    /** A lesson of the package 拼音入门, opened from the course tab of the manager's main screen. */
    static Activity lesson(Activity main, String planName) {
        SignedIn.waitUntil(() -> Host.texts(main).contains("三年级一班"));
        AppFlow.click(main.findViewById(R.id.iv_curriculum));
        Activity category = Host.start(Host.nextStarted(3000));
        SignedIn.waitUntil(() -> Host.texts(category).contains("拼音入门"));
        AppFlow.tap((RecyclerView) category.findViewById(R.id.rv_curriculum_name), "拼音入门");
        Activity list = Host.start(Host.nextStarted(3000));
        SignedIn.waitUntil(() -> Host.texts(list).stream().anyMatch(t -> t.endsWith("：" + planName)));
        AppFlow.tap((RecyclerView) list.findViewById(R.id.rv_course_list), planName);
        return Host.start(Host.nextStarted(3000));
    }

    /** Waits for a row of the list that shows the text, taps it and starts the screen it opens. */
    static Activity open(Activity screen, int list, String text) {
        SignedIn.waitUntil(() -> Host.texts(screen).contains(text));
        tap(screen.findViewById(list), text);
        return Host.start(Host.nextStarted(3000));
    }

    /** The texts of the screen from the first one that shows the text on (its list's rows). */
    static List<String> rows(Activity screen, String from) {
        List<String> texts = Host.texts(screen);
        return texts.indexOf(from) < 0 ? Collections.emptyList() : texts.subList(texts.indexOf(from), texts.size());
    }

    /** A finger's tap (down and up) on the row of the list that shows the text. */
    static void tap(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                Host.idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
