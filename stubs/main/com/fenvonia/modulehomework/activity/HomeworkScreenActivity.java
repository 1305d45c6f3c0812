package com.fenvonia.modulehomework.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * TEMPORARY stand-in of the project's own src/main/java/com/fenvonia/modulehomework/activity/HomeworkScreenActivity.java, which is
 * left out of the build until its own issue: the main screen's page brings in a list whose rows
 * open it. Delete this file when that issue brings the real screen in (they clash by name).
 */
public class HomeworkScreenActivity extends AppCompatActivity {
}
