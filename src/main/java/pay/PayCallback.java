/*
 * Declares the listener that PayManager.notifyResult invokes for a payment, with a success flag, a
 * code and a description. It also holds twelve shared result constants, each produced by
 * StringDecoder.decode when the interface is initialized.
 */
package pay;

import codecs.StringDecoder;

public interface PayCallback {

	String FIRST_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String SECOND_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String THIRD_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String FOURTH_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String FIFTH_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String SIXTH_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String SEVENTH_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String EIGHTH_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String NINTH_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String TENTH_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String ELEVENTH_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

	String TWELFTH_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * PayManager drops its reference right after this call, so each stored callback receives at
     * most one result.
     */
    void onResult(boolean success, String resultCode, String resultDesc);
}
