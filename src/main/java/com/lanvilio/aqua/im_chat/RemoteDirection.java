/*
 * Names the int codes for remote desktop direction: 0 for outward, 1 for inward and -1 for
 * unknown. Only lint checks them, through source-retained IntDef.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 远程桌面方向。
 */
@IntDef({
  RemoteDirection.Outward,
  RemoteDirection.Inward,
  RemoteDirection.Unknow,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RemoteDirection {
  /**
   * 向外远程。
   */
  int Outward = 0;

  /**
   * 向内远程。
   */
  int Inward = 1;

  /**
   * 未知。
   */
  int Unknow = -1;

  // Wraps one direction code; any int is accepted at runtime.
  @Keep
  final class Data {
    @Keep
    public final int mData;

    @Keep
    public Data(@RemoteDirection int data) {
      mData = data;
    }

    @Keep
    public @RemoteDirection int getData() {
      return mData;
    }
  }
}
