/*
 * Looks up a resource id by type and name in the context's own package. It returns 0 if the lookup
 * throws, which is the same value Android returns for a missing resource.
 */
package app.base;

import android.content.Context;

public class ResourceUtil {

    public static int getResourceId(Context context, String type, String name) {
        try {
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
