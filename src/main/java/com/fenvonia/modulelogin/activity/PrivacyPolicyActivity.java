/*
 * Shows a legal text page in a full-window WebView, choosing one of two fixed pages by the "title"
 * string extra, which also becomes the toolbar title.
 */
package com.fenvonia.modulelogin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.WebViewUtil;
import com.fenvonia.modulelogin.R;

public class PrivacyPolicyActivity extends BaseActivity {

  @BindView(R.id.tbTitle) Toolbar tbTitle;
  @BindView(R.id.webView) WebView webView;

  private String pageTitle;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_policy);
    // This must follow setContentView, because binding looks the toolbar and web view up in the
    // inflated layout.
    ButterKnife.bind(PrivacyPolicyActivity.this);
    Intent intent = getIntent();
    pageTitle = intent.getStringExtra("title");
    tbTitle.setTitle(pageTitle);
    setSupportActionBar(tbTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    WebViewUtil.initWebViewSettings(webView);
    // Text zoom is a percentage, so 300 draws text at three times the normal size.
    webView.getSettings().setTextZoom(300);
    // Only these two exact titles load a page; any other title, or a missing one, leaves the
    // WebView empty.
    if ("隐私政策".equals(pageTitle)) {
      webView.loadUrl("https://www.campus-portal.example/campus/resources/privacyPolicy.html?name=DemoSchool");
    } else if ("用户服务条款".equals(pageTitle)) {
      webView.loadUrl("https://www.campus-portal.example/campus/resources/userServiceAgreement.html?name=DemoSchoolApp");
    }
  }
}
