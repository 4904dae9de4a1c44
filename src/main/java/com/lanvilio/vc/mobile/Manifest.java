/*
 * Holds the custom permission names declared for this application package as constants, so code
 * can refer to them without retyping the full strings.
 */
package com.lanvilio.vc.mobile;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.lanvilio.vc.mobile.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.lanvilio.vc.mobile.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.lanvilio.vc.mobile.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER =
        "com.lanvilio.vc.mobile.permission.PUSH_WRITE_PROVIDER";
  }
}
