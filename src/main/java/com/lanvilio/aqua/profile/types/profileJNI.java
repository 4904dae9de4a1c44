/*
 * Declares, without bodies, the native functions behind ProfileStringResponse and
 * ProfileIntResponse, one group per type. Each group has a delete function, code, message and
 * payload setters and getters, and a new function. The new functions return an address that the
 * calling wrapper owns. The delete functions take only an address because they run after the
 * wrapper has dropped ownership.
 */
package com.lanvilio.aqua.profile.types;

/**
 * Native entry points of the profile types. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class profileJNI {
  public final static native void delete_ProfileStringResponse(long jarg1);
  public final static native void ProfileStringResponse_bizCode_set(long jarg1, ProfileStringResponse jarg1_, int jarg2);
  public final static native int ProfileStringResponse_bizCode_get(long jarg1, ProfileStringResponse jarg1_);
  public final static native void ProfileStringResponse_message_set(long jarg1, ProfileStringResponse jarg1_, String jarg2);
  public final static native String ProfileStringResponse_message_get(long jarg1, ProfileStringResponse jarg1_);
  /**
   * The string payload is passed by value as a Java String in both directions.
   */
  public final static native void ProfileStringResponse_data_set(long jarg1, ProfileStringResponse jarg1_, String jarg2);
  public final static native String ProfileStringResponse_data_get(long jarg1, ProfileStringResponse jarg1_);
  public final static native long new_ProfileStringResponse();
  public final static native void delete_ProfileIntResponse(long jarg1);
  public final static native void ProfileIntResponse_bizCode_set(long jarg1, ProfileIntResponse jarg1_, int jarg2);
  public final static native int ProfileIntResponse_bizCode_get(long jarg1, ProfileIntResponse jarg1_);
  public final static native void ProfileIntResponse_message_set(long jarg1, ProfileIntResponse jarg1_, String jarg2);
  public final static native String ProfileIntResponse_message_get(long jarg1, ProfileIntResponse jarg1_);
  /**
   * The int payload is passed by value, so setter and getter need no address for the field.
   */
  public final static native void ProfileIntResponse_data_set(long jarg1, ProfileIntResponse jarg1_, int jarg2);
  public final static native int ProfileIntResponse_data_get(long jarg1, ProfileIntResponse jarg1_);
  public final static native long new_ProfileIntResponse();
}
