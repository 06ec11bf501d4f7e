/*
 * A FileProvider that, during onCreate, passes the application context to the ServiceLocator
 * singleton and then returns FileProvider's own result; its static helpers return fixed values or
 * do nothing.
 */
package app.core.common.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.services.ServiceLocator;

public class AppFileProvider extends FileProvider
{
    public AppFileProvider()
    {
    }

    @Override
    public boolean onCreate()
    {
        // Its return value is discarded.
        getConfigKey();
        // Hands the application to the service locator before the provider starts.
        ServiceLocator.getInstance().setApplication((Application)getContext().getApplicationContext());
        return super.onCreate();
    }

    public static void placeholder(long l, long l1, String s)
    {
    }

    public static boolean isAllowed()
    {
        return true;
    }

    public static float getRatio()
    {
        return 0.8496547F;
    }

    public static String getConfigKey()
    {
        return "ucvdqyxqfu";
    }
}
