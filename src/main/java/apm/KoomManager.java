package apm;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.kwai.koom.base.MonitorManager;
import com.kwai.koom.javaoom.monitor.OOMMonitor;
import com.kwai.koom.javaoom.monitor.OOMMonitorConfig;
import com.kwai.koom.nativeoom.leakmonitor.LeakMonitor;
import com.lanvilio.apm.api.MemToolLeakMonitor;
import com.lanvilio.apm.api.OOMSettingActivity;
import com.lanvilio.ylcrashdetect.YlCrashDetect;
import com.lanvilio.ylmemorytool.YLMemoryTool;

import java.io.File;

import apmcore.Reporter;
import config.MemToolMonitorConfig;
import event.ApmEvent;
import leak.LeakConfig;

/**
 * Starts and stops the diagnostics that the APM settings switch on, with the values saved in
 * {@link KoomConfig}: the Java and native memory monitors, the memory tool monitor, GWP-ASan, the
 * stutter watch and the native crash detector.
 */
public final class KoomManager {
    public static final String EVENT_KEY_ANR = "anr";
    private static final KoomManager INSTANCE = new KoomManager();

    private ApmConfig config;
    private Handler anrHandler;
    private volatile boolean anrRunning;
    private volatile boolean mainAnswered;

    private KoomManager() {
    }

    public static KoomManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the config; with native crashes on, starts the crash detector, once a process. */
    public void init(Context context, ApmConfig config) {
        this.config = config;
        if (config.isEnabled() && config.getAppConfig() != null && config.getAppConfig().isNativeCrashEnabled()
                && !YlCrashDetect.sIsRunning.get()) {
            YlCrashDetect.start(new File(context.getFilesDir(), "crash").getPath());
        }
    }

    /** Starts every monitor whose switch is on, once APM is set up and enabled. */
    public void startMonitors() {
        if (config == null || !config.isEnabled()) {
            return;
        }
        if (KoomConfig.isKoomEnabled()) {
            if (KoomConfig.isJavaMonitorEnabled()) {
                startJavaMonitor();
            }
            if (KoomConfig.isNativeMonitorEnabled()) {
                startNativeMonitor();
            }
        }
        if (KoomConfig.isLeakEnabled() || KoomConfig.isFdLeakEnabled() || KoomConfig.isGwpEnabled()) {
            MemToolLeakMonitor.INSTANCE.init(MonitorManager.getCommonConfig(),
                    new MemToolMonitorConfig(KoomConfig.getLeakTime() * 60_000L));
            MemToolLeakMonitor.INSTANCE.start(Reporter.getInstance());
        }
    }

    /** (Re)starts the Java heap monitor with the saved thresholds. */
    public void startJavaMonitor() {
        OOMMonitor monitor = OOMMonitor.INSTANCE;
        if (monitor.isInitialized() && monitor.getMIsLoopStarted()) {
            monitor.stopLoop();
        }
        MonitorManager.a(new OOMMonitorConfig.Builder()
                .e(true)
                .j(1)
                .i(KoomConfig.getJavaLoopInterval())
                .g(KoomConfig.getHeapThreshold())
                .d(KoomConfig.getDeviceMemoryThreshold())
                .l(KoomConfig.getThreadThreshold())
                .f(KoomConfig.getFdThreshold())
                .h(OOMSettingActivity::onHprofGenerated)
                .k(OOMSettingActivity::onJavaReport)
                .c());
        monitor.startLoop(true, false, KoomConfig.getJavaLoopInterval());
    }

    /** (Re)starts the native heap monitor with the saved values, where it is supported. */
    public void startNativeMonitor() {
        if (!KoomConfig.isNativeMonitorSupported()) {
            return;
        }
        LeakMonitor monitor = LeakMonitor.INSTANCE;
        if (monitor.isInitialized() && monitor.getMIsStart()) {
            monitor.stop();
        }
        MonitorManager.a(new LeakConfig.Builder()
                .setLoopInterval(KoomConfig.getNativeLoopInterval())
                .setMallocThreshold(KoomConfig.getNativeLeakThreshold())
                .setLeakListener(OOMSettingActivity::onNativeLeakReport)
                .build());
        monitor.start();
    }

    public void startGwp() {
        YLMemoryTool.startgwpasan(KoomConfig.getSlotCount(), KoomConfig.getGwpAsanSecondParam());
    }

    public void stopGwp() {
        YLMemoryTool.stopgwpasan();
    }

    /**
     * Watches the main thread: every saved stutter threshold it asks the main thread to answer,
     * and when the last ask is still unanswered, reports a stutter (to the listener too, if any).
     */
    public synchronized void startAnr(AnrListener listener) {
        if (anrRunning) {
            return;
        }
        if (anrHandler == null) {
            HandlerThread thread = new HandlerThread("apm-anr");
            thread.start();
            anrHandler = new Handler(thread.getLooper());
        }
        anrRunning = true;
        mainAnswered = true;
        Handler main = new Handler(Looper.getMainLooper());
        anrHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!anrRunning) {
                    return;
                }
                long threshold = Math.max(1, KoomConfig.getAnrThreshold());
                if (!mainAnswered) {
                    ApmEvent event = new ApmEvent();
                    event.setEventKey(EVENT_KEY_ANR);
                    event.setType("apmEvent");
                    event.setData("main thread blocked over " + threshold + " ms");
                    Reporter.getInstance().post(event);
                    if (listener != null) {
                        listener.onAnr(threshold);
                    }
                }
                mainAnswered = false;
                main.post(() -> mainAnswered = true);
                anrHandler.postDelayed(this, threshold);
            }
        });
    }

    public synchronized void stopAnr() {
        anrRunning = false;
        if (anrHandler != null) {
            anrHandler.removeCallbacksAndMessages(null);
        }
    }

    /** Told of each stutter the watch finds, with the threshold it passed, in ms. */
    public interface AnrListener {
        void onAnr(long thresholdMillis);
    }
}
