/*
 * Connects the engine's upgrade and device-management observers to app listeners. start registers
 * two observer objects, one with Upgrade and one with Ytms. Their callbacks build the event data
 * on the thread the engine calls them on, then post a loop over the listener list to the main
 * looper. Reporting goes the other way: reportEvent and reportAlarm call Ytms only while the
 * privacy flag is set, each with a callback that logs the outcome under the method's name.
 * Listeners hear nothing until start has run.
 */
package wl;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.upgrade.Upgrade;
import com.lanvilio.aqua.upgrade.delegates.UpgradeObserver;
import com.lanvilio.aqua.upgrade.types.PackageInfo;
import com.lanvilio.aqua.ytms.AlarmInfo;
import com.lanvilio.aqua.ytms.AlarmType;
import com.lanvilio.aqua.ytms.Event;
import com.lanvilio.aqua.ytms.RegisterState;
import com.lanvilio.aqua.ytms.Ytms;
import com.lanvilio.aqua.ytms.YtmsObserver;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.Logger2;
import upgrade.UpgradeInfo;

/**
 * The device-management service of the engine (Ytms) and its upgrade check: a downloaded new
 * version, an upgrade error and the registration with the server reach the listeners on the main
 * thread. Events and alarms are reported once the user has agreed to the privacy policy.
 */
public class YtmsManager {
    private static final String TAG = "YtmsManager";
    private static final YtmsManager INSTANCE = new YtmsManager();

    /**
     * A copy-on-write list, so a posted loop walks a snapshot, and a listener may add or remove
     * listeners from inside its own callback without disturbing that loop.
     */
    private final List<YtmsListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so every listener callback runs on the main thread, whichever
     * thread the engine uses for the observers.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside the synchronized start, and nothing resets it, so the observers
     * are registered at most once per process.
     */
    private boolean started;
    /**
     * Volatile because setAgreePrivacyPolicy and the report methods may run on different threads.
     * It starts false, so nothing is reported before the user agrees.
     */
    private volatile boolean agreePrivacyPolicy;

    private final UpgradeObserver upgradeObserver = new UpgradeObserver() {
        @Override
        public void onNewVersion(PackageInfo pkg) {
            // The package fields are read here, before posting, so the runnable carries the
            // finished UpgradeInfo and path rather than the PackageInfo itself.
            UpgradeInfo info = new UpgradeInfo(pkg.getClientVersion(), pkg.getReleaseNote(),
                    pkg.getForceUpdate(), pkg.getPrompt());
            String apkPath = pkg.getDownloadedFilePath();
            post(() -> {
                for (YtmsListener listener : listeners) {
                    listener.onVersionUpgrade(apkPath, info);
                }
            });
        }
    };

    private final YtmsObserver ytmsObserver = new YtmsObserver() {
        @Override
        public void onRegisterStateChanged(int state) {
            // Only the Registered state reaches listeners, as onConnected; every other state is
            // dropped here.
            if (state == RegisterState.Registered) {
                post(() -> {
                    for (YtmsListener listener : listeners) {
                        listener.onConnected();
                    }
                });
            }
        }
    };

    private YtmsManager() {
    }

    public static YtmsManager getInstance() {
        return INSTANCE;
    }

    /**
     * A listener already in the list (by equals) is not added again, so each registered listener
     * hears each event once.
     */
    public void addListener(YtmsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(YtmsListener listener) {
        listeners.remove(listener);
    }

    /** Starts hearing the engine once; a second start does nothing. */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        // Both observers stay registered, since nothing in this class removes them.
        Upgrade.addObserver(upgradeObserver);
        Ytms.addObserver(ytmsObserver);
    }

    public void setAgreePrivacyPolicy(boolean agree) {
        agreePrivacyPolicy = agree;
    }

    /** The signed-in account's name, as the error messages name it. */
    public String getAccount() {
        // Asked of the account service at each call, so the name follows whoever is signed in now.
        return AccountServiceImpl.getInstance().getCurUserName();
    }

    public void reportEvent(String eventCode, String eventName, String networkMode, String ispType) {
        if (agreePrivacyPolicy) {
            // Without agreement the event is dropped, not queued, so agreeing later does not send
            // it.
            Ytms.uploadEvent(new Event(eventCode, eventName, networkMode, ispType), result("reportEvent"));
        }
    }

    /** Reports an alarm with the given description and the details of this install. */
    public void reportAlarm(Map<String, String> params, String description) {
        if (agreePrivacyPolicy) {
            // The params are copied into a new HashMap, so the caller may change its own map
            // afterwards. The time is taken when the report is made, in epoch milliseconds.
            AlarmInfo alarm = new AlarmInfo(AlarmType.Unknown, description, System.currentTimeMillis(),
                    new HashMap<>(params), "");
            Ytms.uploadAlarm2(alarm, result("reportAlarm"));
        }
    }

    /**
     * The method name labels both outcomes. For example, result("reportAlarm") logs "reportAlarm
     * ok" on success, and on failure logs the error code and description under that name.
     */
    private Callback<Void> result(String method) {
        return new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                Logger2.info(TAG, method + " ok");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                Logger2.error(TAG, method, errorCode + " " + errorDescription);
            }
        };
    }

    private void post(Runnable runnable) {
        // The loop reads the listener list when the runnable runs, not when it was posted, so a
        // listener removed in between is not called.
        mainHandler.post(runnable);
    }
}
