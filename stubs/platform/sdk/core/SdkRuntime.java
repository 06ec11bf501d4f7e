// Stand-in for the maker's SDK runtime holder: the application context the SDK keeps once started.
// Here it is the running application (blankj Utils finds it), so lookups made before the SDK start work.
package platform.sdk.core;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class SdkRuntime {
    public static Context context = Utils.getApp();
}
