package app.base;

import android.content.Context;

/** Keeps the application context that BaseLib.init hands on, for the library code that needs one. */
public class ContextInitializer {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
