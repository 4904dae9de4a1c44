/*
 * Thin layer between Entry and the native declarations in entryJNI. Object arguments are split
 * into a native address plus the object itself, and enum arguments are reduced to their int
 * swigValue. Native results that come back as long addresses are wrapped in Result or
 * CommonBoolResponse objects, while int results pass through untouched. No state is held, and each
 * method makes a single native call.
 */
package com.lanvilio.aqua.entry.types;

import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.common.types.ServiceOwnership;

public class entry {
  public entry() {}
  
  public static int entry_init(EntryStartCallbackClass escc) {
    // The callback is passed both as its native address from getCPtr and as the Java object.
    // Because the object is an argument, it stays reachable and cannot be finalized while the
    // native call runs.
    return entryJNI.entry_init(
      EntryStartCallbackClass.getCPtr(escc), escc);
  }
  
  public static Result entry_setClientId(String clientId) {
    // The native call returns an address, which becomes a Result with true as the second argument.
    // entry_setProductName, entry_setSyncTimeout and entry_setServiceOwnership follow the same
    // pattern, and entry_getSupportGm does the same with CommonBoolResponse.
    return new Result(entryJNI.entry_setClientId(clientId), true);
  }
  
  public static Result entry_setProductName(String productName) {
    return new Result(entryJNI.entry_setProductName(productName), true);
  }
  
  public static int entry_setProductVersion(String productVersion) {
    return entryJNI.entry_setProductVersion(productVersion);
  }
  
  public static int entry_setDeviceType(String deviceType) {
    return entryJNI.entry_setDeviceType(deviceType);
  }
  
  public static int entry_setDeviceVersion(String deviceVersion) {
    return entryJNI.entry_setDeviceVersion(deviceVersion);
  }
  
  public static int entry_setAppAssetsPath(String path) {
    return entryJNI.entry_setAppAssetsPath(path);
  }
  
  public static int entry_setAppWorkPath(String path) {
    return entryJNI.entry_setAppWorkPath(path);
  }
  
  public static int entry_setNetworkChange(boolean networkChange) {
    return entryJNI.entry_setNetworkChange(networkChange);
  }
  
  public static int entry_setIsInternalTestVersion(boolean isInternalTestVersion) {
    return entryJNI.entry_setIsInternalTestVersion(isInternalTestVersion);
  }
  
  public static int entry_addObserver(EntryObserver observer) {
    return entryJNI.entry_addObserver(
      EntryObserver.getCPtr(observer), observer);
  }
  
  public static int entry_start(EntryStartCallbackClass escc) {
    return entryJNI.entry_start(
      EntryStartCallbackClass.getCPtr(escc), escc);
  }
  
  public static int entry_stop() {
    return entryJNI.entry_stop();
  }
  
  public static int entry_removeObserver(EntryObserver observer) {
    return entryJNI.entry_removeObserver(
      EntryObserver.getCPtr(observer), observer);
  }
  
  public static Result entry_setSyncTimeout(int second) {
    return new Result(entryJNI.entry_setSyncTimeout(second), true);
  }
  
  public static int entry_enterForeground() {
    return entryJNI.entry_enterForeground();
  }
  
  public static int entry_enterBackground() {
    return entryJNI.entry_enterBackground();
  }
  
  public static int entry_setMacAddress(String macAddress) {
    return entryJNI.entry_setMacAddress(macAddress);
  }
  
  public static int entry_setNetworkType(NetworkType type) {
    // A null type throws NullPointerException here, before any native call, because swigValue() is
    // invoked on it; entry_setServiceOwnership behaves the same way.
    return entryJNI.entry_setNetworkType(type.swigValue());
  }
  
  public static Result entry_setServiceOwnership(ServiceOwnership own) {
    return new Result(entryJNI.entry_setServiceOwnership(own.swigValue()), true);
  }
  
  public static int entry_setResolvers(ListString resolvers) {
    return entryJNI.entry_setResolvers(ListString.getCPtr(resolvers), resolvers);
  }
  
  public static int entry_setSupportGm(boolean support) {
    return entryJNI.entry_setSupportGm(support);
  }
  
  public static CommonBoolResponse entry_getSupportGm() {
    return new CommonBoolResponse(entryJNI.entry_getSupportGm(), true);
  }
  
}
