/*
 * Robolectric tests of the homework detail screen, started through the same intents the app sends.
 * detail signs in as the pupil and starts the screen with the extras built by intent. tap sends a
 * down and an up event to a list so that its gesture detector reports a tap. The tests check the
 * shown texts, the image dialog, the permission, download and open path of an attachment, and a
 * marked result. They also check the class list opening a homework that is then answered in the
 * pager driven by QuestionDetailActivityTest. Each test waits on texts rather than on time, since
 * the data reaches the screens after they start.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The assignment-style homework's detail, started as Android would after a sign-in (the pupil's homework 701, 702 of the seed). */
@RunWith(RobolectricTestRunner.class)
public class HomeworkDetailActivityTest {

    /**
     * Signs in before starting, so the screen's requests run under the pupil account;
     * QuestionDetailActivityTest reuses this for its own setup.
     */
    static Activity detail(String homeworkId, String resultId, String status, String finishTime) {
        SignedIn.main(SignedIn.PUPIL);
        return Host.start(intent(homeworkId, resultId, status, finishTime));
    }

    /**
     * The homework-class id is the homework id with "1" appended, so "701" gives "7011"; class 301
     * is also the class that classList opens.
     */
    static Intent intent(String homeworkId, String resultId, String status, String finishTime) {
        return new Intent(RuntimeEnvironment.getApplication(), HomeworkDetailActivity.class)
                .putExtra("classId", "301").putExtra("homeworkClassId", homeworkId + "1").putExtra("homeworkId", homeworkId)
                .putExtra("homeworkResultId", resultId).putExtra("status", status).putExtra("finishTime", finishTime);
    }

    /** A tap on a list row (the lists take taps through a gesture detector). */
    static void tap(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        // Takes the centre of the row in the list's own coordinates, since a child's left and top
        // are relative to the list that receives the events.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, which is short enough to read as one
        // tap rather than a long press; the list has to see both events to report the tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap posted, such as starting a screen or showing a dialog, before the
        // caller asserts.
        Host.idle();
    }

    @Test
    public void theDetailShowsTheHomeworkItsImageAndDownloadsItsFile() {
        Activity detail = detail("701", "801", "0", "1893456000000");
        // Both the homework header and the question list have to be loaded before the other texts
        // are checked.
        SignedIn.waitUntil(() -> Host.texts(detail).contains("科目：数学") && Host.texts(detail).contains("1: 6 × 7 = ?"));
        assertTrue(Host.texts(detail).contains("布置教师：赵老师"));
        assertTrue(Host.texts(detail).contains("完成下列各题"));
        // each question row as high as its content: all three shown
        assertTrue(Host.texts(detail).containsAll(List.of("2: 写出 2 的乘法口诀", "3: 3 × 3 = 9")));

        // The first image row opens a PhotoViewDialog. It is dismissed so that the later
        // latest-dialog checks see the download's dialog instead.
        tap(detail.findViewById(R.id.rv_homework_detail_img), 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoViewDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // the attachment: the storage permission first, then the download, then the file opens
        RecyclerView files = detail.findViewById(R.id.rv_homework_detail_file);
        tap(files, 0);
        // The tap only asks for storage permission. Robolectric records the request but does not
        // answer it, so the grant and the callback with request code 100 are done by hand.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The row's label reading 下载完成 (download finished) marks the end of the download; the
        // dialog shown next offers to open the file.
        SignedIn.waitUntil(() -> "下载完成".equals(((TextView) files.getChildAt(0).findViewById(R.id.tv_homework_detail_file_label)).getText().toString()));
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming that dialog starts an ACTION_VIEW intent on the downloaded worksheet.txt.
        Intent open = Host.nextStarted(3000);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString().endsWith("worksheet.txt"));

        // submitting with questions unanswered
        shadowOf(detail).clickMenuItem(R.id.menuSubmit);
        // No question was answered, so handing in is refused with this message (there are still
        // unfinished questions).
        SignedIn.waitUntil(() -> Host.texts(detail).contains("还有未完成的题目哦！"));
    }

    @Test
    public void aMarkedHomeworkShowsItsScoreAndComment() {
        // Homework 702 with result 802 shows its score of 95 and its comment text.
        Activity detail = detail("702", "802", "4", "1765929600000");
        SignedIn.waitUntil(() -> Host.texts(detail).contains("95分"));
        assertTrue(Host.texts(detail).contains("背得很熟"));
        // The question row shows 正确 (correct) along with its text.
        SignedIn.waitUntil(() -> Host.texts(detail).contains("1:默写静夜思") && Host.texts(detail).contains("正确"));
    }

    static Activity classList() {
        return Host.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.fenvonia.modulehomework.activity.HomeworkInClassActivity")).putExtra("classId", "301"));
    }

    /** The class's list opens a homework handed in whose deadline has passed: a changed answer is refused. */
    @Test
    public void aClassesHomeworkListOpensAHomework() {
        SignedIn.main(SignedIn.PUPIL);
        Activity list = classList();
        SignedIn.waitUntil(() -> Host.texts(list).contains("乘法练习") && Host.texts(list).contains("古诗背诵"));
        // the third row, below the screen's edge: the list scrolled up to it
        RecyclerView homeworks = list.findViewById(R.id.rv_class_detail_homework);
        // RecyclerView lays out only the rows near the visible area, so the third row has to be
        // scrolled to before a tap can find it among the children.
        homeworks.scrollToPosition(2);
        SignedIn.waitUntil(() -> Host.texts(list).contains("除法练习"));
        AppFlow.tap(homeworks, "除法练习");
        Intent opened = Host.nextStarted(3000);
        assertEquals(HomeworkDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The list passes the homework's result id on to the detail it starts.
        assertEquals("803", opened.getStringExtra("homeworkResultId"));
        Activity questions = QuestionDetailActivityTest.chooseFirst(Host.start(opened), "1: 8 ÷ 2 = ?", "4");
        // After the first question is answered with 4, the pager shows 作业已截止 (homework closed) for
        // this handed-in homework.
        SignedIn.waitUntil(() -> Host.texts(questions).contains("作业已截止"));
    }

    /** One not handed in whose deadline has passed is still answered and handed in: late (补完成). */
    @Test
    public void aHomeworkNotHandedInIsHandedInLate() {
        // Signed in as the manager, whose class list also names the class 一班.
        SignedIn.main(SignedIn.MANAGER);
        Activity list = classList();
        SignedIn.waitUntil(() -> Host.texts(list).contains("除法练习"));
        assertTrue(Host.texts(list).contains("一班"));
        AppFlow.tap((RecyclerView) list.findViewById(R.id.rv_class_detail_homework), "除法练习");
        Activity detail = Host.start(Host.nextStarted(3000));
        Activity questions = QuestionDetailActivityTest.chooseFirst(detail, "1: 8 ÷ 2 = ?", "4");
        // Answering the first question brings up a confirm dialog. Its positive button hands the
        // homework in, and both the pager and the detail then finish.
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        SignedIn.waitUntil(() -> questions.isFinishing() && detail.isFinishing());
        Activity again = classList();
        // A fresh class list, opened after handing in, marks the homework 补完成 (completed late).
        SignedIn.waitUntil(() -> Host.texts(again).contains("补完成"));
    }
}
