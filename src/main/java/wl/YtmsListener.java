package wl;

import upgrade.UpgradeInfo;

/** Hears the device-management service: a new version downloaded, an error, the connection made. */
public interface YtmsListener {
    /** A new version, its package downloaded to apkPath. */
    void onVersionUpgrade(String apkPath, UpgradeInfo upgradeInfo);

    void onError(int errorCode, String errorMessage);

    void onConnected();
}
