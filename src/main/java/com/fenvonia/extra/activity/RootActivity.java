package com.fenvonia.extra.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * <p>Description: 页面的根类（com.priverio.base.BaseActivity 的父类）</p>
 */
public class RootActivity extends AppCompatActivity {
}
