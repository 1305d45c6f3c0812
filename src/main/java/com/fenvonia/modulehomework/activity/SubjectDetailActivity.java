package com.fenvonia.modulehomework.activity;

import com.fenvonia.extra.BaseActivity;

/**
 * 答题及解析页面（HomeworkDetailsActivity 打开）。页面内容随其答题的功能加入。
 */
public class SubjectDetailActivity extends BaseActivity {
}
