/*
 * Two stateless helpers for drawing behind the status bar. setupStatusBar lets the window's
 * content extend under a transparent bar, and getStatusBarHeight gives the padding a header needs
 * so its content clears the bar.
 */
package statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * The system status bar: its height, and a page that draws under it.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * The status bar's height in pixels, or 0 where the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system defines no such dimen, which is why the height
        // is then 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Lets the activity's page draw under a transparent status bar with dark icons; the pages pad
     * their headers by its height.
     */
    public static void setupStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The two LAYOUT flags lay content under the bar while keeping the bar shown; the light
        // flag draws dark icons for a light page.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
