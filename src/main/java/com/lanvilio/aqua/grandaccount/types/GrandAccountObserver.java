/*
 * Serves as the Java side of a SWIG director observer. The no-argument constructor allocates the
 * native object and then connects this Java instance to it, so native events can call the On*
 * methods. Each On* method chooses one of two JNI entry points by exact runtime class. A plain
 * GrandAccountObserver calls the ordinary native method. A subclass instance calls the
 * SwigExplicit variant, which runs the native base implementation directly, so a subclass calling
 * super does not bounce back into its own override. The swig* methods move ownership between the
 * two sides.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountObserver {
  private transient long swigCPtr;
  /**
   * Private here, unlike the other wrappers in this package, so it is changed only through
   * swigSetCMemOwn and the methods that call it.
   */
  private transient boolean swigCMemOwn;

  /**
   * Wraps an existing address without connecting the director; only the no-argument constructor
   * makes the connection.
   */
  public GrandAccountObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only while this side owns it; otherwise it only zeroes the address.
   * Repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnSelectingEnterprise(LoginUserInfos params) {
    // Example: a delegates subclass overrides this method as final, so this body runs only for
    // instances of exactly this class or of subclasses that do not override it. The params address
    // comes from getCPtr, so null passes 0.
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnSelectingEnterprise(swigCPtr, this, LoginUserInfos.getCPtr(params), params); else grandaccountJNI.GrandAccountObserver_OnSelectingEnterpriseSwigExplicitGrandAccountObserver(swigCPtr, this, LoginUserInfos.getCPtr(params), params);
  }

  public void OnLoggedIn() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnLoggedIn(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnLoggedInSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  /**
   * The error code and message are passed on unchanged by whichever entry point the class check
   * selects.
   */
  public void OnReloginFailed(int error, String message) {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnReloginFailed(swigCPtr, this, error, message); else grandaccountJNI.GrandAccountObserver_OnReloginFailedSwigExplicitGrandAccountObserver(swigCPtr, this, error, message);
  }

  public void OnLoggedOut() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnLoggedOut(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnLoggedOutSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  public void OnPrivacyPolicyChanged(PrivacyPolicyText params) {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnPrivacyPolicyChanged(swigCPtr, this, PrivacyPolicyText.getCPtr(params), params); else grandaccountJNI.GrandAccountObserver_OnPrivacyPolicyChangedSwigExplicitGrandAccountObserver(swigCPtr, this, PrivacyPolicyText.getCPtr(params), params);
  }

  public void OnLoginFailedByOperationFrequent(OperationFrequentInfo params) {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnLoginFailedByOperationFrequent(swigCPtr, this, OperationFrequentInfo.getCPtr(params), params); else grandaccountJNI.GrandAccountObserver_OnLoginFailedByOperationFrequentSwigExplicitGrandAccountObserver(swigCPtr, this, OperationFrequentInfo.getCPtr(params), params);
  }

  public void OnConfigChange() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnConfigChange(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnConfigChangeSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  /**
   * The three arguments are forwarded in order; the choice of entry point follows the same
   * exact-class test.
   */
  public void OnKickedOffline(int error, String message, String url) {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnKickedOffline(swigCPtr, this, error, message, url); else grandaccountJNI.GrandAccountObserver_OnKickedOfflineSwigExplicitGrandAccountObserver(swigCPtr, this, error, message, url);
  }

  public void OnTokenChangedByNetwork() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnTokenChangedByNetwork(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnTokenChangedByNetworkSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  public void OnMeetingAccountKeepAliveStateChanged(boolean enable) {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnMeetingAccountKeepAliveStateChanged(swigCPtr, this, enable); else grandaccountJNI.GrandAccountObserver_OnMeetingAccountKeepAliveStateChangedSwigExplicitGrandAccountObserver(swigCPtr, this, enable);
  }

  public void OnUserInfo() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnUserInfo(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnUserInfoSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  public void OnVmr() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnVmr(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnVmrSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  public void OnAdditionalInfoChanged() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnAdditionalInfoChanged(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnAdditionalInfoChangedSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  /**
   * Clears ownership first so that delete zeroes swigCPtr without freeing the native object.
   * Afterwards every On* call passes address 0.
   */
  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Java stops freeing the native object, and change_ownership with false informs the native side
   * of the switch.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    grandaccountJNI.GrandAccountObserver_change_ownership(this, swigCPtr, false);
  }

  /**
   * Changes only the Java-side flag. Unlike the release and take methods, it does not tell the
   * native side.
   */
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  /**
   * The reverse of swigReleaseOwnership: the Java side owns the native object again, so delete or
   * finalization frees it.
   */
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    grandaccountJNI.GrandAccountObserver_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountObserver() {
    this(grandaccountJNI.new_GrandAccountObserver(), true);
    // Must follow this(...), because the connect call needs the swigCPtr that the allocation has
    // just stored.
    grandaccountJNI.GrandAccountObserver_director_connect(this, swigCPtr, true, true);
  }

}
