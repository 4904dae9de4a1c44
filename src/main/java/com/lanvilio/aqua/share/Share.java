/*
 * Exposes the native share module as static Java methods, each forwarding its arguments unchanged
 * to the matching function on share. Methods that take a callback return nothing and report later
 * through that callback. The others return a Result or a response object directly.
 */
package com.lanvilio.aqua.share;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.share.callbacks.ShareBizCodeCallback;
import com.lanvilio.aqua.share.callbacks.ShareTalkIdResponseCallback;
import com.lanvilio.aqua.share.delegates.ShareEventObserver;
import com.lanvilio.aqua.share.delegates.ShareStateObserver;
import com.lanvilio.aqua.share.types.DeviceConfig;
import com.lanvilio.aqua.share.types.MediaConfig;
import com.lanvilio.aqua.share.types.ShareInfoResponse;
import com.lanvilio.aqua.share.types.ShareKeyResponse;
import com.lanvilio.aqua.share.types.ShareStateResponse;
import com.lanvilio.aqua.share.types.ShareStreamInfoResponse;
import com.lanvilio.aqua.share.types.share;

public class Share {

  static {
    // Runs once, when the class is initialized, so the native symbols behind every share call are
    // bound before any of them is used. If the library cannot be found, class initialization fails
    // with UnsatisfiedLinkError.
    System.loadLibrary("aqua");
  }

  public static void accept(int shareId, ShareBizCodeCallback callback) {
    // Ownership is released before the native call so that the Java wrapper's finalizer will not
    // free a callback the native side may still invoke after this method returns. Every
    // callback-taking method here follows this order.
    callback.swigReleaseOwnership();
    share.share_accept(shareId, callback);
  }

  /**
   * Unlike callbacks, observers keep Java ownership, and their finalizer deletes the native object
   * once collected. The caller must therefore keep an observer reachable while it is registered.
   */
  public static Result addShareEventObserver(ShareEventObserver observer) {
    return share.share_addShareEventObserver(observer);
  }

  public static Result addShareStateObserver(ShareStateObserver observer) {
    return share.share_addShareStateObserver(observer);
  }

  /**
   * This is a synchronous query: the response is returned directly, with no callback.
   */
  public static ShareInfoResponse getShareInfo(int shareId) {
    return share.share_getShareInfo(shareId);
  }

  public static ShareKeyResponse getShareKey() {
    return share.share_getShareKey();
  }

  public static ShareStateResponse getShareState(int shareId) {
    return share.share_getShareState(shareId);
  }

  public static ShareStreamInfoResponse getShareStreamInfo(int shareId) {
    return share.share_getShareStreamInfo(shareId);
  }

  public static void notifyShareDeviceConnected(DeviceConfig config, ShareBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    share.share_notifyShareDeviceConnected(config, callback);
  }

  public static void notifyShareDeviceDisconnected(ShareBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    share.share_notifyShareDeviceDisconnected(callback);
  }

  public static Result removeShareEventObserver(ShareEventObserver observer) {
    return share.share_removeShareEventObserver(observer);
  }

  public static Result removeShareStateObserver(ShareStateObserver observer) {
    return share.share_removeShareStateObserver(observer);
  }

  public static Result setShareEnable(boolean enable) {
    return share.share_setShareEnable(enable);
  }

  public static void setSharePassword(int shareId, String password, ShareBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    share.share_setSharePassword(shareId, password, callback);
  }

  public static void startHardShare(ShareTalkIdResponseCallback callback) {
    callback.swigReleaseOwnership();
    share.share_startHardShare(callback);
  }

  public static void startShare(String password, ShareTalkIdResponseCallback callback) {
    callback.swigReleaseOwnership();
    share.share_startShare(password, callback);
  }

  public static void stopShare(int shareId, ShareBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    share.share_stopShare(shareId, callback);
  }

  public static void upgradeShareToMeeting(int shareId, String password, MediaConfig config, ShareBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    share.share_upgradeShareToMeeting(shareId, password, config, callback);
  }

}
