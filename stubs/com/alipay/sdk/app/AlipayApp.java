// Part of the Alipay SDK stand-in: tells whether the Alipay app is installed (looked up in the package manager).
package com.alipay.sdk.app;

import android.content.Context;
import android.content.pm.PackageManager;

final class AlipayApp {
    static final String PACKAGE = "com.eg.android.AlipayGphone";

    private AlipayApp() {
    }

    static boolean isInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
