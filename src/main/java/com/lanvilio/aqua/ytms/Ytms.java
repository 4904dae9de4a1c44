/*
 * Declares the static native entry points for Ytms: observer registration, enable, host and AutoP
 * settings, register state and register infos, uploads of alarms, events and other info, and file
 * downloads. Methods that return a Response give their result on return, while those taking a
 * Callback return nothing and report through that callback. Every body is native, so any call
 * throws UnsatisfiedLinkError until the library providing it has been loaded.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import com.lanvilio.aqua.ytms.types.StaticMessageList;
/** Ytms api. */
@Keep
public class Ytms {
  @Keep
  public static native void removeObserver(@NonNull YtmsObserver observer);

  @Keep
  public static native void addObserver(@NonNull YtmsObserver observer);

  @Keep
  @NonNull
  public static native Response<Boolean> getYtmsEnable();

  @Keep
  @NonNull
  public static native Response<Void> setYtmsEnable(boolean enable);

  @Keep
  @NonNull
  public static native Response<String> getYtmsDispatcherHost();

  @Keep
  @NonNull
  public static native Response<Void> setYtmsDispatcherHost(@NonNull String dispatcherHost);

  /**
   * Returns nothing; the StaticMessageList reaches the caller only through cb.
   */
  @Keep
  public static native void getStaticMessageList(@NonNull Callback<StaticMessageList> cb);

  @Keep @NonNull
  public static native Response<RegisterState.Data> getRegisterState();

  @Keep
  public static native void uploadAlarm(@NonNull Alarm alarm, @NonNull Callback<Void> cb);

  @Keep
  public static native void uploadAlarm2(@NonNull AlarmInfo alarm, @NonNull Callback<Void> cb);

  @Keep
  public static native void uploadEvent(@NonNull Event event, @NonNull Callback<Void> cb);

  @Keep
  public static native void uploadYtmsOtherInfo(@NonNull OtherInfo info, @NonNull Callback<Void> cb);

  @Keep
  public static native void downloadFile(@NonNull DownloadInfo info, @NonNull Callback<Void> cb);

  /**
   * A second host setter beside setYtmsDispatcherHost; the two are separate native methods, and
   * nothing in this class links their values.
   */
  @Keep @NonNull
  public static native Response<Void> setDispatcherHost(@NonNull String dispatcherHost);

  @Keep @NonNull
  public static native Response<String> getDispatcherHost();

  @Keep @NonNull
  public static native Response<Void> setAutoPStatus(boolean status);

  @Keep @NonNull
  public static native  Response<Boolean> getAutoPStatus();

  @Keep @NonNull
  public static native Response<Void> setRegisterInfos(@NonNull RegisterInfo registerInfo);
}
