package sdk.core.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The running application, for SDK code that has no context of its own. */
public class SdkBootstrap {

    public static Application application = Utils.getApp();
}
