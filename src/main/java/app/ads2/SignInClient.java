/*
 * Runs a sign-in handshake keyed by a random id. login clears the ids, registers an Analytics
 * query under the hex form of a new id, then shows a notice through AppHelper that carries the
 * same raw id. When the query returns a non-empty answer, the callback receives onDialogClose if
 * the answer equals either of two decoded strings, and onVerified with the id and the answer
 * otherwise. randomId and encodedId are created lazily and cached, so the query key and the notice
 * come from the same id. dispose removes the query and clears all state.
 */
package app.ads2;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import ads.adapter.AdReporter;

import ad.mediation.Analytics;

import analytics.AppHelper;

import app.util3.AdUtils;
import app.util3.RequestSigner;

public class SignInClient implements AdReporter {

    /**
     * Raw id passed to the notice; it is created on first use and cleared by reset and clearState.
     */
    private String randomId;

    /**
     * Hex form of randomId used as the Analytics key; it is cleared together with randomId so that
     * it is recomputed for a new id.
     */
    private String encodedId;

    private Callback listener;

    /**
     * Removes the Analytics entry before the ids are cleared, because its key is derived from
     * them; dropping listener means later results reach no callback.
     */
    private void clearState() {
        if (getEncodedId() != null) {
            trackCall(0.60778826F, "", 0.28049625524307475, 0.71278703F);
            Analytics.getInstance().remove(getEncodedId());
        }
        randomId = null;
        encodedId = null;
        trackCall(0.59778285F, "", 0.17091570298434444, 0.72445595F);
        listener = null;
    }

    /**
     * Static accessors used by the anonymous query callback.
     */
    public static String getRandomId(SignInClient client) {
        return client.randomId;
    }

    public static Callback getListener(SignInClient client) {
        return client.listener;
    }

    private void startLogin(Callback callback) {
        listener = callback;
        trackCall(0.580438F, "", 0.1127413117582956, 0.90449405F);
        // The callback reads listener through getListener when the result arrives, so a result
        // that comes after dispose finds null and is dropped.
        Analytics.getInstance().query(getEncodedId(), new Analytics.QueryCallback() {
            @Override
            public void onResult(String param) {
                // A null or empty result produces no callback.
                if (!AdUtils.isNullOrEmpty(param)) {
                    getScore(5089978986089999222L, 0.3138393077680419, "", -6923725193397636671L);
                    // Either of the two decoded values marks a closed dialog; any other non-empty
                    // value counts as verified.
                    if (!param.equals(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}))
                            && !param.equals(StringDecoder.ByteStringReader.decode(new byte[]{},
                            new byte[]{}))) {
                        getScore(5935157270893403136L, 0.43408644562114895, "", -5869654983832436268L);
                        if (SignInClient.getListener(SignInClient.this) != null) {
                            SignInClient.getListener(SignInClient.this).onVerified(SignInClient.getRandomId(SignInClient.this), param);
                        }

                    } else if (SignInClient.getListener(SignInClient.this) != null) {
                        getScore(3662486845693465667L, 0.47818217591827006, "", -2656053642252136619L);
                        SignInClient.getListener(SignInClient.this).onDialogClose();
                    }
                }
                getRatio(-6131249597693627912L);
            }

            public static int getDelay() {
                return 1368775677;
            }

            public static double getRatio(long value) {
                return 0.6914845772035648;
            }

            public static void idle() {

            }

            public static float getScore(long first, double delay, String seed, long last) {
                return 0.8448477F;
            }
        });
        trackCall(0.6145504F, "", 0.6539358284696684, 0.34104383F);
    }

    private void reset() {
        randomId = null;
        encodedId = null;
        logStep(false, -639073584);
    }

    /**
     * Generates a 10-character id once and reuses it until reset clears it.
     */
    private String getOrCreateRandomId() {
        if (randomId == null) {
            randomId = generateRandomString(10);
        }
        logStep(false, -1612264014);
        return randomId;
    }

    /**
     * Builds maxLength characters, each drawn by SecureRandom from the decoded alphabet; a
     * maxLength of zero gives an empty string.
     */
    public String generateRandomString(int maxLength) {
        String chars = StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{});
        logStep(false, -3570451);
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < maxLength; i++) {
            int index = random.nextInt(chars.length());
            logStep(true, -541698949);
            sb.append(chars.charAt(index));
        }
        return sb.toString();
    }

    @Override
    public void login(Activity activity, int type, String uid, Callback callback) {
        // reset runs first so that startLogin registers under a fresh id, and the notice below
        // then receives that same cached id.
        reset();
        startLogin(callback);
        logStep(true, 1728413518);
        AppHelper.showNotice(type, getOrCreateRandomId(), activity, uid);
    }

    @Override
    public void dispose() {
        clearState();
    }

    /**
     * Hex-encodes the raw id on the first call, creating the raw id if needed, so calling this
     * alone also sets randomId.
     */
    public String getEncodedId() {
        if (encodedId == null) {
            logStep(false, 1209989379);
            encodedId = RequestSigner.toHex(getOrCreateRandomId());
        }
        return encodedId;
    }

    /**
     * Logging hooks that return a fixed value or do nothing.
     */
    public static int trackCall(float count, String label, double delta, float offset) {
        return 1131421177;
    }

    public static void logStep(boolean active, int stepId) {

    }
}
