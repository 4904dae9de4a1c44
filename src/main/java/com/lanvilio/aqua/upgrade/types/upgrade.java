/*
 * Static bridge from Java types to upgradeJNI: arguments become raw addresses or enum integers,
 * and each returned native handle is wrapped with ownership true, so the Java wrapper is
 * responsible for freeing it.
 */
package com.lanvilio.aqua.upgrade.types;

import com.lanvilio.aqua.common.types.Result;

public class upgrade {
  public static Result upgrade_enableUpgrade(boolean enable) {
    return new Result(upgradeJNI.upgrade_enableUpgrade(enable), true);
  }

  public static Result upgrade_setMode(UpgradeMode mode) {
    // swigValue() supplies the enum's native integer; a null mode throws NullPointerException
    // before any native call.
    return new Result(upgradeJNI.upgrade_setMode(mode.swigValue()), true);
  }

  public static Result upgrade_addObserver(UpgradeObserver upgradeObserver) {
    return new Result(upgradeJNI.upgrade_addObserver(UpgradeObserver.getCPtr(upgradeObserver), upgradeObserver), true);
  }

  public static Result upgrade_delObserver(UpgradeObserver upgradeObserver) {
    return new Result(upgradeJNI.upgrade_delObserver(UpgradeObserver.getCPtr(upgradeObserver), upgradeObserver), true);
  }

  public static PackageInfoResponse upgrade_getCurrentLatestVersion() {
    return new PackageInfoResponse(upgradeJNI.upgrade_getCurrentLatestVersion(), true);
  }

  public static void upgrade_getMobileDownloadUrl(UpgradeStringCallbackClass callback) {
    upgradeJNI.upgrade_getMobileDownloadUrl(UpgradeStringCallbackClass.getCPtr(callback), callback);
  }

}
