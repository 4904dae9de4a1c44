/*
 * Declares the native functions behind every wrapper in this package and the static methods native
 * code calls to reach Java callbacks. Most functions come in families per type: new returns a
 * pointer to a fresh native object, delete frees it, and field getters and setters take the
 * pointer together with its Java wrapper. The static initializer runs swig_module_init once, when
 * the class is first initialized, before any of these functions is used through it.
 */
package com.lanvilio.aqua.networkutility.types;

public class networkutilityJNI {
  /**
   * Takes each argument twice, as a pointer and as a Java object; the Java object keeps the
   * wrapper reachable during the call.
   */
  public final static native void networkutility_checkProxyConnection(long jarg1, ProxyConfig jarg1_, long jarg2, NetworkUtilityBizCodeCallbackClass jarg2_);
  /**
   * Returns a native response pointer, which networkutility wraps with ownership.
   */
  public final static native long networkutility_getProxyConfig();
  public final static native long networkutility_getProxyEnable();
  public final static native long networkutility_setProxyConfig(long jarg1, ProxyConfig jarg1_);
  public final static native long networkutility_setProxyEnable(boolean jarg1);

  // Called from native code to dispatch callbacks to the Java object.
  public static void SwigDirector_NetworkUtilityBizCodeCallbackClass_OnNetworkUtilityBizCodeCallback(NetworkUtilityBizCodeCallbackClass jself, int jarg1, String jarg2) {
    // Goes through the Java method, so a subclass of the callback wrapper runs its override, such
    // as the final OnNetworkUtilityBizCodeCallback that forwards to
    // onNetworkUtilityBizCodeCallback.
    jself.OnNetworkUtilityBizCodeCallback(jarg1, jarg2);
  }
  /**
   * Extended counterpart, carrying the extra data string to OnNetworkUtilityBizCodeCallbackEx.
   */
  public static void SwigDirector_NetworkUtilityBizCodeCallbackExClass_OnNetworkUtilityBizCodeCallbackEx(NetworkUtilityBizCodeCallbackExClass jself, int jarg1, String jarg2, String jarg3) {
    jself.OnNetworkUtilityBizCodeCallbackEx(jarg1, jarg2, jarg3);
  }
  /**
   * Allocates a native BoolResponse; the public constructor wraps the pointer with ownership.
   */
  public final static native long new_BoolResponse();
  public final static native void delete_BoolResponse(long jarg1);
  /**
   * Field accessors take the pointer to the native object and the wrapper, and pass the value
   * straight to the native field.
   */
  public final static native void BoolResponse_data_set(long jarg1, BoolResponse jarg1_, boolean jarg2);
  public final static native boolean BoolResponse_data_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_bizCode_set(long jarg1, BoolResponse jarg1_, int jarg2);
  public final static native int BoolResponse_bizCode_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_message_set(long jarg1, BoolResponse jarg1_, String jarg2);
  public final static native String BoolResponse_message_get(long jarg1, BoolResponse jarg1_);
  public final static native long new_NetworkUtilityBizCodeCallbackClass();
  public final static native void delete_NetworkUtilityBizCodeCallbackClass(long jarg1);
  /**
   * Plain native call used when the wrapper's exact class is the base class; the SwigExplicit
   * variant below serves subclasses.
   */
  public final static native void NetworkUtilityBizCodeCallbackClass_OnNetworkUtilityBizCodeCallback(long jarg1, NetworkUtilityBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void NetworkUtilityBizCodeCallbackClass_OnNetworkUtilityBizCodeCallbackSwigExplicitNetworkUtilityBizCodeCallbackClass(long jarg1, NetworkUtilityBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * The boolean selects the direction: true when Java takes ownership, false when it releases it,
   * matching swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void NetworkUtilityBizCodeCallbackClass_change_ownership(NetworkUtilityBizCodeCallbackClass jarg1, long jarg2, boolean jarg3);
  /**
   * Called once from the no-argument constructor to link the new native object to its Java
   * wrapper, so native calls can dispatch back to Java.
   */
  public final static native void NetworkUtilityBizCodeCallbackClass_director_connect(NetworkUtilityBizCodeCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_NetworkUtilityBizCodeCallbackExClass();
  public final static native void delete_NetworkUtilityBizCodeCallbackExClass(long jarg1);
  public final static native void NetworkUtilityBizCodeCallbackExClass_OnNetworkUtilityBizCodeCallbackEx(long jarg1, NetworkUtilityBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void NetworkUtilityBizCodeCallbackExClass_OnNetworkUtilityBizCodeCallbackExSwigExplicitNetworkUtilityBizCodeCallbackExClass(long jarg1, NetworkUtilityBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void NetworkUtilityBizCodeCallbackExClass_change_ownership(NetworkUtilityBizCodeCallbackExClass jarg1, long jarg2, boolean jarg3);
  public final static native void NetworkUtilityBizCodeCallbackExClass_director_connect(NetworkUtilityBizCodeCallbackExClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_ProxyConfig();
  public final static native void delete_ProxyConfig(long jarg1);
  /**
   * Enum fields cross as integers; ProxyConfig converts them with swigValue and swigToEnum.
   */
  public final static native void ProxyConfig_mode_set(long jarg1, ProxyConfig jarg1_, int jarg2);
  public final static native int ProxyConfig_mode_get(long jarg1, ProxyConfig jarg1_);
  public final static native void ProxyConfig_type_set(long jarg1, ProxyConfig jarg1_, int jarg2);
  public final static native int ProxyConfig_type_get(long jarg1, ProxyConfig jarg1_);
  public final static native void ProxyConfig_host_set(long jarg1, ProxyConfig jarg1_, String jarg2);
  public final static native String ProxyConfig_host_get(long jarg1, ProxyConfig jarg1_);
  public final static native void ProxyConfig_port_set(long jarg1, ProxyConfig jarg1_, int jarg2);
  public final static native int ProxyConfig_port_get(long jarg1, ProxyConfig jarg1_);
  public final static native void ProxyConfig_username_set(long jarg1, ProxyConfig jarg1_, String jarg2);
  public final static native String ProxyConfig_username_get(long jarg1, ProxyConfig jarg1_);
  public final static native void ProxyConfig_password_set(long jarg1, ProxyConfig jarg1_, String jarg2);
  public final static native String ProxyConfig_password_get(long jarg1, ProxyConfig jarg1_);
  public final static native long new_ProxyConfigResponse();
  public final static native void delete_ProxyConfigResponse(long jarg1);
  /**
   * Sets the response's data field from the given configuration pointer.
   */
  public final static native void ProxyConfigResponse_data_set(long jarg1, ProxyConfigResponse jarg1_, long jarg2, ProxyConfig jarg2_);
  /**
   * Returns a pointer that ProxyConfigResponse wraps without ownership.
   */
  public final static native long ProxyConfigResponse_data_get(long jarg1, ProxyConfigResponse jarg1_);
  public final static native void ProxyConfigResponse_bizCode_set(long jarg1, ProxyConfigResponse jarg1_, int jarg2);
  public final static native int ProxyConfigResponse_bizCode_get(long jarg1, ProxyConfigResponse jarg1_);
  public final static native void ProxyConfigResponse_message_set(long jarg1, ProxyConfigResponse jarg1_, String jarg2);
  public final static native String ProxyConfigResponse_message_get(long jarg1, ProxyConfigResponse jarg1_);

  private final static native void swig_module_init();
  static {
    // Runs once per class initialization, before any method of this class is used.
    swig_module_init();
  }
}
