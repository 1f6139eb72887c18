package com.soldanix.tool.toolsbox.new_;

import android.app.Activity;

/**
 * A screen the tabs open; it shows its label and nothing more yet.
 */
public class DriverQuestionActivity extends Activity {
}
