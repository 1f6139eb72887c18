/*
 * Helpers shared by the tab tests. startOn runs MainActivity through its full setup and clicks a
 * tab view. assertOpens clicks a view and checks the next started screen. answer completes a
 * pending permission request.
 */
package app.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.soldanix.tool.toolsbox.MainActivity;

import org.robolectric.Robolectric;

/**
 * Starts the app as the launcher does and taps its views.
 */
final class Screens {
    private Screens() {
    }

    static MainActivity startOn(int tab) {
        // setup takes the activity through create, start and resume, as a real launch does.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(tab).performClick();
        return activity;
    }

    static void assertOpens(Activity activity, int item, Class<? extends Activity> screen) {
        activity.findViewById(item).performClick();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Answers the permission request that the activity started, as the system's dialog does.
     */
    static void answer(Activity activity, String[] permissions, int result) {
        // Under Robolectric the permission request shows up as a started activity. Returning its
        // result with these extras delivers the outcome to onRequestPermissionsResult. The results
        // array holds one value, so each request must be for a single permission.
        Intent request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }
}
