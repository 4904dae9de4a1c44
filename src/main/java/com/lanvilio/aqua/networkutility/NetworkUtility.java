/*
 * Static entry points for proxy settings: each call forwards to the wrapper in the types package,
 * which passes native pointers to the loaded library and wraps the returned pointers as response
 * objects.
 */
package com.lanvilio.aqua.networkutility;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.networkutility.callbacks.NetworkUtilityBizCodeCallback;
import com.lanvilio.aqua.networkutility.types.BoolResponse;
import com.lanvilio.aqua.networkutility.types.ProxyConfig;
import com.lanvilio.aqua.networkutility.types.ProxyConfigResponse;
import com.lanvilio.aqua.networkutility.types.networkutility;

public class NetworkUtility {
static {
    System.loadLibrary("aqua");
}
 /**
  * Releases the callback's native ownership first, so finalizing the Java callback no longer frees
  * the native object the check reports through; a null callback throws NullPointerException before
  * any native call.
  */
 public static void checkProxyConnection(final ProxyConfig config,final NetworkUtilityBizCodeCallback callback) { callback.swigReleaseOwnership();networkutility.networkutility_checkProxyConnection(config,callback); }
 public static ProxyConfigResponse getProxyConfig() { return networkutility.networkutility_getProxyConfig(); }
 public static BoolResponse getProxyEnable() { return networkutility.networkutility_getProxyEnable(); }
 public static Result setProxyConfig(final ProxyConfig config) { return networkutility.networkutility_setProxyConfig(config); }
 public static Result setProxyEnable(final boolean enable) { return networkutility.networkutility_setProxyEnable(enable); }

}
