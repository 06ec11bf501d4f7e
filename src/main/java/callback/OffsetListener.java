package callback;

/** Told, as an app bar moves, whether it is fully expanded and whether it is fully collapsed. */
public interface OffsetListener {

    void onOffsetState(boolean expanded, boolean collapsed);
}
