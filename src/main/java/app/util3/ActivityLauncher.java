/*
 * A launch goes through a headless ActivityResult fragment. startActivityForResult attaches it to
 * the activity's framework fragment manager, its onCreate starts the intent, and its
 * onActivityResult removes it and calls the listener once. Intent and listener live only in
 * fields, so a fragment recreated by the system has neither and does nothing.
 */
package app.util3;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts an activity for a result and hands the result to a listener, through a headless fragment
 * added to the calling activity (so the caller needs no onActivityResult of its own).
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public interface ResultListener {
        void onActivityResult(int resultCode, Intent data);
    }

    public static class ActivityResult extends Fragment {
        private static final String TAG = "app.util3.ActivityLauncher";
        private static final int REQUEST_CODE = 0x2a1;
        private Intent intent;
        private ResultListener listener;

        public static void startActivityForResult(Activity activity, Intent intent, ResultListener listener) {
            ActivityResult fragment = new ActivityResult();
            fragment.intent = intent;
            fragment.listener = listener;
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Runs the add at once, so onCreate, and with it the launch, happens before this
            // method returns.
            fm.executePendingTransactions();
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Results of other requests routed to this fragment are ignored.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            ResultListener l = listener;
            // Cleared before the callback so that a second delivery with the same code finds no
            // listener to call.
            listener = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (l != null) {
                l.onActivityResult(resultCode, data);
            }
        }
    }
}
