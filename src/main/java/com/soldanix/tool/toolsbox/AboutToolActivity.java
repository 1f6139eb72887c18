package com.soldanix.tool.toolsbox;

import android.app.Activity;

/**
 * A screen the tabs open; it shows its label and nothing more yet.
 */
public class AboutToolActivity extends Activity {
}
