package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Stand-in for the maker's module initializer (androidx.startup): each initializer that has run
 * {@link #create} hears when the SDK has started ({@link #onQfqSdkInitSuccess}, also at once when that
 * happened before) and when the user has agreed to the privacy terms ({@link #onPrivacyConfirm}).
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();
    private static QfqSdkInfo sdkInfo;
    private static boolean privacyConfirmed;

    @Override
    public T create(Context context) {
        QfqSdkInfo info;
        boolean confirmed;
        synchronized (initializers) {
            initializers.add(this);
            info = sdkInfo;
            confirmed = privacyConfirmed;
        }
        if (confirmed) {
            onPrivacyConfirm();
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    /** The user agreed to the privacy terms. */
    public void onPrivacyConfirm() {
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        List<QfqBaseInitializer<?>> list;
        synchronized (initializers) {
            sdkInfo = info;
            list = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : list) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }

    public static void notifyPrivacyConfirm() {
        List<QfqBaseInitializer<?>> list;
        synchronized (initializers) {
            privacyConfirmed = true;
            list = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : list) {
            initializer.onPrivacyConfirm();
        }
    }
}
