package manager;

import android.os.AsyncTask;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.ResultCallback;
import config.ConfigCenter;
import entity.DeviceInfo2;
import listener.PairListener;
import model.HostVersionInfo;

/**
 * The device part of the entrance account service, built on the login manager: the current
 * account's token and config key, the config cache, and the listeners of pairing.
 */
public class DeviceManager {
    private static final int UNSUPPORTED = -1;

    private final LoginManager loginManager;
    private final List<PairListener> listeners = new CopyOnWriteArrayList<>();
    private final List<DeviceInfo2> devices = new CopyOnWriteArrayList<>();
    private int privacyVersion;

    /** The device manager of the shared entrance account service. */
    public static DeviceManager getInstance() {
        return AccountServiceImpl.getInstance().deviceManager;
    }

    /** The account's devices, as the last reload left them. */
    public List<DeviceInfo2> getDeviceInfoList() {
        return devices;
    }

    /** The cloud's device list is not served to this version: the list is emptied. */
    public void reloadDeviceList() {
        devices.clear();
    }

    public DeviceManager(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    public void initialize() {
        ConfigCenter.getInstance().setCurrentAccount(getCurrentConfigKey());
    }

    public int getPrivacyVersion() {
        return privacyVersion;
    }

    public String getCurrentAccountToken() {
        return loginManager.getToken();
    }

    /** The key that the account's config is kept under: the account's key. */
    public String getCurrentConfigKey() {
        return loginManager.getAccountKey();
    }

    public void clearConfigCache() {
        ConfigCenter.getInstance().clearConfig(null);
    }

    public void addListener(PairListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PairListener listener) {
        listeners.remove(listener);
    }

    public AsyncTask queryHostVersionInfo(ResultCallback<HostVersionInfo, ErrorInfo> callback) {
        callback.onFailure(new ErrorInfo(UNSUPPORTED, "queryHostVersionInfo is not supported"));
        return null;
    }
}
