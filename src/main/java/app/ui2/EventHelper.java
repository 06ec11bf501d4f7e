/*
 * Holds one static callback whose body is empty, so calling it changes no state.
 */
package app.ui2;

public final class EventHelper {
    public static void onEvent(boolean recovering, long measurement, float factor) {}
}
