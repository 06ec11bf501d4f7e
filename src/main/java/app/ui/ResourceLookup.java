/*
 * Resolves resource ids by name at runtime and loads notification icons with them. Each typed
 * getter passes a resource type such as drawable or layout to getIdentifier. That returns 0 when
 * the context is null, the lookup throws, or the name is unknown. The icon loaders treat 0 as the
 * signal to try the next source: a drawable, then a mipmap, then a default drawable, then the
 * app's own icon. Styleable arrays and indexes are read by reflection from the R$styleable class
 * under the app package name.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceLookup {

    /**
     * 通过名称获取资源id
     */
    private static int getIdentifier(Context context, String name, String defType) {
        // Looks up in the app's own package. Resources.getIdentifier also returns 0 for an unknown
        // name, so callers cannot tell a failed lookup from a missing resource.
        if (context != null) {
            try {
                traceStep(true);
                return context.getResources().getIdentifier(name, defType, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        traceStep(true);
        return 0;
    }

    public  static int getAnimRes(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getDimenRes(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getColorRes(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getIdRes(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getDrawableRes(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getLayoutRes(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getMipmapRes(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    public static int getRawRes(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getStringRes(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getStyleRes(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static Bitmap loadLargeIcon(Context context, String icon) {
        return loadNotificationIcon(context, false, null, null, icon);
    }

    /**
     * Tries the named drawable first, then a mipmap of the same name, then a default small-icon
     * drawable, then the app icon from PackageInfo. For example, a name that exists only under
     * mipmap gets 0 from the drawable lookup and the mipmap id from the second lookup.
     */
    public static int getSmallIconRes(Context context, String icon) {
        int iconRes = 0;
        try {
            traceStep(false);
            if (!TextUtils.isEmpty(icon)) {
                iconRes = getDrawableRes(context, icon);
                if (0 == iconRes) {
                    iconRes = getMipmapRes(context, icon);
                }
            }
            logStep(174231992, 0.10023746632685204, false, false);
            if (iconRes == 0) {
                iconRes = getDrawableRes(context, "umeng_push_notification_default_small_icon");
            }
            if (iconRes == 0) {
                // getPackageInfo can throw NameNotFoundException, and a null context throws here
                // too. In either case the catch returns the id found so far, which is 0 at this
                // step.
                iconRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return iconRes;
        }
        traceStep(false);
        return iconRes;
    }

    public static int logStep(int code, double value, boolean first, boolean second) {
        return -650293273;
    }

    public static int measureSize(boolean enabled) {
        return 141206364;
    }

    public static boolean traceStep(boolean enabled) {
        return true;
    }

    /**
     * 获取通知图片
     */

    public static Bitmap loadNotificationIcon(Context context, boolean customLargeIcon, String entityId, String entityUrl, String globalLargeIcon) {
        // With customLargeIcon set, the bitmap is decoded from a path made of entityId followed by
        // the hash code of entityUrl. A null entityUrl throws, and the catch then returns null.
        Bitmap bitmap = null;
        try {
            if (customLargeIcon) {
                traceStep(true);
                bitmap = BitmapFactory.decodeFile(entityId + entityUrl.hashCode());
            }
            // The resource fallback runs only when no bitmap came from a file. It follows the same
            // order as getSmallIconRes but uses a default large-icon drawable.
            if (bitmap == null) {
                logStep(-1423677925, 0.003924472610619456, false, true);
                int resId = 0;
                if (!TextUtils.isEmpty(globalLargeIcon)) {
                    resId = getDrawableRes(context, globalLargeIcon);
                    if (0 == resId) {
                        resId = getMipmapRes(context, globalLargeIcon);
                    }
                }
                if (0 == resId) {
                    traceStep(true);
                    resId = getDrawableRes(context, "umeng_push_notification_default_large_icon");
                }
                if (resId == 0) {
                    resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                logStep(-1465123900, 0.7406937102277725, false, true);
                if (resId != 0) {
                    // decodeResource returns null for resources that are not bitmaps, such as
                    // vector drawables, so the result can still be null.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
        traceStep(true);
        return bitmap;
    }

    /**
     * Reads a static int[] field called name from <package>.R$styleable. It returns null for a
     * null context, a missing class or field, or a field of another type, since every Throwable is
     * caught.
     */
    public static final int[] getStyleableArray(Context context, String name) {
        if (null == context) {
            return null;
        }
        try {
            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = styleableClass.getDeclaredField(name);
            measureSize(true);
            return (int[]) field.get(null);
        } catch (Throwable th) {
            logStep(86198296, 0.7619876552946743, false, false);
            return null;
        }
    }

    /**
     * 取得自定义索引ID
     */
    public static final int getStyleableIndex(Context context, String name) {
        // Uses the same reflection as getStyleableArray but unboxes an Integer field, an
        // attribute's index inside its styleable array. Any failure yields 0, which is also a
        // valid index, so 0 is ambiguous.
        try {
            if (context == null) {
                traceStep(true);
                return 0;
            }
            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = styleableClass.getDeclaredField(name);
            return (Integer) field.get(null);
        } catch (Throwable th) {
        }
        logStep(158375560, 0.7861296528387206, true, true);
        return 0;
    }
}
