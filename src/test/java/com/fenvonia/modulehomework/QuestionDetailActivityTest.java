package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** Answering an assignment: from its detail's question list (the pupil's homework 701: single choice, open question, true/false). */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {

    @Test
    public void questionsAreAnsweredSavedAndHandedIn() {
        Activity detail = HomeworkDetailActivityTest.detail("701", "801", "0", "1893456000000");
        SignedIn.waitUntil(() -> Host.texts(detail).contains("1: 6 × 7 = ?"));
        HomeworkDetailActivityTest.tap(detail.findViewById(R.id.rv_homework_detail_question), 0);
        Activity questions = Host.start(Host.nextStarted(3000));

        // the single choice: choosing saves it and moves on to the open question
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains("42"));
        RecyclerView options = SubjectDetailActivityTest.shown(questions).getView().findViewById(R.id.rv_single_option);
        AppFlow.click(SubjectDetailActivityTest.rowOf(options, "42").findViewById(R.id.cv_single_option));
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains("写出 2 的乘法口诀"));

        // on to the last one, whose "submit" lists what is still unanswered
        shadowOf(questions).clickMenuItem(R.id.action_next);
        Host.idle();
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains("3 × 3 = 9"));
        shadowOf(questions).clickMenuItem(R.id.action_save);
        MaterialDialog unanswered = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(List.of("第2题", "第3题"), unanswered.getItems().stream().map(CharSequence::toString).collect(Collectors.toList()));
        unanswered.onItemSelected(unanswered, new View(questions), 0, "第2题", false);
        Host.idle();
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains("写出 2 的乘法口诀"));

        // the open question takes text
        View open = SubjectDetailActivityTest.shown(questions).getView();
        ((EditText) open.findViewById(R.id.et_common_question_submit_content)).setText("一二得二");
        AppFlow.click(open.findViewById(R.id.tv_common_question_submit));
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains("3 × 3 = 9"));

        // a wrong answer to the last one; then all are answered: hand in
        AppFlow.click(SubjectDetailActivityTest.shown(questions).getView().findViewById(R.id.tv_judge_false));
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        SignedIn.waitUntil(() -> questions.isFinishing() && detail.isFinishing());
    }
}
