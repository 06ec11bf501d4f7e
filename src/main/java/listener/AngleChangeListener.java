package listener;

/**
 * Reports the value that a measuring view (angle dial, arc, ruler) shows after each change.
 */
public interface AngleChangeListener {
    void onAngleChanged(float value);
}
