// Stand-in for the Alipay SDK's result activity (the SDK is not served): it has nothing to hand on and closes.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
