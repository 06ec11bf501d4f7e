package app.sdk.core.ad.activity.base;

import androidx.fragment.app.FragmentActivity;

import app.client.main.AppResources;

/**
 * Base of the SDK's full-screen pages (web page, page ad): they set their own content and leave
 * with exitAnimation, the reverse of the slide-in they enter with.
 */
public abstract class BaseActivity extends FragmentActivity {

    public void exitAnimation() {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, android.R.anim.slide_out_right);
    }
}
