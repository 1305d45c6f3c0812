/*
 * Exercises the class detail screen reached from the pupil's class list: the header with its QR
 * code, the member cells and chat, and the vote list with its result screen. The helpers open a
 * detail (classDetail), open a vote's result (voteResult), read the chart's bar heights (bars),
 * and open and submit a vote dialog (goVote, submit). Votes are stored by the StubServer, so a
 * submission changes what a later voteResult call shows within the same test.
 */
package com.fenvonia.moduleclass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.activity.ClassDetailVoteDetailActivity;
import com.fenvonia.moduleclass.dialog.ToChatDialog;
import com.fenvonia.modulechat.activity.ChatActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassDetailActivityTest {

    /** Signed in as the pupil, from "my classes" to the detail of the first class. */
    private static Activity classDetail() {
        Activity classes = ClassActivityTest.myClasses();
        AppFlow.tap(classes.findViewById(R.id.rv_fragment_class), 0);
        Activity detail = Host.start(Host.nextStarted(5000));
        RecyclerView votes = detail.findViewById(R.id.rv_class_detail_vote);
        // The votes list and the member names load separately; both must be present before the
        // detail is used.
        SignedIn.waitUntil(() -> votes.getChildCount() >= 2 && Host.texts(detail).contains("王班长"));
        return detail;
    }

    /** Opens the result screen of a vote row of the class detail. */
    private static Activity voteResult(Activity detail, int row) {
        AppFlow.tap(detail.findViewById(R.id.rv_class_detail_vote), row);
        Activity result = Host.start(Host.nextStarted(5000));
        // The result screen counts as loaded once a line starting with 应投人数 appears.
        SignedIn.waitUntil(() -> Host.texts(result).stream().anyMatch(t -> t.startsWith("应投人数")));
        return result;
    }

    private static float[] bars(Activity result) {
        // Reads the first data set's y values in entry order, giving one height per option, A
        // first.
        BarDataSet set = ((BarChart) result.findViewById(R.id.bcClassDetailVoteDetail)).getData().getDataSetByIndex(0);
        float[] bars = new float[set.getEntryCount()];
        for (int i = 0; i < bars.length; i++) {
            bars[i] = set.getEntryForIndex(i).getY();
        }
        return bars;
    }

    @Test
    public void headerWithQrCodeTeachersAndPupilsAndChatWithAnother() {
        Activity detail = classDetail();
        assertEquals(ClassDetailActivity.class, detail.getClass());
        List<String> texts = Host.texts(detail);
        assertTrue(texts.containsAll(List.of("班级详情", "班级：三年级一班", "学校：实验小学", "学生人数：2", "编号：C301",
                "简介：爱学习的班级", "赵老师", "老师", "学生", "李小明", "王班长")));
        ImageView qr = detail.findViewById(R.id.iv_aid_class_detail_head_class_img);
        // The QR code must already be drawn into a bitmap.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        AppFlow.click(qr);
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertNotNull(((ImageView) full.findViewById(R.id.photo_view)).getDrawable());
        full.dismiss();

        // my own cell offers no chat; another member's asks first, then opens the chat screen
        View me = (View) findText(detail, "李小明").getParent();
        assertFalse(me.hasOnClickListeners());
        AppFlow.click(((View) findText(detail, "赵老师").getParent()));
        Dialog toChat = ShadowDialog.getLatestDialog();
        assertTrue(toChat instanceof ToChatDialog && toChat.isShowing());
        AppFlow.click(toChat.findViewById(R.id.tv_to_chat));
        // The chat screen opens only after the dialog's confirm button, and it receives the chosen
        // member's name.
        Intent chat = Host.nextStarted(1000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("赵老师", chat.getStringExtra("memberName"));
        assertFalse(toChat.isShowing());
    }

    @Test
    public void anotherClassScreenLeavesThisOneItsVotes() {
        Activity detail = classDetail();
        RecyclerView votes = detail.findViewById(R.id.rv_class_detail_vote);
        // Taken before the second screen opens, so the check below can show that the second screen
        // leaves the first screen's adapter untouched.
        int rows = votes.getAdapter().getItemCount();
        // the other class, which has no votes, opened on top
        Activity other = Host.start(new Intent(detail, ClassDetailActivity.class).putExtra("classId", "302"));
        SignedIn.waitUntil(() -> Host.texts(other).contains("班级：三年级二班"));

        assertEquals(rows, votes.getAdapter().getItemCount());
    }

    @Test
    public void voteRowsShowTitleAndPeriodAndOpenTheResult() {
        Activity detail = classDetail();
        List<String> texts = Host.texts(detail);
        assertTrue(texts.containsAll(List.of("春游去哪里", "选班干部")));
        // Each row shows its period as two yyyy-MM-dd dates joined by "~".
        assertTrue(texts.stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2}~\\d{4}-\\d{2}-\\d{2}")));
        // only the running votes I have not voted in offer the button
        assertEquals(3, texts.stream().filter("去投票"::equals).count());

        // Row 1 is the double-choice vote. With one actual voter who chose AB, option A and option
        // B each get 1 and option C gets 0.
        Activity result = voteResult(detail, 1);
        assertEquals(ClassDetailVoteDetailActivity.class, result.getClass());
        assertTrue(Host.texts(result).containsAll(List.of("投票详情", "投票名：选班干部", "投票类型：双选", "应投人数：2",
                "实投人数：1", "未投人数：0", "弃权人数：1", "我的投票：AB", "A.李小明", "B.王班长", "C.赵同学")));
        assertArrayEquals(new float[] {1, 1, 0}, bars(result), 0);
        // a vote not yet voted in: no vote of mine
        assertTrue(Host.texts(voteResult(detail, 0)).containsAll(List.of("投票名：春游去哪里", "我的投票：")));
    }

    /** The choice dialog of a vote row's 去投票. */
    private static MaterialDialog goVote(Activity detail, String title) {
        RecyclerView votes = detail.findViewById(R.id.rv_class_detail_vote);
        // Only rows that are currently laid out are searched, and any row whose texts contain the
        // title has its button clicked.
        for (int i = 0; i < votes.getChildCount(); i++) {
            if (Host.texts(votes.getChildAt(i)).contains(title)) {
                AppFlow.click(votes.getChildAt(i).findViewById(R.id.tv_class_detail_vote_go_vote));
            }
        }
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Guards against acting on a dialog that belongs to another vote.
        assertEquals(title, choice.getTitleView().getText().toString());
        return choice;
    }

    /** Submits the dialog's answer; the list reloads without the vote's button. */
    private static void submit(Activity detail, MaterialDialog choice, DialogAction button) {
        // Counts the 去投票 buttons before submitting, so the reload can be recognised by one fewer.
        long offered = Host.texts(detail).stream().filter("去投票"::equals).count();
        AppFlow.click(choice.getActionButton(button));
        SignedIn.waitUntil(() -> "投票成功！".equals(ShadowToast.getTextOfLatestToast()));
        SignedIn.waitUntil(() -> Host.texts(detail).stream().filter("去投票"::equals).count() == offered - 1);
        // Clears the toast so the next submit waits for a new 投票成功！ and not this one.
        ShadowToast.reset();
    }

    @Test
    public void votingChangesTheCountsTheResultShows() {
        Activity detail = classDetail();
        MaterialDialog choice = goVote(detail, "春游去哪里");
        // Chooses option A in the single-choice vote of row 0.
        choice.setSelectedIndex(0);
        submit(detail, choice, DialogAction.POSITIVE);
        Activity result = voteResult(detail, 0);
        // the labels come with a second request
        SignedIn.waitUntil(() -> Host.texts(result).containsAll(List.of("实投人数：2", "未投人数：0", "我的投票：A", "活动")));
        // Two actual votes: the pupil's for A plus one already stored for B, which gives bars 1,
        // 1, 0.
        assertArrayEquals(new float[] {1, 1, 0}, bars(result), 0);

        // two choices: one is refused and the dialog stays
        choice = goVote(detail, "选两名值日组长");
        // One index in a vote that needs two is refused with a toast, and the dialog stays open
        // for a second try.
        choice.setSelectedIndices(new Integer[] {0});
        AppFlow.click(choice.getActionButton(DialogAction.POSITIVE));
        assertEquals("要选2个哦", ShadowToast.getTextOfLatestToast());
        assertTrue(choice.isShowing());
        // Indices 0 and 2 are options A and C, shown as AC and as bars 1, 0, 1 for row 2.
        choice.setSelectedIndices(new Integer[] {0, 2});
        submit(detail, choice, DialogAction.POSITIVE);
        Activity two = voteResult(detail, 2);
        assertTrue(Host.texts(two).containsAll(List.of("投票类型：双选", "实投人数：1", "未投人数：1", "我的投票：AC")));
        assertArrayEquals(new float[] {1, 0, 1}, bars(two), 0);
    }

    @Test
    public void abstainingCountsAsAbstention() {
        Activity detail = classDetail();
        MaterialDialog choice = goVote(detail, "春游去哪里");
        // submitting without a choice is refused and the dialog stays
        AppFlow.click(choice.getActionButton(DialogAction.POSITIVE));
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        assertTrue(choice.isShowing());
        submit(detail, choice, DialogAction.NEGATIVE);
        Activity result = voteResult(detail, 0);
        // An abstention counts as an actual vote and as an abstention but adds no bar. The stored
        // vote for B gives bars 0, 1, 0.
        assertTrue(Host.texts(result).containsAll(List.of("实投人数：1", "未投人数：0", "弃权人数：1", "我的投票：弃权")));
        assertArrayEquals(new float[] {0, 1, 0}, bars(result), 0);

        // n choices: the dialog names the count; abstaining there too
        choice = goVote(detail, "班级公约选三条");
        // For an n-choice vote the dialog's content text names how many to pick, here 3.
        assertEquals("（多选）选3个", choice.getContentView().getText().toString());
        submit(detail, choice, DialogAction.NEGATIVE);
        // Row 3 has four options, and after the only vote is an abstention all four bars are 0.
        Activity three = voteResult(detail, 3);
        assertTrue(Host.texts(three).containsAll(List.of("实投人数：0", "未投人数：1", "弃权人数：1", "我的投票：弃权")));
        assertArrayEquals(new float[] {0, 0, 0, 0}, bars(three), 0);
    }

    /**
     * Returns the first view whose text matches; found.get(0) throws when nothing matches.
     */
    private static View findText(Activity activity, String text) {
        List<View> found = new java.util.ArrayList<>();
        // findViewsWithText takes an ArrayList, hence the cast of the List.
        activity.getWindow().getDecorView().findViewsWithText((java.util.ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
