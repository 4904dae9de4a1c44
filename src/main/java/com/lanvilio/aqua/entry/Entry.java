/*
 * Static facade for a native library: each method passes its arguments unchanged to the matching
 * entry.entry_* method and returns that result as is, whether an int, a Result or a
 * CommonBoolResponse. No state is kept on the Java side. Configuration setters, observer
 * registration, start, stop and the foreground/background notices all end up in native code. The
 * static initializer loads the "aqua" library, so it runs before any of these calls can reach a
 * native method.
 */
package com.lanvilio.aqua.entry;

import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.entry.callbacks.EntryStartCallback;
import com.lanvilio.aqua.entry.delegates.EntryObserver;
import com.lanvilio.aqua.entry.types.CommonBoolResponse;
import com.lanvilio.aqua.entry.types.NetworkType;
import com.lanvilio.aqua.entry.types.entry;

public class Entry {
  public Entry() {}
  
  public static int init(EntryStartCallback callback) {
    // Ownership is released through swigReleaseOwnership before the callback is passed to native
    // init, and start does the same. addObserver and removeObserver pass their observers without
    // this step.
    callback.swigReleaseOwnership();
    return entry.entry_init(callback);
  }
  
  public static Result setClientId(String clientId) {
    return entry.entry_setClientId(clientId);
  }
  
  public static Result setProductName(String productName) {
    return entry.entry_setProductName(productName);
  }
  
  public static int setProductVersion(String productVersion) {
    return entry.entry_setProductVersion(productVersion);
  }
  
  public static int setDeviceType(String deviceType) {
    return entry.entry_setDeviceType(deviceType);
  }
  
  public static int setDeviceVersion(String deviceVersion) {
    return entry.entry_setDeviceVersion(deviceVersion);
  }
  
  public static int setAppAssetsPath(String path) {
    return entry.entry_setAppAssetsPath(path);
  }
  
  public static int setAppWorkPath(String path) {
    return entry.entry_setAppWorkPath(path);
  }
  
  public static int setNetworkChange(boolean networkChange) {
    return entry.entry_setNetworkChange(networkChange);
  }
  
  public static int setIsInternalTestVersion(boolean isInternalTestVersion) {
    return entry.entry_setIsInternalTestVersion(isInternalTestVersion);
  }
  
  public static int addObserver(EntryObserver observer) {
    return entry.entry_addObserver(observer);
  }
  
  public static int start(EntryStartCallback callback) {
    callback.swigReleaseOwnership();
    return entry.entry_start(callback);
  }
  
  public static int stop() {
    return entry.entry_stop();
  }
  
  public static int removeObserver(EntryObserver observer) {
    return entry.entry_removeObserver(observer);
  }
  
  public static Result setSyncTimeout(int second) {
    return entry.entry_setSyncTimeout(second);
  }
  
  public static int enterForeground() {
    return entry.entry_enterForeground();
  }
  
  public static int enterBackground() {
    return entry.entry_enterBackground();
  }
  
  public static int setMacAddress(String macAddress) {
    return entry.entry_setMacAddress(macAddress);
  }
  
  public static int setNetworkType(NetworkType type) {
    return entry.entry_setNetworkType(type);
  }
  
  public static Result setServiceOwnership(ServiceOwnership own) {
    return entry.entry_setServiceOwnership(own);
  }
  
  public static int setResolvers(ListString resolvers) {
    return entry.entry_setResolvers(resolvers);
  }
  
  public static int setSupportGm(boolean support) {
    return entry.entry_setSupportGm(support);
  }
  
  public static CommonBoolResponse getSupportGm() {
    return entry.entry_getSupportGm();
  }
  
  static {
    // entryJNI's own static initializer calls the native swig_module_init, so the library has to
    // be loaded before entryJNI is first used. Going through Entry ensures this; calling entry or
    // entryJNI directly does not.
    System.loadLibrary("aqua");
  }
}
