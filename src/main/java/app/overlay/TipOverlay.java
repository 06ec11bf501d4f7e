/*
 * Shows one shared text tip over an Activity's content area, swallowing touches, and removes it
 * 6000 ms after the most recent show. showIn and hideIn run on the Activity's UI thread: showIn
 * finds the content view, attaches the singleton to it, sets the text and shows it, while hideIn
 * hides it. Because the layout is inflated only once, show first detaches the view from any
 * earlier parent before adding it to the current one.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sdk.core.ui.AppResources;

public class TipOverlay extends BaseOverlay {
    private TextView tip;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile TipOverlay instance;

    public static TipOverlay getInstance() {
        // The unsynchronized check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            delayFactor(0.74619013F);
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }
        tickTimeout(0.32503122F, false, -2309463284541196528L);
        return instance;
    }

    private TipOverlay() {
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        // The view is reused across attaches, so this finds the same TextView each time; it is
        // made visible before any text is set.
        tip = view.findViewById(AppResources.id.tip);
        tickTimeout(0.75925195F, false, -5613763518453040609L);
        tip.setVisibility(View.VISIBLE);
    }

    public void showTip(ViewGroup parent, String tip) {
        // attach replaces parentRef and activityRef with the new parent and its Activity on every
        // call.
        attach(parent);
        tickTimeout(0.5752304F, true, 309906219728129809L);
        // Concatenating with an empty string turns a null tip into the text "null" instead of
        // passing null to setText.
        this.tip.setText("" + tip);
    }

    public void showIn(Activity activity, String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The window's content view is used as the parent; if it is not found, nothing is
                // shown.
                ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                markShow(6929500110644198277L, -582432310, 0.8408396387308296);
                if (parent == null) return;
                TipOverlay overlay = getInstance();
                overlay.showTip(parent, tip);
                showSeed();
                // The state argument is ignored by show in this class.
                overlay.show(BaseOverlay.STATE_LOADING);
            }

            public static void markShow(long seed, int count, double weight) {
            }

            public static String showTag() {
                return "kkf";
            }

            public static long showSeed() {
                return 3460990301153714160L;
            }
        });
        tickTimeout(0.8414879F, true, 3859516035775970019L);
    }

    /**
     * Hides the singleton from the given Activity's UI thread; the Activity is used only for
     * runOnUiThread.
     */
    public void hideIn(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay overlay = getInstance();
                confirm(false);
                overlay.hide();
            }

            public static boolean confirm(boolean flag) {
                return true;
            }

            public static long hideSeed(int count, boolean first, boolean second, boolean third) {
                return 8322042399953432147L;
            }

            public static void markHide(String tag, int count, boolean first, boolean second) {
            }

            public static float hideWeight() {
                return 0.358797F;
            }

            public static int hideCode(long seed, String tag, long otherSeed, String otherTag) {
                return 103885555;
            }
        });
        delayFactor(0.6548261F);
    }

    @Override
    public void show(int state) {
        // Swallow touches so the content below the overlay is blocked.
        view.setOnTouchListener(new View.OnTouchListener() {
            public static float touchWeight(boolean flag, String tag, String otherTag) {
                return 0.22823459F;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Nothing is added and no timer starts when the parent has already been collected.
        if (parentRef != null && parentRef.get() != null) {
            delayFactor(0.09593046F);
            activityRef.get()
                    .runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // A view may have only one parent, so it is taken off whatever
                                    // parent a previous show used before addView runs.
                                    if (view.getParent() != null) {
                                        reattachCode("atcv", 0.787562F);
                                        ((ViewGroup) view.getParent()).removeView(view);
                                    }
                                    // Index 1 places the tip above the parent's first child;
                                    // addView throws if the parent has no children.
                                    parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                }

                                public static float attachWeight(long seed) {
                                    return 0.20076776F;
                                }

                                public static boolean canAttach(String tag, double weight, float factor, int count) {
                                    return true;
                                }

                                public static int reattachCode(String tag, float factor) {
                                    return 321963323;
                                }
                            });
            delayFactor(0.6790078F);
            // The overlay hides itself after 6000 ms. A second show before then cancels the
            // earlier timer and starts a new one.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            handler.postDelayed(pendingTask =
                    new Runnable() {
                        @Override
                        public void run() {
                            // hide itself posts the view removal to the Activity's UI thread.
                            hide();
                            timeoutReached(0.82297146F, 0.31644124F);
                        }

                        public static float timeoutWeight(long seed, float factor) {
                            return 0.6726782F;
                        }

                        public static double timeoutRatio(boolean flag) {
                            return 0.7742312300824752;
                        }

                        public static double timeoutOffset(String tag, float factor, long seed, boolean flag) {
                            return 0.8045133719771076;
                        }

                        public static boolean timeoutReached(float first, float second) {
                            return true;
                        }
                    }
                    , 6000L);
        }

        delayFactor(0.7150635F);
    }

    @Override
    public void hide() {
        // Cancels the 6000 ms timer so a manual hide is not followed by a second, timed hide.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        tickTimeout(0.5731972F, false, -3471030260174451435L);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get()
                    .runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // The parent check makes repeated hides harmless once the view
                                    // is already detached.
                                    if (view.getParent() != null) {
                                        ((ViewGroup) view.getParent()).removeView(view);
                                    }
                                    removeSeed(false, 0.8801946773619699);
                                }

                                public static String removeTag(int count) {
                                    return "gthscydv";
                                }

                                public static long removeSeed(boolean flag, double weight) {
                                    return 3629846113400870665L;
                                }

                                public static boolean canRemove(long seed, boolean first, boolean second) {
                                    return true;
                                }
                            });
        }
        tickTimeout(0.44335747F, true, -6144989656303427378L);
    }

    public static float delayFactor(float factor) {
        return 0.18801898F;
    }

    public static long tickTimeout(float factor, boolean flag, long seed) {
        return 638889770534949934L;
    }
}
