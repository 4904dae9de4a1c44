/*
 * Declares the native entry points of the upgrade module and the static methods that run when
 * native code calls back into Java. Each struct field gets a set/get pair taking the object's raw
 * address plus its Java wrapper, and each type has new_ and delete_ functions that allocate and
 * free its native object. Observer and callback types also get director_connect, change_ownership,
 * and a normal and an explicit-base variant of each virtual method. The SwigDirector_ methods are
 * the reverse path: they receive the Java object and raw arguments, wrap any address in a
 * borrowing wrapper, and call the Java method. swig_module_init runs once when the class is first
 * initialized.
 */
package com.lanvilio.aqua.upgrade.types;

public class upgradeJNI {
  /**
   * Each ReleaseNoteMap field holds one string per locale code; set writes jarg2 into the field of
   * the struct at address jarg1, get returns its current value. Passing the wrapper as well holds
   * a JNI local reference to it, which keeps it from being collected, and its native object freed,
   * while the call runs.
   */
  public final static native void ReleaseNoteMap_zhCN_set(long jarg1, ReleaseNoteMap jarg1_, String jarg2);
  public final static native String ReleaseNoteMap_zhCN_get(long jarg1, ReleaseNoteMap jarg1_);
  public final static native void ReleaseNoteMap_enUS_set(long jarg1, ReleaseNoteMap jarg1_, String jarg2);
  public final static native String ReleaseNoteMap_enUS_get(long jarg1, ReleaseNoteMap jarg1_);
  public final static native void ReleaseNoteMap_frFR_set(long jarg1, ReleaseNoteMap jarg1_, String jarg2);
  public final static native String ReleaseNoteMap_frFR_get(long jarg1, ReleaseNoteMap jarg1_);
  public final static native void ReleaseNoteMap_jaJP_set(long jarg1, ReleaseNoteMap jarg1_, String jarg2);
  public final static native String ReleaseNoteMap_jaJP_get(long jarg1, ReleaseNoteMap jarg1_);
  public final static native void ReleaseNoteMap_esES_set(long jarg1, ReleaseNoteMap jarg1_, String jarg2);
  public final static native String ReleaseNoteMap_esES_get(long jarg1, ReleaseNoteMap jarg1_);
  public final static native void ReleaseNoteMap_ptPT_set(long jarg1, ReleaseNoteMap jarg1_, String jarg2);
  public final static native String ReleaseNoteMap_ptPT_get(long jarg1, ReleaseNoteMap jarg1_);
  public final static native void ReleaseNoteMap_nlNL_set(long jarg1, ReleaseNoteMap jarg1_, String jarg2);
  public final static native String ReleaseNoteMap_nlNL_get(long jarg1, ReleaseNoteMap jarg1_);
  /**
   * new_ returns the address of a new native object and delete_ frees it, so an address must reach
   * delete_ at most once and must not be used after that.
   */
  public final static native long new_ReleaseNoteMap();
  public final static native void delete_ReleaseNoteMap(long jarg1);
  public final static native void VersionUpdateInfo_UpgradeVersion_set(long jarg1, VersionUpdateInfo jarg1_, String jarg2);
  public final static native String VersionUpdateInfo_UpgradeVersion_get(long jarg1, VersionUpdateInfo jarg1_);
  public final static native void VersionUpdateInfo_upgradeLink_set(long jarg1, VersionUpdateInfo jarg1_, String jarg2);
  public final static native String VersionUpdateInfo_upgradeLink_get(long jarg1, VersionUpdateInfo jarg1_);
  public final static native void VersionUpdateInfo_forceUpdate_set(long jarg1, VersionUpdateInfo jarg1_, boolean jarg2);
  public final static native boolean VersionUpdateInfo_forceUpdate_get(long jarg1, VersionUpdateInfo jarg1_);
  public final static native void VersionUpdateInfo_prompt_set(long jarg1, VersionUpdateInfo jarg1_, boolean jarg2);
  public final static native boolean VersionUpdateInfo_prompt_get(long jarg1, VersionUpdateInfo jarg1_);
  /**
   * ReleaseNotes is a nested struct, so it crosses as a raw address plus wrapper; the getter
   * returns only an address, which the caller must wrap before use.
   */
  public final static native void VersionUpdateInfo_ReleaseNotes_set(long jarg1, VersionUpdateInfo jarg1_, long jarg2, ReleaseNoteMap jarg2_);
  public final static native long VersionUpdateInfo_ReleaseNotes_get(long jarg1, VersionUpdateInfo jarg1_);
  public final static native void VersionUpdateInfo_thirdPartyLoginFlag_set(long jarg1, VersionUpdateInfo jarg1_, boolean jarg2);
  public final static native boolean VersionUpdateInfo_thirdPartyLoginFlag_get(long jarg1, VersionUpdateInfo jarg1_);
  public final static native void VersionUpdateInfo_thirdPartyLoginVersion_set(long jarg1, VersionUpdateInfo jarg1_, String jarg2);
  public final static native String VersionUpdateInfo_thirdPartyLoginVersion_get(long jarg1, VersionUpdateInfo jarg1_);
  public final static native long new_VersionUpdateInfo();
  public final static native void delete_VersionUpdateInfo(long jarg1);
  public final static native void PackageInfo_clientVersion_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_clientVersion_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_downloadedFilePath_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_downloadedFilePath_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_fileMd5_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_fileMd5_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_fileName_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_fileName_get(long jarg1, PackageInfo jarg1_);
  /**
   * fileSize crosses as a Java int, so sizes are limited to the signed 32-bit range, at most
   * 2147483647.
   */
  public final static native void PackageInfo_fileSize_set(long jarg1, PackageInfo jarg1_, int jarg2);
  public final static native int PackageInfo_fileSize_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_fileUrl_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_fileUrl_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_forceUpdate_set(long jarg1, PackageInfo jarg1_, boolean jarg2);
  public final static native boolean PackageInfo_forceUpdate_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_prompt_set(long jarg1, PackageInfo jarg1_, boolean jarg2);
  public final static native boolean PackageInfo_prompt_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_releaseDate_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_releaseDate_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_releaseNote_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_releaseNote_get(long jarg1, PackageInfo jarg1_);
  public final static native long new_PackageInfo();
  public final static native void delete_PackageInfo(long jarg1);
  public final static native void PackageInfoResponse_bizCode_set(long jarg1, PackageInfoResponse jarg1_, int jarg2);
  public final static native int PackageInfoResponse_bizCode_get(long jarg1, PackageInfoResponse jarg1_);
  /**
   * data holds a nested PackageInfo and crosses as an address, like ReleaseNotes above.
   */
  public final static native void PackageInfoResponse_data_set(long jarg1, PackageInfoResponse jarg1_, long jarg2, PackageInfo jarg2_);
  public final static native long PackageInfoResponse_data_get(long jarg1, PackageInfoResponse jarg1_);
  public final static native void PackageInfoResponse_message_set(long jarg1, PackageInfoResponse jarg1_, String jarg2);
  public final static native String PackageInfoResponse_message_get(long jarg1, PackageInfoResponse jarg1_);
  public final static native long new_PackageInfoResponse();
  public final static native void delete_PackageInfoResponse(long jarg1);
  /**
   * The plain variant dispatches through the native virtual call; the SwigExplicit variant calls
   * the base implementation directly, which is the variant a Java subclass reaches, so the call
   * does not bounce back into Java.
   */
  public final static native void UpgradeObserver_OnNewVersion(long jarg1, UpgradeObserver jarg1_, long jarg2, PackageInfo jarg2_);
  public final static native void UpgradeObserver_OnNewVersionSwigExplicitUpgradeObserver(long jarg1, UpgradeObserver jarg1_, long jarg2, PackageInfo jarg2_);
  public final static native void UpgradeObserver_OnNewVersionFromStore(long jarg1, UpgradeObserver jarg1_, long jarg2, VersionUpdateInfo jarg2_);
  public final static native void UpgradeObserver_OnNewVersionFromStoreSwigExplicitUpgradeObserver(long jarg1, UpgradeObserver jarg1_, long jarg2, VersionUpdateInfo jarg2_);
  /**
   * new_ creates the native observer; as the UpgradeStringCallbackClass constructor shows for its
   * own type, director_connect follows so native calls reach the Java object.
   */
  public final static native long new_UpgradeObserver();
  public final static native void delete_UpgradeObserver(long jarg1);
  /**
   * mem_own tells the native side whether Java owns the object; weak_global selects a JNI weak
   * global reference, which does not by itself keep the Java object from being collected.
   */
  public final static native void UpgradeObserver_director_connect(UpgradeObserver obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release mirrors the Java swigCMemOwn flag: true when Java takes ownership, false when
   * it hands ownership to the native side, as swigTakeOwnership and swigReleaseOwnership show.
   */
  public final static native void UpgradeObserver_change_ownership(UpgradeObserver obj, long cptr, boolean take_or_release);
  /**
   * Each callback class follows the observer pattern: a plain and an explicit-base entry point,
   * allocation, freeing, director connection and ownership change.
   */
  public final static native void UpgradeBizCodeCallbackClass_OnUpgradeBizCodeCallback(long jarg1, UpgradeBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void UpgradeBizCodeCallbackClass_OnUpgradeBizCodeCallbackSwigExplicitUpgradeBizCodeCallbackClass(long jarg1, UpgradeBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native long new_UpgradeBizCodeCallbackClass();
  public final static native void delete_UpgradeBizCodeCallbackClass(long jarg1);
  public final static native void UpgradeBizCodeCallbackClass_director_connect(UpgradeBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void UpgradeBizCodeCallbackClass_change_ownership(UpgradeBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native void UpgradeBizCodeCallbackExClass_OnUpgradeBizCodeCallbackEx(long jarg1, UpgradeBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void UpgradeBizCodeCallbackExClass_OnUpgradeBizCodeCallbackExSwigExplicitUpgradeBizCodeCallbackExClass(long jarg1, UpgradeBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native long new_UpgradeBizCodeCallbackExClass();
  public final static native void delete_UpgradeBizCodeCallbackExClass(long jarg1);
  public final static native void UpgradeBizCodeCallbackExClass_director_connect(UpgradeBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void UpgradeBizCodeCallbackExClass_change_ownership(UpgradeBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  /**
   * Entry points used by UpgradeStringCallbackClass.OnUpgradeStringCallback, which chooses between
   * them by comparing its runtime class with the base class.
   */
  public final static native void UpgradeStringCallbackClass_OnUpgradeStringCallback(long jarg1, UpgradeStringCallbackClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void UpgradeStringCallbackClass_OnUpgradeStringCallbackSwigExplicitUpgradeStringCallbackClass(long jarg1, UpgradeStringCallbackClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native long new_UpgradeStringCallbackClass();
  public final static native void delete_UpgradeStringCallbackClass(long jarg1);
  public final static native void UpgradeStringCallbackClass_director_connect(UpgradeStringCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void UpgradeStringCallbackClass_change_ownership(UpgradeStringCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Each module function returns an address that the upgrade class wraps in a Result or
   * PackageInfoResponse with ownership true, so the Java wrapper frees it; setMode takes the
   * enum's integer value.
   */
  public final static native long upgrade_enableUpgrade(boolean jarg1);
  public final static native long upgrade_setMode(int jarg1);
  public final static native long upgrade_addObserver(long jarg1, UpgradeObserver jarg1_);
  public final static native long upgrade_delObserver(long jarg1, UpgradeObserver jarg1_);
  public final static native long upgrade_getCurrentLatestVersion();
  /**
   * Returns nothing; a result can reach Java only through the callback passed in, whose ownership
   * Upgrade.getMobileDownloadUrl releases before this call.
   */
  public final static native void upgrade_getMobileDownloadUrl(long jarg1, UpgradeStringCallbackClass jarg1_);

  /**
   * The PackageInfo is wrapped with ownership false, so the Java wrapper borrows the native object
   * and never frees it; its lifetime is left to the native caller.
   */
  public static void SwigDirector_UpgradeObserver_OnNewVersion(UpgradeObserver jself, long packageInfo) {
    jself.OnNewVersion(new PackageInfo(packageInfo, false));
  }

  /**
   * The VersionUpdateInfo address is borrowed in the same way, with ownership false.
   */
  public static void SwigDirector_UpgradeObserver_OnNewVersionFromStore(UpgradeObserver jself, long versionUpdateInfo) {
    jself.OnNewVersionFromStore(new VersionUpdateInfo(versionUpdateInfo, false));
  }

  /**
   * Integers and strings pass straight through to the Java method without wrapping.
   */
  public static void SwigDirector_UpgradeBizCodeCallbackClass_OnUpgradeBizCodeCallback(UpgradeBizCodeCallbackClass jself, int resultType, String errorMsg) {
    jself.OnUpgradeBizCodeCallback(resultType, errorMsg);
  }

  /**
   * Same pass-through as the plain biz-code callback, with the added info string.
   */
  public static void SwigDirector_UpgradeBizCodeCallbackExClass_OnUpgradeBizCodeCallbackEx(UpgradeBizCodeCallbackExClass jself, int resultType, String info, String errorMsg) {
    jself.OnUpgradeBizCodeCallbackEx(resultType, info, errorMsg);
  }

  /**
   * Calls the public OnUpgradeStringCallback, which UpgradeStringCallback makes final and
   * redirects to onUpgradeStringCallback, so an override of the lower-case method receives these
   * three values unchanged.
   */
  public static void SwigDirector_UpgradeStringCallbackClass_OnUpgradeStringCallback(UpgradeStringCallbackClass jself, int resultType, String info, String errorMsg) {
    jself.OnUpgradeStringCallback(resultType, info, errorMsg);
  }
  static {
    // The aqua library must already be loaded, as Upgrade's static block does, or this native call
    // throws UnsatisfiedLinkError and class initialization fails.
    swig_module_init();
  }
  private final static native void swig_module_init();

}
