/*
 * Bridges public calls to the native functions: objects go in as a pointer plus the Java object,
 * and returned pointers come back wrapped.
 */
package com.lanvilio.aqua.networkutility.types;

import com.lanvilio.aqua.common.types.Result;

public class networkutility {
  public static void networkutility_checkProxyConnection(ProxyConfig config, NetworkUtilityBizCodeCallbackClass cb) {
    // Ownership is not changed here; NetworkUtility releases the callback's ownership before
    // calling.
    networkutilityJNI.networkutility_checkProxyConnection(ProxyConfig.getCPtr(config), config, NetworkUtilityBizCodeCallbackClass.getCPtr(cb), cb);
  }

  public static ProxyConfigResponse networkutility_getProxyConfig() {
    // The true flag makes the new response own the native object, so its delete or finalize frees
    // it.
    return new ProxyConfigResponse(networkutilityJNI.networkutility_getProxyConfig(), true);
  }

  public static BoolResponse networkutility_getProxyEnable() {
    return new BoolResponse(networkutilityJNI.networkutility_getProxyEnable(), true);
  }

  public static Result networkutility_setProxyConfig(ProxyConfig config) {
    return new Result(networkutilityJNI.networkutility_setProxyConfig(ProxyConfig.getCPtr(config), config), true);
  }

  public static Result networkutility_setProxyEnable(boolean enable) {
    return new Result(networkutilityJNI.networkutility_setProxyEnable(enable), true);
  }

}
