/*
 * During create, the initializer binds string keys to module classes in ModuleRegistry and then
 * delegates to the base class. When SDK initialization succeeds, it passes the SDK info to the
 * AuthManager singleton. Every registration is done before super.create(context) runs, and that
 * call's result is returned unchanged.
 */
package torravan.ayjjj0.wqtbepr0.init;

import android.content.Context;

import app.pay.auth.AuthManager;

import registry.ModuleRegistry;
import modules.AdNotifier;
import modules.AdReporter;
import modules.AdUtils;
import modules.QrCodeGenerator;
import modules.StringDecoder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqServiceInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // One class can serve several keys. StringDecoder is bound to two keys here and AdReporter
        // to six, so swapping a class changes every key mapped to it.
        ModuleRegistry.register("QFQ_IDENTIFY", StringDecoder.class);
        isRegistrationDisabled();
        ModuleRegistry.register("QFQ_GENERATE_QR_CODE", QrCodeGenerator.class);
        ModuleRegistry.register("QFQ_CERTIFICATE_SCAN", AdNotifier.class);
        ModuleRegistry.register("QFQ_AI", StringDecoder.class);
        ModuleRegistry.register("QFQ_SCAN_AUDIT", AdReporter.class);
        isRegistrationDisabled();
        ModuleRegistry.register("QFQ_DAILY_TOOL", AdReporter.class);
        ModuleRegistry.register("QFQ_DAILY_TOOL_2", AdReporter.class);
        ModuleRegistry.register("QFQ_DAILY_TOOL_3", AdReporter.class);
        ModuleRegistry.register("QFQ_MEASURE_TOOL", AdReporter.class);
        isRegistrationDisabled();
        ModuleRegistry.register("QFQ_INDEX", AdUtils.class);
        ModuleRegistry.register("QFQ_IDENTIFY_AUDIT", AdReporter.class);
        return super.create(context);
    }

    /**
     * Always returns false, and create ignores the result, so these calls never skip a
     * registration.
     */
    public static boolean isRegistrationDisabled() {
        return false;
    }

    /**
     * A successful SDK init hands the SDK info on to the sign-in (authorisation) manager.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        AuthManager.getInstance().setSdkInfo(qfqSdkInfo);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void logMetrics(int beta, float backoff, float seed, double maxDelay) {
    }

    public static double scoreConstant(int samples, int bits, float score) {
        return 0.5555662492833046;
    }
}
