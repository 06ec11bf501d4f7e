package app.ui;

import android.app.Application;

import ad.mediation.X5Init;

/**
 * The start-up steps that may run only after the user has accepted the privacy policy: the X5 web
 * core. Called from the application (privacy already accepted) and from the splash when the user agrees.
 */
public class ApplicationInitializer {

    public static void init(Application application) {
        X5Init.initX5(application);
    }
}
