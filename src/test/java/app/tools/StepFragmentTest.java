/*
 * Drives the step tab end to end. A step sensor is added to the shadow SensorManager, the start
 * button is tapped and its permission request denied, then tapped again and granted, and two
 * sensor readings must show as a count. A second test checks that each item row starts its screen.
 */
package app.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.pengandroid.wonder.pengpdai.R;
import com.soldanix.tool.toolsbox.FengJingActivity;
import com.soldanix.tool.toolsbox.MainActivity;
import com.soldanix.tool.toolsbox.largeread.activity.MultiFunctionActivity;
import com.soldanix.tool.toolsbox.largeread.activity.MyActivity;
import com.soldanix.tool.toolsbox.new_.DriverQuestionActivity;
import com.soldanix.tool.toolsbox.new_.JiTangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StepFragmentTest {
    private static final String[] STEP_PERMISSION = {"android.permission.ACTIVITY_RECOGNITION"};

    @Test
    public void countsStepsSinceTheGrantedStart() {
        MainActivity activity = Screens.startOn(R.id.tab_step);
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before start is tapped, because StepCounterManager.start registers
        // only when a step counter sensor exists.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensorManager).addSensor(sensor);
        View start = activity.findViewById(R.id.start_step_button);
        TextView count = activity.findViewById(R.id.step_count_text);

        start.performClick();
        // The tap must ask for exactly the activity recognition permission and nothing else.
        assertArrayEquals(STEP_PERMISSION, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        Screens.answer(activity, STEP_PERMISSION, PackageManager.PERMISSION_DENIED);
        assertEquals(View.VISIBLE, start.getVisibility());
        // After a denial the start button stays visible and the count hidden, so the user can tap
        // again.
        assertEquals(View.GONE, count.getVisibility());

        start.performClick();
        // Granting in the shadow app makes a later self-check pass; the answer alone would only
        // report the result.
        shadowOf(activity.getApplication()).grantPermissions(STEP_PERMISSION);
        Screens.answer(activity, STEP_PERMISSION, PackageManager.PERMISSION_GRANTED);
        assertEquals("开始记步", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, start.getVisibility());
        assertEquals(View.VISIBLE, count.getVisibility());

        // The base is 1000 and then 1012 arrives, so the count shown is 1012 - 1000 = 12.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{1000}).build());
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{1012}).build());
        assertEquals("12", count.getText().toString());
    }

    @Test
    public void itemsOpenTheirScreens() {
        MainActivity activity = Screens.startOn(R.id.tab_step);
        // Each call takes its own intent off the queue, so the checks never mix up screens.
        Screens.assertOpens(activity, R.id.driver_question_item, DriverQuestionActivity.class);
        Screens.assertOpens(activity, R.id.feng_jing_item, FengJingActivity.class);
        Screens.assertOpens(activity, R.id.ji_tang_item, JiTangActivity.class);
        Screens.assertOpens(activity, R.id.multi_function_item, MultiFunctionActivity.class);
        Screens.assertOpens(activity, R.id.my_item, MyActivity.class);
    }
}
