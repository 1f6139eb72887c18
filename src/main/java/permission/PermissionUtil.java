/*
 * Stateless static helpers. One checks whether ACTIVITY_RECOGNITION is granted, and the other
 * starts the shared StepCounterManager. Check first, because start itself asks for no permission.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import step.StepCounterManager;

/**
 * The step counter's permission and its start.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean hasStepPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)
            == PackageManager.PERMISSION_GRANTED;
    }

    public static void startStepCounter(Context context) {
        StepCounterManager.getInstance().start(context);
    }
}
