/*
 * Carries a snapshot of device environment flags (network, root, emulator, hook, VPN, USB
 * debugging, accessibility, charging, Xposed) along with an OS version, an md5 string and lists of
 * accessibility services and Xposed details. The class only stores and returns these values
 * through getters and setters and computes none of them itself. Many setters also call one of the
 * static helpers and ignore the result; those helpers either return a fixed value or do nothing,
 * so the calls never alter a field. The nested AccessibilityInfo follows the same pattern for one
 * accessibility service entry.
 */
package app.ad.model;

import java.util.List;

public class DeviceInfo {
    private boolean isWifi;
    private boolean isRoot;
    private String opt;
    private int osVersion;
    private boolean isSimulator;
    private boolean isHook;
    private boolean isVpn;
    private boolean isUsbDebug;
    private boolean isAccessibility;
    private boolean isCharging;
    private String md5;
    /**
     * Null until setAccessibilityServices runs; the setter stores the caller's list reference, so
     * later changes the caller makes to that list show up here.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private boolean runInXposed;
    /**
     * Starts null like the other list, and setXposedInfo assigns the given list directly without
     * copying it.
     */
    private List<String> xposedInfo;

    public boolean isWifi() {
        return isWifi;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public String getMd5() {
        return md5;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    /**
     * Returns the same long for every input; setHook and setVpn call it and drop the value.
     */
    public static long computeSignature(String os, double osVersion, boolean isSimulator, int isHook) {
        return 5321564000705465834L;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    /**
     * Returns false whatever the inputs; setSimulator and setUsbDebug ignore it.
     */
    public static boolean logFlagState(float isRoot, String opt, float osVersion, boolean isSimulator) {
        return false;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        computeChecksum("rdkpsikk", 0.852183412876814, 0.8023988152869699, -811132105);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void reportStatus(float opt, String osVersion) {}

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        checkThreshold(0.1790298397107556);
    }

    /**
     * Returns false for every input, so the calls in setOsVersion and setAccessibility change
     * nothing.
     */
    public static boolean checkThreshold(double osVersion) {
        return false;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        logFlagState(0.057402194f, "yppbdswos", 0.075552106f, true);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        computeSignature("ttlqtyjt", 0.7061121645948403, true, 1355198815);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        computeSignature("ncj", 0.6883656396303531, false, -1537202282);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        logFlagState(0.23669565f, "pft", 0.10396147f, true);
    }

    /**
     * Returns the same int regardless of arguments; several setters call it and ignore the result.
     */
    public static int computeChecksum(String isUsbDebug, double isAccessibility, double isCharging, int md5) {
        return -2039527584;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        checkThreshold(0.5072134757287411);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        computeChecksum("kqgoig", 0.820024875619741, 0.7805621604968319, 258965188);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        computeChecksum("bahdyp", 0.5576918186854982, 0.7357223565862904, -1611393362);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        computeChecksum("fay", 0.03702682379308686, 0.7638291521126364, 1062198601);
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        computeChecksum("qxtrbrucgk", 0.20206181841968684, 0.9423958294911643, -85867708);
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * Describes one accessibility service with an app name, package name, service name, enabled
     * flag and description, all null or false until set.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private boolean isEnabled;
        private String desc;

        public String getAppName() {
            return appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Empty body with no effect.
         */
        public static void noteLevel(float isEnabled) {}

        /**
         * Returns a fixed double independent of both arguments; the package name, service name and
         * desc setters call it and discard the value.
         */
        public static double computeWeight(long isEnabled, double serviceName) {
            return 0.42917811354821067;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            computeWeight(5243408413782282058L, 0.29393835457478323);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            computeWeight(5412088458883004937L, 0.6435871000413838);
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            computeWeight(-2840145904923128980L, 0.7488424199320497);
        }
    }
}
