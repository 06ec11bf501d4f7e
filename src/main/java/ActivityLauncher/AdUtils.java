package ActivityLauncher;

import android.content.Intent;

/** Told the result of an activity started for a result. */
public interface AdUtils {

    void onResult(int resultCode, Intent data);
}
