package com.lanvilio.aqua.upgrade.delegates;

import com.lanvilio.aqua.upgrade.types.PackageInfo;
import com.lanvilio.aqua.upgrade.types.VersionUpdateInfo;

/**
 * Each native callback is final and hands on to a lower-case hook with the same arguments, which
 * subclasses override; the hooks do nothing by default.
 */
public class UpgradeObserver extends com.lanvilio.aqua.upgrade.types.UpgradeObserver {

    @Override
    public final void OnNewVersion(PackageInfo packageInfo) {
        this.onNewVersion(packageInfo);
    }
    public void onNewVersion(PackageInfo packageInfo) {
    }

    @Override
    public final void OnNewVersionFromStore(VersionUpdateInfo versionUpdateInfo) {
        this.onNewVersionFromStore(versionUpdateInfo);
    }
    public void onNewVersionFromStore(VersionUpdateInfo versionUpdateInfo) {
    }
}
