/*
 * Startup hook for the audit module: it registers its fragment module under a fixed key, then runs
 * the base initializer, and needs no extra work when the SDK reports success.
 */
package app.pub.modules.audit.init;

import android.content.Context;

import ui.module.AppFragmentModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuditInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    @Override
    public Void create(Context context) {
        //注册模块
        ModuleRegistry.register("audit_4_phone_optimize", AppFragmentModule.class);
        // The registration happens before the base create runs, so the key is already in place
        // when this returns.
        return super.create(context);
    }

    public static float computeScale(long first, double value, long second, int count) {
        return 0.6175625F;
    }
}
