/*
 * Static entry points to the native share module, each a single call into the matching shareJNI
 * native. Wrapper arguments are passed twice: as the address from getCPtr and as the object
 * itself. Calls that return a value get back a native address and wrap it with ownership true, so
 * the returned Result or response frees that native object when deleted or finalized. Void calls
 * take a callback object instead.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.Result;

public class share {

  /**
   * Nothing is returned here; the callback object passed in is the only channel this method offers
   * for the outcome.
   */
  public static void share_accept(int shareId, ShareBizCodeCallbackClass bizCodeCallback) {
    shareJNI.share_accept(shareId, ShareBizCodeCallbackClass.getCPtr(bizCodeCallback), bizCodeCallback);
  }

  /**
   * The observer goes to native code as both address and object, which lets native events reach
   * its Java overrides through the SwigDirector_ hooks in shareJNI.
   */
  public static Result share_addShareEventObserver(ShareEventObserver observer) {
    return new Result(shareJNI.share_addShareEventObserver(ShareEventObserver.getCPtr(observer), observer), true);
  }

  public static Result share_addShareStateObserver(ShareStateObserver observer) {
    return new Result(shareJNI.share_addShareStateObserver(ShareStateObserver.getCPtr(observer), observer), true);
  }

  public static ShareInfoResponse share_getShareInfo(int shareId) {
    return new ShareInfoResponse(shareJNI.share_getShareInfo(shareId), true);
  }

  /**
   * Unlike the other getters, this one needs no share id; the key comes back as the String data
   * field of the response.
   */
  public static ShareKeyResponse share_getShareKey() {
    return new ShareKeyResponse(shareJNI.share_getShareKey(), true);
  }

  public static ShareStateResponse share_getShareState(int shareId) {
    return new ShareStateResponse(shareJNI.share_getShareState(shareId), true);
  }

  public static ShareStreamInfoResponse share_getShareStreamInfo(int shareId) {
    return new ShareStreamInfoResponse(shareJNI.share_getShareStreamInfo(shareId), true);
  }

  public static void share_notifyShareDeviceConnected(DeviceConfig config, ShareBizCodeCallbackClass bizCodeCallback) {
    shareJNI.share_notifyShareDeviceConnected(DeviceConfig.getCPtr(config), config, ShareBizCodeCallbackClass.getCPtr(bizCodeCallback), bizCodeCallback);
  }

  public static void share_notifyShareDeviceDisconnected(ShareBizCodeCallbackClass bizCodeCallback) {
    shareJNI.share_notifyShareDeviceDisconnected(ShareBizCodeCallbackClass.getCPtr(bizCodeCallback), bizCodeCallback);
  }

  public static Result share_removeShareEventObserver(ShareEventObserver observer) {
    return new Result(shareJNI.share_removeShareEventObserver(ShareEventObserver.getCPtr(observer), observer), true);
  }

  public static Result share_removeShareStateObserver(ShareStateObserver observer) {
    return new Result(shareJNI.share_removeShareStateObserver(ShareStateObserver.getCPtr(observer), observer), true);
  }

  /**
   * Switches sharing as a whole, takes no share id, and returns its status synchronously in an
   * owned Result.
   */
  public static Result share_setShareEnable(boolean enable) {
    return new Result(shareJNI.share_setShareEnable(enable), true);
  }

  public static void share_setSharePassword(int shareId, String password, ShareBizCodeCallbackClass bizCodeCallback) {
    shareJNI.share_setSharePassword(shareId, password, ShareBizCodeCallbackClass.getCPtr(bizCodeCallback), bizCodeCallback);
  }

  /**
   * Starts without a share key, unlike share_startShare; both report through a callback that
   * receives a TalkIdResponse.
   */
  public static void share_startHardShare(ShareTalkIdResponseCallbackClass talkIdCallback) {
    shareJNI.share_startHardShare(ShareTalkIdResponseCallbackClass.getCPtr(talkIdCallback), talkIdCallback);
  }

  public static void share_startShare(String shareKey, ShareTalkIdResponseCallbackClass talkIdCallback) {
    shareJNI.share_startShare(shareKey, ShareTalkIdResponseCallbackClass.getCPtr(talkIdCallback), talkIdCallback);
  }

  public static void share_stopShare(int shareId, ShareBizCodeCallbackClass bizCodeCallback) {
    shareJNI.share_stopShare(shareId, ShareBizCodeCallbackClass.getCPtr(bizCodeCallback), bizCodeCallback);
  }

  public static void share_upgradeShareToMeeting(int shareId, String meetingId, MediaConfig config, ShareBizCodeCallbackClass bizCodeCallback) {
    shareJNI.share_upgradeShareToMeeting(shareId, meetingId, MediaConfig.getCPtr(config), config, ShareBizCodeCallbackClass.getCPtr(bizCodeCallback), bizCodeCallback);
  }

}
