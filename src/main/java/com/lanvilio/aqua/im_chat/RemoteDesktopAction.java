/*
 * Names the int codes for remote desktop steps: 0 to 4 for create, accept, reject, cancel and
 * finish, plus -1 for unknown. IntDef with SOURCE retention means only lint checks these; at
 * runtime they are plain ints.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 远程桌面操作。
 */
@IntDef({
  RemoteDesktopAction.Create,
  RemoteDesktopAction.Accept,
  RemoteDesktopAction.Reject,
  RemoteDesktopAction.Cancel,
  RemoteDesktopAction.Finish,
  RemoteDesktopAction.Unknow,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RemoteDesktopAction {
  /**
   * 发起。
   */
  int Create = 0;

  /**
   * 同意。
   */
  int Accept = 1;

  /**
   * 拒绝。
   */
  int Reject = 2;

  /**
   * 取消。
   */
  int Cancel = 3;

  /**
   * 结束。
   */
  int Finish = 4;

  /**
   * 未知。
   */
  int Unknow = -1;

  // Holds one action code; nothing at runtime limits it to these six values.
  @Keep
  final class Data {
    @Keep
    public final int mData;

    @Keep
    public Data(@RemoteDesktopAction int data) {
      mData = data;
    }

    @Keep
    public @RemoteDesktopAction int getData() {
      return mData;
    }
  }
}
