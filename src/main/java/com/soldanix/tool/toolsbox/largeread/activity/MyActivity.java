package com.soldanix.tool.toolsbox.largeread.activity;

import android.app.Activity;

/**
 * A screen the tabs open; it shows its label and nothing more yet.
 */
public class MyActivity extends Activity {
}
