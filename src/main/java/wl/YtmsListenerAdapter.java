package wl;

import upgrade.UpgradeInfo;

/** A YtmsListener that ignores every event; subclasses override the ones they need. */
public class YtmsListenerAdapter implements YtmsListener {
    @Override
    public void onVersionUpgrade(String apkPath, UpgradeInfo upgradeInfo) {
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
    }

    @Override
    public void onConnected() {
    }
}
