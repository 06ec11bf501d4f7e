package callback;

/**
 * Told which item of a horizontal chooser was picked.
 */
public interface CameraSelectListener {

    void onSelect(int position);
}
