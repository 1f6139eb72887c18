/*
 * StepCounterManager calls this on each sensor reading, with the count since its first reading.
 */
package step;

/**
 * Told by StepCounterManager of each new count of steps since counting started.
 */
public interface StepListener {
    void onStepCountChanged(int steps);
}
