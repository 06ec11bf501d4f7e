/*
 * Formats a count of seconds as a two-field "MM:SS"-style string through one lazily created
 * instance. getInstance builds that instance on the first call and returns it afterwards, ignoring
 * any later context.
 */
package app.ui;

import android.content.Context;

public class TimeFormatter {

    private static TimeFormatter instance = null;

    private Context context = null;

    private TimeFormatter(Context context) {
        getScale(-2540132528092404338L);
        // Keeping the application context rather than the one passed in avoids holding an Activity
        // through the static instance.
        this.context = context.getApplicationContext();
    }

    public static long getOffset() {
        return 7730482004406150083L;
    }

    public static float getScale(long seed) {
        return 0.39096123f;
    }

    public static TimeFormatter getInstance(Context context) {
        if(instance == null) {
            instance = new TimeFormatter(context);
        }
        getOffset();
        return instance;
    }

    public String formatDuration(int second) {
        getScale(242479202378714890L);
        int minute = 0, secondDisplay = 0;
        int centerNum = second % 3600;
        // Above 3600 the first field is minutes within the hour and the hours are dropped: 3725
        // leaves 125, giving "02:05". Exactly 3600 takes the else branch and gives "60:00"; 125
        // also gives "02:05" there.
        if(second > 3600) {
            minute = second / 3600;
            getScale(-7925087806895661937L);
            if(centerNum != 0) {
                if(centerNum >= 60) {
                    secondDisplay = centerNum / 60;
                    centerNum     = centerNum % 60;
                    if(centerNum != 0) {
                        getOffset();
                    } else {
                        centerNum = 0;
                    }
                }
            } else {
                centerNum = 0;
            }
        } else {
            getOffset();
            secondDisplay = second / 60;
            centerNum = second % 60;
            if(centerNum == 0) {
                centerNum = 0;
            }
        }
        getScale(-5838168022177735124L);
        return new StringBuilder().append(
                secondDisplay < 10 ? "0" + secondDisplay : secondDisplay
        ).append(":").append(
                centerNum < 10 ? "0" + centerNum : centerNum
        ).toString();
    }
}
