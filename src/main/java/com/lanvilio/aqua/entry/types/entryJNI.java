/*
 * Declares the native entry points that the entry package calls, together with static Java methods
 * through which native code reaches Java objects. Calls from Java go through the entry_* natives,
 * which take primitives, strings, and for objects a native address paired with the Java object.
 * Calls back go through the SwigDirector_* methods, which receive the Java object and dispatch to
 * its overridable methods. The static initializer runs swig_module_init once, when the class is
 * first used, and this needs the "aqua" library to be loaded already, as Entry's static
 * initializer does.
 */
package com.lanvilio.aqua.entry.types;

import com.lanvilio.aqua.common.types.ListString;

public class entryJNI {
  /**
   * The new_* natives return the address of a freshly allocated native object, and the delete_*
   * natives take such an address to free it.
   */
  public final static native long new_EntryObserver();
  public final static native long new_EntryStartCallbackClass();
  public final static native void delete_EntryObserver(long jarg1);
  public final static native void delete_EntryStartCallbackClass(long jarg1);
  /**
   * jarg1 is the native address and jarg1_ is the same object on the Java side, a pairing shared
   * by every instance-level native declared here. Each callback also comes in a plain form and a
   * SwigExplicit form with identical parameters.
   */
  public final static native void EntryObserver_OnSetProfile(long jarg1, EntryObserver jarg1_, String jarg2, String jarg3);
  public final static native void EntryObserver_OnSetProfileSwigExplicitEntryObserver(long jarg1, EntryObserver jarg1_, String jarg2, String jarg3);
  public final static native void EntryObserver_OnDeleteProfile(long jarg1, EntryObserver jarg1_, String jarg2);
  public final static native void EntryObserver_OnDeleteProfileSwigExplicitEntryObserver(long jarg1, EntryObserver jarg1_, String jarg2);
  public final static native long EntryObserver_OnGetProfile(long jarg1, EntryObserver jarg1_, String jarg2);
  public final static native long EntryObserver_OnGetProfileSwigExplicitEntryObserver(long jarg1, EntryObserver jarg1_, String jarg2);
  public final static native void EntryStartCallbackClass_OnEntryStartCallback(long jarg1, EntryStartCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void EntryStartCallbackClass_OnEntryStartCallbackSwigExplicitEntryStartCallbackClass(long jarg1, EntryStartCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native int entry_init(long jarg1, EntryStartCallbackClass jarg1_);
  /**
   * A long return here is a native address, not a status. entry wraps the results of
   * entry_setClientId, entry_setProductName, entry_setSyncTimeout, entry_setServiceOwnership and
   * entry_getSupportGm in objects, while the int-returning natives pass straight through.
   */
  public final static native long entry_setClientId(String jarg1);
  public final static native long entry_setProductName(String jarg1);
  public final static native int entry_setProductVersion(String jarg1);
  public final static native int entry_setDeviceType(String jarg1);
  public final static native int entry_setDeviceVersion(String jarg1);
  public final static native int entry_setAppAssetsPath(String jarg1);
  public final static native int entry_setAppWorkPath(String jarg1);
  public final static native int entry_setNetworkChange(boolean jarg1);
  public final static native int entry_setIsInternalTestVersion(boolean jarg1);
  public final static native int entry_addObserver(long jarg1, EntryObserver jarg1_);
  public final static native int entry_start(long jarg1, EntryStartCallbackClass jarg1_);
  public final static native int entry_stop();
  public final static native int entry_removeObserver(long jarg1, EntryObserver jarg1_);
  public final static native long entry_setSyncTimeout(int jarg1);
  public final static native int entry_enterForeground();
  public final static native int entry_enterBackground();
  public final static native int entry_setMacAddress(String jarg1);
  /**
   * Enums cross as their int swigValue, so NetworkType and ServiceOwnership numbers have to match
   * the ones the native side expects.
   */
  public final static native int entry_setNetworkType(int jarg1);
  public final static native long entry_setServiceOwnership(int jarg1);
  public final static native int entry_setResolvers(long jarg1, ListString jarg1_);
  public final static native int entry_setSupportGm(boolean jarg1);
  public final static native long entry_getSupportGm();
  public final static native void EntryObserver_director_connect(EntryObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void EntryObserver_change_ownership(EntryObserver obj, long cptr, boolean take_or_release);
  public final static native void EntryStartCallbackClass_director_connect(EntryStartCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void EntryStartCallbackClass_change_ownership(EntryStartCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonBoolResponse();
  public final static native void delete_CommonBoolResponse(long jarg1);
  /**
   * Field accessors for native CommonBoolResponse and ProfileResponse objects. Each get and set
   * takes the object's address, so reads and writes go to native memory rather than to a Java
   * copy.
   */
  public final static native void CommonBoolResponse_data_set(long jarg1, CommonBoolResponse jarg1_, boolean jarg2);
  public final static native boolean CommonBoolResponse_data_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_bizCode_set(long jarg1, CommonBoolResponse jarg1_, int jarg2);
  public final static native int CommonBoolResponse_bizCode_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native long new_ProfileResponse();
  public final static native void delete_ProfileResponse(long jarg1);
  public final static native void ProfileResponse_valid_set(long jarg1, ProfileResponse jarg1_, boolean jarg2);
  public final static native boolean ProfileResponse_valid_get(long jarg1, ProfileResponse jarg1_);
  public final static native void ProfileResponse_value_set(long jarg1, ProfileResponse jarg1_, String jarg2);
  public final static native String ProfileResponse_value_get(long jarg1, ProfileResponse jarg1_);

  public static void SwigDirector_EntryObserver_OnSetProfile(EntryObserver jself, String key, String value) {
    // Forwards key and value unchanged to the Java observer's OnSetProfile; the other
    // SwigDirector_* methods dispatch the same way.
    jself.OnSetProfile(key, value);
  }

  public static void SwigDirector_EntryObserver_OnDeleteProfile(EntryObserver jself, String key) {
    jself.OnDeleteProfile(key);
  }

  public static long SwigDirector_EntryObserver_OnGetProfile(EntryObserver jself, String key) {
    // Only the native address of the returned ProfileResponse goes back. Nothing here keeps the
    // Java object reachable after this method returns.
    return ProfileResponse.getCPtr(jself.OnGetProfile(key));
  }

  public static void SwigDirector_EntryStartCallbackClass_OnEntryStartCallback(EntryStartCallbackClass jself, int result, String sessionId) {
    jself.OnEntryStartCallback(result, sessionId);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

}
