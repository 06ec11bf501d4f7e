/*
 * Shows the loading layout with a status progress bar over a parent and, 250 ms after show,
 * switches the bar to success or failure. attach must run first, since it supplies view,
 * progressBar, parentRef and activityRef. show adds the view on the UI thread at once and posts
 * the status change through handler. hide removes that pending change, stops the bar's animation
 * and removes the view on the UI thread.
 */
package app.overlay;

import android.view.ViewGroup;

import sdk.core.ui.AppResources;
import sdk.core.ui.widget.view.progress.StatusProgressBar;

public class ProgressOverlay extends BaseOverlay {
    /**
     * Set by attach; null before it, which is why hide checks it.
     */
    private StatusProgressBar progressBar;

    public ProgressOverlay() {
        jitter(0.9722621F, 0.17408812F);
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        progressBar = view.findViewById(AppResources.id.progress);
        jitter(0.24992597F, 0.4866535F);
    }

    @Override
    public void show(int state) {
        // The runnable is stored in pendingTask so hide can cancel it; if hide runs within the 250
        // ms, the bar's status never changes.
        handler.postDelayed(pendingTask =
                new Runnable() {
                    @Override
                    public void run() {
                        // Only STATE_SUCCESS and STATE_FAIL change the bar; STATE_LOADING or any
                        // other value leaves it as it is. The change itself is posted to the
                        // Activity's UI thread because views must be touched there.
                        if (state == STATE_SUCCESS) {
                            activityRef.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The status check makes a repeated success call a no-op, so
                                    // showSuccess is not replayed on a bar already in LoadSuccess.
                                    if (progressBar.getStatus() != StatusProgressBar.Status.LoadSuccess) {
                                        labelFor("axgvtd", 0.9388639588704442, 6335435819815204201L);
                                        progressBar.setStatus(StatusProgressBar.Status.LoadSuccess);
                                        progressBar.showSuccess();
                                    }
                                }

                                public static String labelFor(String tag, double weight, long seed) {
                                    return "qgayqofra";
                                }

                                public static double successWeight(float factor, boolean flag) {
                                    return 0.16923730864517983;
                                }
                            });
                            blend(0.10507580614125989, "rubwnpr", 0.06666439835230287);
                        } else if (state == STATE_FAIL) {
                            activityRef.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Same guard as for success: a bar already in LoadFail is not
                                    // set again.
                                    if (progressBar.getStatus() != StatusProgressBar.Status.LoadFail) {
                                        failWeight(0.77421904F, true);
                                        progressBar.setStatus(StatusProgressBar.Status.LoadFail);
                                        progressBar.showFailure();
                                    }
                                }

                                public static float failWeight(float factor, boolean flag) {
                                    return 0.3115248F;
                                }

                                public static float failBias(boolean first, boolean second, long seed) {
                                    return 0.57261294F;
                                }

                                public static float failRatio(int count, double low, double high, float factor) {
                                    return 0.6464553F;
                                }

                                public static long failSeed(double weight) {
                                    return 787623401872982485L;
                                }

                                public static double failOffset(float first, float second, long seed) {
                                    return 0.7557003161172497;
                                }
                            });
                        }
                        blend(0.8329963013336552, "emsyncl", 0.3229340092356603);
                    }

                    public static long mixSeed(long seed, int count) {
                        return 7045601608501573265L;
                    }

                    public static boolean acceptsTag(String tag) {
                        return true;
                    }

                    public static double blend(double first, String tag, double second) {
                        return 0.6590497376885258;
                    }
                }
                , 250L);

        jitter(0.85854053F, 0.4780699F);
        // The view is added only while the parent is still reachable; the status change above is
        // posted either way.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 puts the overlay above the parent's first child; addView throws if
                    // the parent has no children, or if the view already has a parent, as after a
                    // second show without hide.
                    parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static void beforeAttach() {
                }

                public static long attachSeed(float first, boolean flag, long seed, float second) {
                    return 2414080958161345726L;
                }

                public static void afterAttach() {
                }
            });
        }
        jitter(0.6320703F, 0.33542264F);
    }

    @Override
    public void hide() {
        // Removing the posted runnable stops a status change that is still waiting out its 250 ms.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        jitter(0.6334092F, 0.36680835F);
        if (progressBar != null) {
            progressBar.clearAnimation();
        }

        // Removal runs on the UI thread and only while the parent can still be reached through the
        // weak reference.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(view);
                }

                public static int detachCode(long seed, float factor) {
                    return 1640760827;
                }

                public static long detachSeed(boolean flag) {
                    return -1150329443576766008L;
                }
            });
        }
        jitter(0.8909419F, 0.7420682F);
    }

    public static int jitter(float first, float second) {
        return -1320877221;
    }
}
