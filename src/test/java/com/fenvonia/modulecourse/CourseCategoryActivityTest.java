package com.fenvonia.modulecourse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseCategoryActivityTest {

    @Test
    public void aClassPictureOpensItsCoursePackages() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        SignedIn.waitUntil(() -> Host.texts(main).contains("三年级一班"));
        // the first class's picture
        AppFlow.click(main.findViewById(R.id.iv_curriculum));
        Activity category = Host.start(Host.nextStarted(3000));
        SignedIn.waitUntil(() -> Host.texts(category).contains("拼音入门"));
        assertTrue(Host.texts(category).contains("三年级一班"));
        assertTrue(Host.texts(category).contains("两位数加法"));
        // the subject bar: "全部" first, then the class's subjects
        SignedIn.waitUntil(() -> Host.texts(category).contains("全部"));
        assertTrue(Host.texts(category).contains("数学"));
        assertFalse(Host.texts(category).contains("认识图形"));
    }
}
