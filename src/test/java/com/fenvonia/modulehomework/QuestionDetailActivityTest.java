/*
 * Robolectric tests of the question pager, opened from the homework detail of homework 701.
 * chooseFirst opens the first question and picks an option; toTheOpenQuestion does that and then
 * waits for the second page. One test answers each question type, lists the unanswered ones, hands
 * the homework in and then changes an answer on the handed-in homework. The other attaches a photo
 * to the open question, first from the gallery and then from the camera, each cropped, and counts
 * the uploads. Helpers from SubjectDetailActivityTest read the page that is shown.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import java.util.List;
import java.util.stream.Collectors;

/** Answering an assignment: from its detail's question list (the pupil's homework 701: single choice, open question, true/false). */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {

    /**
     * Set by toTheOpenQuestion so that a test can later check that the detail screen finishes too
     * after the homework is handed in.
     */
    private Activity detail;

    /** The detail, its first question, answered: the single choice saves and moves on to the open question. */
    private Activity toTheOpenQuestion() {
        detail = HomeworkDetailActivityTest.detail("701", "801", "0", "1893456000000");
        // Choosing 42 for 6 × 7 saves the answer, and the pager moves on to the next page.
        Activity questions = chooseFirst(detail, "1: 6 × 7 = ?", "42");
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains("写出 2 的乘法口诀"));
        return questions;
    }

    /** The detail's first question (a single choice) opened, the option chosen: the question pager. */
    static Activity chooseFirst(Activity detail, String question, String option) {
        // Waits for the question row, so that the tap at row 0 hits a bound child.
        SignedIn.waitUntil(() -> Host.texts(detail).contains(question));
        HomeworkDetailActivityTest.tap(detail.findViewById(R.id.rv_homework_detail_question), 0);
        // The tap only records the started intent; Host.start runs the pager, since Robolectric
        // doesn't launch started activities by itself.
        Activity questions = Host.start(Host.nextStarted(3000));
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains(option));
        // The option list is looked up in the visible fragment's view rather than the activity's,
        // because each question is a page fragment.
        RecyclerView options = SubjectDetailActivityTest.shown(questions).getView().findViewById(R.id.rv_single_option);
        AppFlow.click(SubjectDetailActivityTest.rowOf(options, option).findViewById(R.id.cv_single_option));
        return questions;
    }

    @Test
    public void questionsAreAnsweredSavedAndHandedIn() {
        Activity questions = toTheOpenQuestion();

        // on to the last one, whose "submit" lists what is still unanswered
        shadowOf(questions).clickMenuItem(R.id.action_next);
        // Lets the page change finish before the page text is read.
        Host.idle();
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains("3 × 3 = 9"));
        // On the last page, save opens a MaterialDialog of the unanswered questions. Only question
        // 1 has an answer, so the dialog lists 第2题 and 第3题 (question 2, question 3).
        shadowOf(questions).clickMenuItem(R.id.action_save);
        MaterialDialog unanswered = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(List.of("第2题", "第3题"), unanswered.getItems().stream().map(CharSequence::toString).collect(Collectors.toList()));
        // Calls the selection callback directly with index 0, which takes the pager to question 2.
        unanswered.onItemSelected(unanswered, new View(questions), 0, "第2题", false);
        Host.idle();
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains("写出 2 的乘法口诀"));

        // the open question takes text
        View open = SubjectDetailActivityTest.shown(questions).getView();
        ((EditText) open.findViewById(R.id.et_common_question_submit_content)).setText("一二得二");
        // Submitting the text saves it and moves on to the true/false page.
        AppFlow.click(open.findViewById(R.id.tv_common_question_submit));
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains("3 × 3 = 9"));

        // a wrong answer to the last one; then all are answered: hand in
        AppFlow.click(SubjectDetailActivityTest.shown(questions).getView().findViewById(R.id.tv_judge_false));
        // Answering the last question, with all three now answered, brings up a confirm dialog
        // whose positive button hands the homework in.
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Both the pager and the detail close once the homework is handed in.
        SignedIn.waitUntil(() -> questions.isFinishing() && detail.isFinishing());

        // handed in, the deadline still to come: an answer is changed (saved, on to the next question)
        Activity changed = chooseFirst(Host.start(HomeworkDetailActivityTest.intent("701", "801", "1", "1893456000000")), "1: 6 × 7 = ?", "36");
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(changed).contains("写出 2 的乘法口诀"));
    }

    @Test
    public void theOpenQuestionTakesAPhotoFromTheGalleryThenFromTheCamera() throws Exception {
        // A 40 by 30 JPEG is written to the public DCIM folder, and the gallery page's first row
        // is ticked below.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "table.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Camera and storage permissions are granted up front, so neither picture path stops at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity questions = toTheOpenQuestion();

        // the photo button: from the gallery, then cropped
        View open = SubjectDetailActivityTest.shown(questions).getView();
        AppFlow.click(open.findViewById(R.id.iv_common_question_submit_take_picture));
        // The picture button opens a chooser dialog; its album item starts the gallery pick.
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.item_common_question_choose_from_album));
        Intent pick = Host.nextStarted(3000);
        Activity gallery = Host.start(pick);
        // the gallery page: its "完成" button above the pictures' list; the picture ticked
        ViewGroup page = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) page.getChildAt(1)).setItemChecked(0, true);
        // The gallery's result is passed back by hand, since Robolectric doesn't deliver one
        // started activity's result to another; the pager then starts the crop.
        AppFlow.click(page.getChildAt(0));
        shadowOf(questions).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Intent crop = Host.nextStarted(3000);
        Activity cropper = Host.start(crop);
        // The cropper's result, passed back the same way, makes the picture show on the open
        // question.
        shadowOf(questions).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Host.idle();
        assertEquals(View.VISIBLE, open.findViewById(R.id.iv_common_question_submit_img).getVisibility());

        // taken again with the camera: the camera writes where the app asks, then the photo is cropped
        AppFlow.click(open.findViewById(R.id.iv_common_question_submit_img));
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.item_common_question_take_a_photo));
        Intent camera = Host.nextStarted(3000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Plays the camera's part: writes a 30 by 40 JPEG to the EXTRA_OUTPUT uri that the pager
        // put in the capture intent.
        try (OutputStream out = questions.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is RESULT_OK with an empty intent, since the picture is already at the output
        // uri; the pager then starts a second crop.
        shadowOf(questions).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent recrop = Host.nextStarted(3000);
        Activity recropper = Host.start(recrop);
        // The cropper has already set RESULT_OK by the time it has started.
        assertEquals(Activity.RESULT_OK, shadowOf(recropper).getResultCode());
        shadowOf(questions).receiveResult(recrop, shadowOf(recropper).getResultCode(), shadowOf(recropper).getResultIntent());
        Host.idle();
        assertEquals(View.VISIBLE, open.findViewById(R.id.iv_common_question_submit_img).getVisibility());

        // handed in with the photo (uploaded first, once), then on to the next question
        int uploads = StubServer.current().table("files").size();
        AppFlow.click(open.findViewById(R.id.tv_common_question_submit));
        SignedIn.waitUntil(() -> SubjectDetailActivityTest.page(questions).contains("3 × 3 = 9"));
        // Host.await returns false only if the file count never exceeds uploads + 1 during the
        // wait, so the photo was uploaded at most once.
        assertFalse(Host.await(() -> StubServer.current().table("files").size() > uploads + 1, 2000));
    }
}
