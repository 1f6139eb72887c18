/*
 * Covers the tools tab. The camera item asks for the camera with request code 1; after a denial it
 * only shows a notice until a stored denial flag is cleared, and once the camera is granted it
 * opens SurfaceCameraActivity straight away. The other items must start their screens, the
 * recognition one with an int extra and the display settings one with a system settings action.
 */
package app.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.pengandroid.wonder.pengpdai.R;
import com.soldanix.tool.toolsbox.ColorListActivity;
import com.soldanix.tool.toolsbox.ImageWaterActivity;
import com.soldanix.tool.toolsbox.MainActivity;
import com.soldanix.tool.toolsbox.camera.RecognizeCameraActivity;
import com.soldanix.tool.toolsbox.largeread.activity.RulerActivity;
import com.soldanix.tool.toolsbox.largeread.activity.SurfaceCameraActivity;
import com.soldanix.tool.toolsbox.largeread.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {
    private static final String[] CAMERA = {"android.permission.CAMERA"};

    @Test
    public void cameraIsAskedForThenOpensOrIsRefused() {
        MainActivity activity = Screens.startOn(R.id.tab_tools);
        ShadowActivity shadow = shadowOf(activity);
        View camera = activity.findViewById(R.id.camera_item);

        camera.performClick();
        PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(CAMERA, request.requestedPermissions);
        Screens.answer(activity, CAMERA, PackageManager.PERMISSION_DENIED);
        assertNull(shadow.getNextStartedActivity());
        camera.performClick();
        assertEquals("没有相机授权，功能使用受限,请先授权", ShadowToast.getTextOfLatestToast());
        // assertSame shows that the refused click asked for nothing new, because the last request
        // is still the first one.
        assertSame(request, shadow.getLastRequestedPermission());

        // The user grants it later, from the system's settings.
        SPUtil.getInstance(activity).getPreferences().putBoolean("CAMERA_DENIED", false);
        // Once the CAMERA_DENIED key is set to false, the next click asks again, as the fresh
        // request checked below shows.
        camera.performClick();
        request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // The shadow app must hold the grant as well, so a permission check after this finds it
        // granted.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        Screens.answer(activity, CAMERA, PackageManager.PERMISSION_GRANTED);
        // The granted answer itself opens the camera screen.
        assertEquals(SurfaceCameraActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // A later click opens the screen straight away, and assertSame shows that no new request
        // was made.
        Screens.assertOpens(activity, R.id.camera_item, SurfaceCameraActivity.class);
        assertSame(request, shadow.getLastRequestedPermission());
    }

    @Test
    public void itemsOpenTheirScreens() {
        MainActivity activity = Screens.startOn(R.id.tab_tools);
        activity.findViewById(R.id.recognize_item).performClick();
        Intent recognize = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizeCameraActivity.class.getName(), recognize.getComponent().getClassName());
        // The recognition screen gets recognize_type 5 in its intent; 0 is what the test reads if
        // the extra is missing.
        assertEquals(5, recognize.getIntExtra("recognize_type", 0));
        Screens.assertOpens(activity, R.id.image_water_item, ImageWaterActivity.class);
        Screens.assertOpens(activity, R.id.ruler_item, RulerActivity.class);
        Screens.assertOpens(activity, R.id.color_list_item, ColorListActivity.class);
        activity.findViewById(R.id.display_settings_item).performClick();
        // Display settings are opened by a system action, not by a class in the app.
        assertEquals("android.settings.DISPLAY_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
