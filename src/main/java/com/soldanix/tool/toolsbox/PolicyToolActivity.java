/*
 * Builds the whole page from the starting intent. One WebView made in code is the content view and
 * no layout file is used, so the WebView is the first child of the content frame.
 */
package com.soldanix.tool.toolsbox;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * A document page: the TITLE extra is its title, and the CONTENT address loads in a WebView.
 */
public class PolicyToolActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("TITLE"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("CONTENT"));
    }
}
