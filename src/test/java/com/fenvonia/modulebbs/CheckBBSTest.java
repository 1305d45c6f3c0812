/*
 * Covers the manager's review of requests. reviewList opens the review screen from the manager
 * bar's popup, and detail opens a request by tapping its row until a start is recorded. The first
 * test approves one request and rejects another with a reason, checking the toasts, the StubServer
 * rows and the list shrinking to its no-data view. The second test makes the server refuse a
 * rejection, then inserts twenty more open requests to check that the second page is appended
 * below the first.
 */
package com.fenvonia.modulebbs;

import static com.fenvonia.modulebbs.AddBBSTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.modulebbs.dialog.RejectReasonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** A manager reviews the top/elite requests: list, detail, approve or reject with a reason. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CheckBBSTest {

    private static Activity reviewList() {
        Activity board = BBSActivityTest.board(SignedIn.MANAGER);
        // The manager's add button opens a popup window, and its review item starts the list
        // screen.
        AppFlow.click(board.findViewById(R.id.tv_add_bbs_manager));
        AppFlow.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_popup_check_bbs));
        Activity list = Host.start(shadowOf(board).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.rv_check_bbs);
        // Waits for the adapter to exist and to hold at least one request.
        SignedIn.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return list;
    }

    private static Activity detail(Activity list, int row) {
        RecyclerView rows = list.findViewById(R.id.rv_check_bbs);
        Intent[] opened = new Intent[1];
        // Repeats the tap until a start is recorded, because the row may not be laid out yet or
        // the list may not have bound its click handling; the array lets the lambda hand the
        // intent out.
        SignedIn.waitUntil(() -> {
            View at = rows.getLayoutManager().findViewByPosition(row);
            if (at != null) {
                tap(rows, at);
            }
            return (opened[0] = shadowOf(list).getNextStartedActivity()) != null;
        });
        Activity detail = Host.start(opened[0]);
        // Content text longer than zero means the request's post has loaded.
        SignedIn.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_bbs_content)).length() > 0);
        return detail;
    }

    @Test
    public void aManagerApprovesOneRequestAndRejectsAnotherWithAReason() {
        Activity list = reviewList();
        RecyclerView rows = list.findViewById(R.id.rv_check_bbs);
        assertEquals(2, rows.getAdapter().getItemCount());
        Activity first = detail(list, 0);
        assertEquals("明天记得带美术课的水彩笔。", ((TextView) first.findViewById(R.id.tv_bbs_content)).getText().toString());
        AppFlow.click(first.findViewById(R.id.tv_pass));
        SignedIn.waitUntil(first::isFinishing);
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        // Approving the first request marks post 3 as elite in the bbs table.
        assertEquals("1", StubServer.current().find("bbs", "bbsId", "3").get("elite"));
        SignedIn.waitUntil(() -> rows.getAdapter().getItemCount() == 1);

        Activity second = detail(list, 0);
        AppFlow.click(second.findViewById(R.id.tv_reject));
        // Reject opens a dialog in which the reason is typed.
        RejectReasonDialog reason = (RejectReasonDialog) ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_reject_reason)).setText("已有足够的精华");
        AppFlow.click(reason.findViewById(R.id.tv_confirm));
        SignedIn.waitUntil(second::isFinishing);
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已有足够的精华", StubServer.current().find("bbsRequests", "id", "2").get("reason"));
        // With both requests handled, the list shows its no-data view.
        SignedIn.waitUntil(() -> list.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRejectionTheServerRefusesIsNotReportedAsDoneAndTheNextPageGoesBelow() {
        StubServer server = StubServer.current();
        Activity list = reviewList();
        Activity detail = detail(list, 0);
        // meanwhile another manager approved it
        server.find("bbsRequests", "id", "1").put("result", "3");
        AppFlow.click(detail.findViewById(R.id.tv_reject));
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The condition never holds, so this just runs the looper for one second while the answer
        // arrives; the false it returns is ignored.
        Host.await(() -> false, 1000);
        assertNotEquals("驳回成功", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        // 21 open requests: the second page comes below the first
        for (int i = 0; i < 20; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("bbsId", "2");
            row.put("memberId", "1001");
            row.put("type", "0");
            row.put("result", "1");
            row.put("createTime", "1765857900000");
            server.insert("bbsRequests", "id", row);
        }
        RecyclerView rows = list.findViewById(R.id.rv_check_bbs);
        // The refresh event on the bus makes the review list reload from its first page.
        com.fenvonia.librarycommon.otto.BusProvider.getInstance().post(new com.fenvonia.modulebbs.event.BbsRefreshEvent());
        SignedIn.waitUntil(() -> rows.getAdapter().getItemCount() == 20);
        String top = ((TextView) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_member_name)).getText().toString();
        // Scrolling far past the end reaches the list's last row, which asks for the next page.
        rows.scrollBy(0, 100000);
        SignedIn.waitUntil(() -> rows.getAdapter().getItemCount() == 21);
        rows.scrollToPosition(0);
        Host.idle();
        // The top row is unchanged after the second page arrives, so that page went below the
        // first and replaced nothing.
        assertEquals(top, ((TextView) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_member_name)).getText().toString());
        assertTrue(top.equals("王班长"));
    }
}
