package audio;

/**
 * The last sound level in decibels that the decibel meter measured.
 */
public class SoundMeter {
    public static float level;

    public static void updateLevel(float decibel) {
        level = decibel;
    }
}
