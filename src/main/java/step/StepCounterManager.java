/*
 * One eagerly made static instance registers itself with the SensorManager in start. On each
 * reading it turns the sensor's running total into a count since the first reading, stores that
 * count and pushes it to every registered StepListener. The set is copied on write, so listeners
 * may be added or removed at any time, even from inside a callback, and a duplicate is held only
 * once.
 */
package step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The one step counter of the app: listens to the device's step sensor and tells every listener
 * the count of steps since counting started.
 */
public final class StepCounterManager implements SensorEventListener {
    private static final StepCounterManager instance = new StepCounterManager();
    private final Set<StepListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * The sensor's first reading after the start; -1 until it comes.
     */
    private float firstReading = -1;
    /**
     * Holds the last count sent; it stays 0 until a reading arrives.
     */
    private int stepCount;

    private StepCounterManager() {
    }

    public static StepCounterManager getInstance() {
        return instance;
    }

    public void addListener(StepListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StepListener listener) {
        listeners.remove(listener);
    }

    public int getStepCount() {
        return stepCount;
    }

    /**
     * Starts listening to the step sensor; a device without one counts nothing.
     */
    public void start(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * The sensor reports the steps since the device booted, so the count is taken from its first
     * reading after the start.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the first reading sets the base, and it is never reset, so a second start keeps
        // counting from the same base.
        if (firstReading < 0) {
            firstReading = event.values[0];
        }
        // With a base of 1000, a reading of 1012 gives 12, and the first reading itself gives 0.
        // The cast to int drops any fraction.
        stepCount = (int) (event.values[0] - firstReading);
        for (StepListener listener : listeners) {
            listener.onStepCountChanged(stepCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
