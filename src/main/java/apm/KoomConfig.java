package apm;

import android.os.Build;
import android.os.Process;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.profile.Profile;

/**
 * The diagnostics settings (APM, the memory tool, GWP, fd leak, stutter, and the Java and native
 * memory monitors), kept in the engine's profile under "apm." keys. A key never set answers its
 * default: the memory tool's defaults are those of its broadcast receiver, the monitors' those of
 * the memory check screen.
 */
public final class KoomConfig {
    private KoomConfig() {
    }

    private static boolean getBool(String key, boolean defaultValue) {
        Response<Boolean> response = Profile.getBoolProfile(key);
        return response != null && response.isSuccess() && response.getData() != null
                ? response.getData() : defaultValue;
    }

    private static int getInt(String key, int defaultValue) {
        Response<Integer> response = Profile.getIntProfile(key);
        return response != null && response.isSuccess() && response.getData() != null
                ? response.getData() : defaultValue;
    }

    public static boolean isApmEnabled() {
        return getBool("apm.enable", false);
    }

    public static void setApmEnabled(boolean enabled) {
        Profile.setBoolProfile("apm.enable", enabled);
    }

    /** The APM report server, which the server address row writes. */
    public static String getServerUrl() {
        Response<String> response = Profile.getStringProfile("apm.server");
        return response != null && response.isSuccess() && response.getData() != null
                ? response.getData() : "";
    }

    public static boolean isKoomEnabled() {
        return getBool("apm.koom.enable", false);
    }

    public static void setKoomEnabled(boolean enabled) {
        Profile.setBoolProfile("apm.koom.enable", enabled);
    }

    public static boolean isLeakEnabled() {
        return getBool("apm.leak.enable", false);
    }

    public static void setLeakEnabled(boolean enabled) {
        Profile.setBoolProfile("apm.leak.enable", enabled);
    }

    /** The memory tool's first argument: the smallest allocation checked, in bytes. */
    public static int getLeakThreshold() {
        return getInt("apm.leak.threshold", 32);
    }

    public static void setLeakThreshold(int bytes) {
        Profile.setIntProfile("apm.leak.threshold", bytes);
    }

    /** The memory tool's second argument: the largest allocation checked, 0 for all. */
    public static int getLeakMaxThreshold() {
        return getInt("apm.leak.max", 0);
    }

    /** The memory tool's third argument. */
    public static int getLeakStackDepth() {
        return getInt("apm.leak.pool", 30);
    }

    /** The memory tool's fourth argument. */
    public static boolean isLeakStackEnabled() {
        return getBool("apm.leak.init", true);
    }

    /** The memory tool's fifth argument. */
    public static int getLeakCheckInterval() {
        return getInt("apm.leak.stack", 15);
    }

    /** The time between two looks at the memory tool's reports, in minutes. */
    public static int getLeakTime() {
        return getInt("apm.leak.time", 60);
    }

    public static void setLeakTime(int minutes) {
        Profile.setIntProfile("apm.leak.time", minutes);
    }

    /** Every how many looks the memory tool prints its whole leak report; 0 for never. */
    public static int getLeakReportPrintInterval() {
        return getInt("apm.leak.print", 0);
    }

    public static boolean isFdLeakEnabled() {
        return getBool("apm.fd.enable", false);
    }

    public static void setFdLeakEnabled(boolean enabled) {
        Profile.setBoolProfile("apm.fd.enable", enabled);
    }

    public static boolean isGwpEnabled() {
        return getBool("apm.gwp.enable", false);
    }

    public static void setGwpEnabled(boolean enabled) {
        Profile.setBoolProfile("apm.gwp.enable", enabled);
    }

    /** GWP-ASan's memory slots, GWP's first argument. */
    public static int getSlotCount() {
        return getInt("apm.gwp.slot", 15);
    }

    public static void setSlotCount(int count) {
        Profile.setIntProfile("apm.gwp.slot", count);
    }

    /** GWP's second argument: 0 samples by a random percentage, 1 by a fixed count. */
    public static int getGwpAsanSecondParam() {
        return getInt("apm.gwp.sample", 0);
    }

    public static boolean isAnrEnabled() {
        return getBool("apm.anr.enable", false);
    }

    public static void setAnrEnabled(boolean enabled) {
        Profile.setBoolProfile("apm.anr.enable", enabled);
    }

    /** How long the main thread may be blocked before it counts as a stutter, in ms. */
    public static int getAnrThreshold() {
        return getInt("apm.anr.threshold", 2000);
    }

    public static void setAnrThreshold(int millis) {
        Profile.setIntProfile("apm.anr.threshold", millis);
    }

    public static boolean isJavaMonitorEnabled() {
        return getBool("apm.koom.java", false);
    }

    public static void setJavaMonitorEnabled(boolean enabled) {
        Profile.setBoolProfile("apm.koom.java", enabled);
    }

    public static boolean isNativeMonitorEnabled() {
        return getBool("apm.koom.native", false);
    }

    public static void setNativeMonitorEnabled(boolean enabled) {
        Profile.setBoolProfile("apm.koom.native", enabled);
    }

    /** The native monitors run on Android N and later, in a 64-bit process only. */
    public static boolean isNativeMonitorSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Process.is64Bit();
    }

    public static int getJavaLoopInterval() {
        return getInt("apm.koom.java.interval", 20000);
    }

    public static void setJavaLoopInterval(int millis) {
        Profile.setIntProfile("apm.koom.java.interval", millis);
    }

    /** The Java heap threshold, in percent. */
    public static int getHeapThreshold() {
        return getInt("apm.koom.heap", 50);
    }

    public static void setHeapThreshold(int percent) {
        Profile.setIntProfile("apm.koom.heap", percent);
    }

    /** The device memory threshold, in percent. */
    public static int getDeviceMemoryThreshold() {
        return getInt("apm.koom.device", 80);
    }

    public static void setDeviceMemoryThreshold(int percent) {
        Profile.setIntProfile("apm.koom.device", percent);
    }

    public static int getThreadThreshold() {
        return getInt("apm.koom.thread", 400);
    }

    public static void setThreadThreshold(int count) {
        Profile.setIntProfile("apm.koom.thread", count);
    }

    public static int getFdThreshold() {
        return getInt("apm.koom.fd", 900);
    }

    public static void setFdThreshold(int count) {
        Profile.setIntProfile("apm.koom.fd", count);
    }

    public static int getNativeLoopInterval() {
        return getInt("apm.koom.native.interval", 50000);
    }

    public static void setNativeLoopInterval(int millis) {
        Profile.setIntProfile("apm.koom.native.interval", millis);
    }

    /** The native leak threshold, in bytes. */
    public static int getNativeLeakThreshold() {
        return getInt("apm.koom.native.threshold", 32);
    }

    public static void setNativeLeakThreshold(int bytes) {
        Profile.setIntProfile("apm.koom.native.threshold", bytes);
    }
}
