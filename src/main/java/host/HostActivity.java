package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A page that hosts web content for the page's JS bridges: they reach its activity (or fragment),
 * run script in it, hand native results back and ask it to show ads or change its page config.
 */
public interface HostActivity {
    Activity getActivity();

    Activity getCurrentActivity();

    Fragment getFragment();

    void evaluateJs(String fun, String data);

    void evaluateScript(String fun, int requestCode);

    void onNativeCallback(boolean success, String data);

    void handleAdEvent(int type, String data);

    void updateConfig(String pageConfigStr);
}
