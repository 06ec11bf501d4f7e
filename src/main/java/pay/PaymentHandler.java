/*
 * Defines the contract each payment channel implements; the shown handlers report their outcome
 * through PayManager.notifyResult.
 */
package pay;

import android.app.Activity;

import java.util.Map;

import codecs.StringDecoder;

public interface PaymentHandler {

    void pay(Activity activity, Map<String, String> params);

    interface Keys {

	    String FIRST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

	    String SECOND_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
