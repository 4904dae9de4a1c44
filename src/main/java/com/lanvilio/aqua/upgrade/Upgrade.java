/*
 * Static entry point to the native upgrade module: each method forwards to the upgrade bridge
 * class, which calls native code and wraps the returned handles as Result or PackageInfoResponse
 * objects.
 */
package com.lanvilio.aqua.upgrade;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.upgrade.callbacks.UpgradeStringCallback;
import com.lanvilio.aqua.upgrade.delegates.UpgradeObserver;
import com.lanvilio.aqua.upgrade.types.PackageInfoResponse;
import com.lanvilio.aqua.upgrade.types.UpgradeMode;
import com.lanvilio.aqua.upgrade.types.upgrade;

public class Upgrade {

    static {
        // Loads the aqua library when the class is first initialized, so the native methods
        // reached through the bridge can be linked.
        System.loadLibrary("aqua");
    }

    public static Result enableUpgrade(boolean enable) {
        return upgrade.upgrade_enableUpgrade(enable);
    }

    public static Result setMode(UpgradeMode mode) {
        return upgrade.upgrade_setMode(mode);
    }

    public static Result addObserver(UpgradeObserver observer) {
        return upgrade.upgrade_addObserver(observer);
    }

    public static Result delObserver(UpgradeObserver observer) {
        return upgrade.upgrade_delObserver(observer);
    }


    public static PackageInfoResponse getCurrentLatestVersion() {
        return upgrade.upgrade_getCurrentLatestVersion();
    }

    public static void getMobileDownloadUrl(UpgradeStringCallback upgradeCallback){
        // Clears the Java ownership flag first, so the callback's delete() and finalize() will not
        // free the native object while native code still holds it.
        upgradeCallback.swigReleaseOwnership();
        upgrade.upgrade_getMobileDownloadUrl(upgradeCallback);
    }

}
