/*
 * Declares the native entry points of the share module and the static hooks that native code calls
 * back into. Each struct gets a field getter and setter that take its raw address plus the wrapper
 * object, a new_ that returns a fresh native address, and a delete_ that frees one. Callback and
 * observer classes add director_connect, change_ownership and an explicit variant of each method.
 * The share_ functions back the share class, and the SwigDirector_ methods turn native events into
 * calls on Java overrides. A static block initializes the module when the class loads.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

public class shareJNI {
  /**
   * Convention for the accessors below: jarg1 is the native address and jarg1_ is the wrapper
   * holding it. The wrapper is passed as an argument, so it stays referenced while the native call
   * runs.
   */
  public final static native int DeviceConfig_resolution_get(long jarg1, DeviceConfig jarg1_);
  public final static native void DeviceConfig_resolution_set(long jarg1, DeviceConfig jarg1_, int jarg2);
  /**
   * Returns the address of a newly allocated native object. ShareUserInfo's no-argument
   * constructor pairs such an address with ownership true so that its own delete_ counterpart
   * runs.
   */
  public final static native long new_DeviceConfig();
  /**
   * Frees the object at the given address; ShareUserInfo.delete calls its counterpart only when it
   * owns the address, and at most once.
   */
  public final static native void delete_DeviceConfig(long jarg1);
  /**
   * TalkIdResponse, like the other response structs, pairs an int bizCode and a String message
   * with a data field whose type varies. Data is an int here, an address for the ShareInfo,
   * ShareStateInfo and ShareStreamInfo responses, and a String for the share key.
   */
  public final static native int TalkIdResponse_bizCode_get(long jarg1, TalkIdResponse jarg1_);
  public final static native void TalkIdResponse_bizCode_set(long jarg1, TalkIdResponse jarg1_, int jarg2);
  public final static native String TalkIdResponse_message_get(long jarg1, TalkIdResponse jarg1_);
  public final static native void TalkIdResponse_message_set(long jarg1, TalkIdResponse jarg1_, String jarg2);
  public final static native int TalkIdResponse_data_get(long jarg1, TalkIdResponse jarg1_);
  public final static native void TalkIdResponse_data_set(long jarg1, TalkIdResponse jarg1_, int jarg2);
  public final static native long new_TalkIdResponse();
  public final static native void delete_TalkIdResponse(long jarg1);
  public final static native String ShareUserInfo_displayName_get(long jarg1, ShareUserInfo jarg1_);
  public final static native void ShareUserInfo_displayName_set(long jarg1, ShareUserInfo jarg1_, String jarg2);
  public final static native int ShareUserInfo_userId_get(long jarg1, ShareUserInfo jarg1_);
  public final static native void ShareUserInfo_userId_set(long jarg1, ShareUserInfo jarg1_, int jarg2);
  public final static native long new_ShareUserInfo();
  public final static native void delete_ShareUserInfo(long jarg1);
  /**
   * These are operations on a native list of ShareUserInfo. doGet, doSet and doRemove return
   * element addresses as long, so a Java object exists only once the caller wraps one.
   */
  public final static native long ListShareUserInfo_doGet(long jarg1, ListShareUserInfo jarg1_, int jarg2);
  public final static native long ListShareUserInfo_doSet(long jarg1, ListShareUserInfo jarg1_, int jarg2, long jarg3, ShareUserInfo jarg3_);
  /**
   * The two doAdd overloads are told apart by suffix: _0 takes just the element, while _1 also
   * takes an int ahead of the element.
   */
  public final static native void ListShareUserInfo_doAdd__SWIG_0(long jarg1, ListShareUserInfo jarg1_, long jarg2, ShareUserInfo jarg2_);
  public final static native void ListShareUserInfo_doAdd__SWIG_1(long jarg1, ListShareUserInfo jarg1_, int jarg2, long jarg3, ShareUserInfo jarg3_);
  public final static native long ListShareUserInfo_doRemove(long jarg1, ListShareUserInfo jarg1_, int jarg2);
  public final static native int ListShareUserInfo_doSize(long jarg1, ListShareUserInfo jarg1_);
  public final static native void ListShareUserInfo_doRemoveRange(long jarg1, ListShareUserInfo jarg1_, int jarg2, int jarg3);
  /**
   * The three constructors are selected by suffix: one takes no arguments, one takes another list,
   * and one takes an int with an element. Each returns the new list's address.
   */
  public final static native long new_ListShareUserInfo__SWIG_0();
  public final static native long new_ListShareUserInfo__SWIG_1(long jarg1, ListShareUserInfo jarg1_);
  public final static native long new_ListShareUserInfo__SWIG_2(int jarg1, long jarg2, ShareUserInfo jarg2_);
  public final static native boolean ListShareUserInfo_isEmpty(long jarg1, ListShareUserInfo jarg1_);
  public final static native void ListShareUserInfo_clear(long jarg1, ListShareUserInfo jarg1_);
  /**
   * reserve and capacity use long sizes, whereas doSize, doGet and the range bounds use int.
   */
  public final static native void ListShareUserInfo_reserve(long jarg1, ListShareUserInfo jarg1_, long jarg2);
  public final static native long ListShareUserInfo_capacity(long jarg1, ListShareUserInfo jarg1_);
  public final static native void delete_ListShareUserInfo(long jarg1);
  public final static native int ShareInfo_shareType_get(long jarg1, ShareInfo jarg1_);
  public final static native void ShareInfo_shareType_set(long jarg1, ShareInfo jarg1_, int jarg2);
  public final static native int ShareInfo_talkId_get(long jarg1, ShareInfo jarg1_);
  public final static native void ShareInfo_talkId_set(long jarg1, ShareInfo jarg1_, int jarg2);
  /**
   * Struct-valued fields travel as addresses: the getter returns one as long, and the setter takes
   * the new value's address together with its wrapper.
   */
  public final static native long ShareInfo_shareUserInfos_get(long jarg1, ShareInfo jarg1_);
  public final static native void ShareInfo_shareUserInfos_set(long jarg1, ShareInfo jarg1_, long jarg2, ListShareUserInfo jarg2_);
  public final static native long new_ShareInfo();
  public final static native void delete_ShareInfo(long jarg1);
  public final static native int ShareInfoResponse_bizCode_get(long jarg1, ShareInfoResponse jarg1_);
  public final static native void ShareInfoResponse_bizCode_set(long jarg1, ShareInfoResponse jarg1_, int jarg2);
  public final static native String ShareInfoResponse_message_get(long jarg1, ShareInfoResponse jarg1_);
  public final static native void ShareInfoResponse_message_set(long jarg1, ShareInfoResponse jarg1_, String jarg2);
  /**
   * Unlike bizCode and message, this data getter yields an address, which the caller has to wrap
   * as a ShareInfo before using it.
   */
  public final static native long ShareInfoResponse_data_get(long jarg1, ShareInfoResponse jarg1_);
  public final static native void ShareInfoResponse_data_set(long jarg1, ShareInfoResponse jarg1_, long jarg2, ShareInfo jarg2_);
  public final static native long new_ShareInfoResponse();
  public final static native void delete_ShareInfoResponse(long jarg1);
  public final static native int ShareKeyResponse_bizCode_get(long jarg1, ShareKeyResponse jarg1_);
  public final static native void ShareKeyResponse_bizCode_set(long jarg1, ShareKeyResponse jarg1_, int jarg2);
  public final static native String ShareKeyResponse_message_get(long jarg1, ShareKeyResponse jarg1_);
  public final static native void ShareKeyResponse_message_set(long jarg1, ShareKeyResponse jarg1_, String jarg2);
  /**
   * For the share key, data is a plain String, so no wrapping or ownership question arises.
   */
  public final static native String ShareKeyResponse_data_get(long jarg1, ShareKeyResponse jarg1_);
  public final static native void ShareKeyResponse_data_set(long jarg1, ShareKeyResponse jarg1_, String jarg2);
  public final static native long new_ShareKeyResponse();
  public final static native void delete_ShareKeyResponse(long jarg1);
  public final static native int ShareStateResponse_bizCode_get(long jarg1, ShareStateResponse jarg1_);
  public final static native void ShareStateResponse_bizCode_set(long jarg1, ShareStateResponse jarg1_, int jarg2);
  public final static native String ShareStateResponse_message_get(long jarg1, ShareStateResponse jarg1_);
  public final static native void ShareStateResponse_message_set(long jarg1, ShareStateResponse jarg1_, String jarg2);
  public final static native long ShareStateResponse_data_get(long jarg1, ShareStateResponse jarg1_);
  public final static native void ShareStateResponse_data_set(long jarg1, ShareStateResponse jarg1_, long jarg2, ShareStateInfo jarg2_);
  public final static native long new_ShareStateResponse();
  public final static native void delete_ShareStateResponse(long jarg1);
  /**
   * State fields are plain ints at this layer; in this class, only the OnPreConnecting director
   * hook converts a state value to an enum.
   */
  public final static native int ShareStateInfo_shareState_get(long jarg1, ShareStateInfo jarg1_);
  public final static native void ShareStateInfo_shareState_set(long jarg1, ShareStateInfo jarg1_, int jarg2);
  public final static native int ShareStateInfo_preShareState_get(long jarg1, ShareStateInfo jarg1_);
  public final static native void ShareStateInfo_preShareState_set(long jarg1, ShareStateInfo jarg1_, int jarg2);
  public final static native long new_ShareStateInfo();
  public final static native void delete_ShareStateInfo(long jarg1);
  public final static native int ShareStreamInfoResponse_bizCode_get(long jarg1, ShareStreamInfoResponse jarg1_);
  public final static native void ShareStreamInfoResponse_bizCode_set(long jarg1, ShareStreamInfoResponse jarg1_, int jarg2);
  public final static native String ShareStreamInfoResponse_message_get(long jarg1, ShareStreamInfoResponse jarg1_);
  public final static native void ShareStreamInfoResponse_message_set(long jarg1, ShareStreamInfoResponse jarg1_, String jarg2);
  public final static native long ShareStreamInfoResponse_data_get(long jarg1, ShareStreamInfoResponse jarg1_);
  public final static native void ShareStreamInfoResponse_data_set(long jarg1, ShareStreamInfoResponse jarg1_, long jarg2, ShareStreamInfo jarg2_);
  public final static native long new_ShareStreamInfoResponse();
  public final static native void delete_ShareStreamInfoResponse(long jarg1);
  public final static native int ShareStreamInfo_videoId_get(long jarg1, ShareStreamInfo jarg1_);
  public final static native void ShareStreamInfo_videoId_set(long jarg1, ShareStreamInfo jarg1_, int jarg2);
  /**
   * sourceIds is a ListInt from the common types package and is passed like any other struct
   * field, as an address plus its wrapper.
   */
  public final static native long ShareStreamInfo_sourceIds_get(long jarg1, ShareStreamInfo jarg1_);
  public final static native void ShareStreamInfo_sourceIds_set(long jarg1, ShareStreamInfo jarg1_, long jarg2, ListInt jarg2_);
  public final static native long new_ShareStreamInfo();
  public final static native void delete_ShareStreamInfo(long jarg1);
  /**
   * The four MediaConfig flags are independent booleans, each with its own getter and setter.
   */
  public final static native boolean MediaConfig_audioDeviceOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_audioDeviceOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_audioSendOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_audioSendOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_videoDeviceOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_videoDeviceOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_videoSendOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_videoSendOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native long new_MediaConfig();
  public final static native void delete_MediaConfig(long jarg1);
  /**
   * Each callback method on the observer and callback classes comes as two natives. The plain one
   * dispatches normally, while the SwigExplicit one calls the native base implementation directly,
   * so a Java override that delegates to its superclass does not loop back into itself.
   */
  public final static native void delete_ShareEventObserver(long jarg1);
  public final static native void ShareEventObserver_OnRequestShare(long jarg1, ShareEventObserver jarg1_, int jarg2);
  public final static native void ShareEventObserver_OnSharerChanged(long jarg1, ShareEventObserver jarg1_, int jarg2);
  public final static native void ShareEventObserver_OnShareKeyChanged(long jarg1, ShareEventObserver jarg1_, String jarg2);
  /**
   * Carries a share id, an int meeting id, a biz code and a message, in that order.
   */
  public final static native void ShareEventObserver_OnUpgradeFinished(long jarg1, ShareEventObserver jarg1_, int jarg2, int jarg3, int jarg4, String jarg5);
  public final static native void ShareEventObserver_OnMeetingShareModeChanged(long jarg1, ShareEventObserver jarg1_, int jarg2, int jarg3);
  public final static native void ShareEventObserver_OnRequestShareSwigExplicitShareEventObserver(long jarg1, ShareEventObserver jarg1_, int jarg2);
  public final static native void ShareEventObserver_OnSharerChangedSwigExplicitShareEventObserver(long jarg1, ShareEventObserver jarg1_, int jarg2);
  public final static native void ShareEventObserver_OnShareKeyChangedSwigExplicitShareEventObserver(long jarg1, ShareEventObserver jarg1_, String jarg2);
  public final static native void ShareEventObserver_OnUpgradeFinishedSwigExplicitShareEventObserver(long jarg1, ShareEventObserver jarg1_, int jarg2, int jarg3, int jarg4, String jarg5);
  public final static native void ShareEventObserver_OnMeetingShareModeChangedSwigExplicitShareEventObserver(long jarg1, ShareEventObserver jarg1_, int jarg2, int jarg3);
  /**
   * director_connect ties a Java instance to its native counterpart at cptr. mem_own records
   * whether Java owns that memory, and weak_global whether the native side holds only a weak
   * reference to the Java object.
   */
  public final static native void ShareEventObserver_director_connect(ShareEventObserver obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native counterpart to or from the Java side, according to
   * take_or_release.
   */
  public final static native void ShareEventObserver_change_ownership(ShareEventObserver obj, long cptr, boolean take_or_release);
  public final static native long new_ShareEventObserver();
  public final static native void delete_ShareBizCodeCallbackClass(long jarg1);
  /**
   * Biz-code callbacks deliver an int code and an error String; the Ex variant below adds a third
   * String for data.
   */
  public final static native void ShareBizCodeCallbackClass_OnShareBizCodeCallback(long jarg1, ShareBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void ShareBizCodeCallbackClass_OnShareBizCodeCallbackSwigExplicitShareBizCodeCallbackClass(long jarg1, ShareBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void ShareBizCodeCallbackClass_director_connect(ShareBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ShareBizCodeCallbackClass_change_ownership(ShareBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_ShareBizCodeCallbackClass();
  public final static native void delete_ShareBizCodeCallbackExClass(long jarg1);
  public final static native void ShareBizCodeCallbackExClass_OnShareBizCodeCallbackEx(long jarg1, ShareBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void ShareBizCodeCallbackExClass_OnShareBizCodeCallbackExSwigExplicitShareBizCodeCallbackExClass(long jarg1, ShareBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void ShareBizCodeCallbackExClass_director_connect(ShareBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ShareBizCodeCallbackExClass_change_ownership(ShareBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  public final static native long new_ShareBizCodeCallbackExClass();
  public final static native void delete_ShareTalkIdResponseCallbackClass(long jarg1);
  /**
   * The talk-id callback passes its TalkIdResponse as an address plus wrapper, like the other
   * struct arguments here.
   */
  public final static native void ShareTalkIdResponseCallbackClass_OnShareTalkIdResponseCallback(long jarg1, ShareTalkIdResponseCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, TalkIdResponse jarg4_);
  public final static native void ShareTalkIdResponseCallbackClass_OnShareTalkIdResponseCallbackSwigExplicitShareTalkIdResponseCallbackClass(long jarg1, ShareTalkIdResponseCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, TalkIdResponse jarg4_);
  public final static native void ShareTalkIdResponseCallbackClass_director_connect(ShareTalkIdResponseCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ShareTalkIdResponseCallbackClass_change_ownership(ShareTalkIdResponseCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_ShareTalkIdResponseCallbackClass();
  public final static native void delete_ShareStateObserver(long jarg1);
  /**
   * OnPreConnecting carries a share id and a pre-state int; OnConnecting and OnEstablished carry
   * only the share id.
   */
  public final static native void ShareStateObserver_OnPreConnecting(long jarg1, ShareStateObserver jarg1_, int jarg2, int jarg3);
  public final static native void ShareStateObserver_OnConnecting(long jarg1, ShareStateObserver jarg1_, int jarg2);
  public final static native void ShareStateObserver_OnEstablished(long jarg1, ShareStateObserver jarg1_, int jarg2);
  /**
   * OnFinished adds a biz code, error text and a ShareInfo address to the share id.
   */
  public final static native void ShareStateObserver_OnFinished(long jarg1, ShareStateObserver jarg1_, int jarg2, int jarg3, String jarg4, long jarg5, ShareInfo jarg5_);
  public final static native void ShareStateObserver_OnPreConnectingSwigExplicitShareStateObserver(long jarg1, ShareStateObserver jarg1_, int jarg2, int jarg3);
  public final static native void ShareStateObserver_OnConnectingSwigExplicitShareStateObserver(long jarg1, ShareStateObserver jarg1_, int jarg2);
  public final static native void ShareStateObserver_OnEstablishedSwigExplicitShareStateObserver(long jarg1, ShareStateObserver jarg1_, int jarg2);
  public final static native void ShareStateObserver_OnFinishedSwigExplicitShareStateObserver(long jarg1, ShareStateObserver jarg1_, int jarg2, int jarg3, String jarg4, long jarg5, ShareInfo jarg5_);
  public final static native void ShareStateObserver_director_connect(ShareStateObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ShareStateObserver_change_ownership(ShareStateObserver obj, long cptr, boolean take_or_release);
  public final static native long new_ShareStateObserver();
  /**
   * Module functions: those returning long hand back the address of a newly produced result, which
   * share wraps with ownership true. The void ones take a callback as an address plus wrapper.
   */
  public final static native void share_accept(int jarg1, long jarg2, ShareBizCodeCallbackClass jarg2_);
  public final static native long share_addShareEventObserver(long jarg1, ShareEventObserver jarg1_);
  public final static native long share_addShareStateObserver(long jarg1, ShareStateObserver jarg1_);
  /**
   * The getters are keyed by an int share id, whereas share_getShareKey takes no argument.
   */
  public final static native long share_getShareInfo(int jarg1);
  public final static native long share_getShareKey();
  public final static native long share_getShareState(int jarg1);
  public final static native long share_getShareStreamInfo(int jarg1);
  public final static native void share_notifyShareDeviceConnected(long jarg1, DeviceConfig jarg1_, long jarg2, ShareBizCodeCallbackClass jarg2_);
  public final static native void share_notifyShareDeviceDisconnected(long jarg1, ShareBizCodeCallbackClass jarg1_);
  public final static native long share_removeShareEventObserver(long jarg1, ShareEventObserver jarg1_);
  public final static native long share_removeShareStateObserver(long jarg1, ShareStateObserver jarg1_);
  public final static native long share_setShareEnable(boolean jarg1);
  /**
   * The password is passed as a Java String next to the share id, and the result arrives through
   * the biz-code callback.
   */
  public final static native void share_setSharePassword(int jarg1, String jarg2, long jarg3, ShareBizCodeCallbackClass jarg3_);
  public final static native void share_startHardShare(long jarg1, ShareTalkIdResponseCallbackClass jarg1_);
  public final static native void share_startShare(String jarg1, long jarg2, ShareTalkIdResponseCallbackClass jarg2_);
  public final static native void share_stopShare(int jarg1, long jarg2, ShareBizCodeCallbackClass jarg2_);
  public final static native void share_upgradeShareToMeeting(int jarg1, String jarg2, long jarg3, MediaConfig jarg3_, long jarg4, ShareBizCodeCallbackClass jarg4_);

  /**
   * Native code calls this hook when the event fires. jself is the Java instance bound by
   * director_connect, so the call reaches whatever OnRequestShare override that instance has.
   */
  public static void SwigDirector_ShareEventObserver_OnRequestShare(ShareEventObserver jself, int shareId) {
    jself.OnRequestShare(shareId);
  }

  public static void SwigDirector_ShareEventObserver_OnSharerChanged(ShareEventObserver jself, int userId) {
    jself.OnSharerChanged(userId);
  }

  public static void SwigDirector_ShareEventObserver_OnShareKeyChanged(ShareEventObserver jself, String shareKey) {
    jself.OnShareKeyChanged(shareKey);
  }

  /**
   * The arguments pass through unchanged and in order; meetingId arrives here as an int.
   */
  public static void SwigDirector_ShareEventObserver_OnUpgradeFinished(ShareEventObserver jself, int shareId, int meetingId, int bizCode, String message) {
    jself.OnUpgradeFinished(shareId, meetingId, bizCode, message);
  }

  public static void SwigDirector_ShareEventObserver_OnMeetingShareModeChanged(ShareEventObserver jself, int oldMode, int newMode) {
    jself.OnMeetingShareModeChanged(oldMode, newMode);
  }

  /**
   * Forwards the biz code and the error text to the Java override without conversion.
   */
  public static void SwigDirector_ShareBizCodeCallbackClass_OnShareBizCodeCallback(ShareBizCodeCallbackClass jself, int bizCode, String errorMsg) {
    jself.OnShareBizCodeCallback(bizCode, errorMsg);
  }

  /**
   * Identical to the hook above, apart from the extra data String.
   */
  public static void SwigDirector_ShareBizCodeCallbackExClass_OnShareBizCodeCallbackEx(ShareBizCodeCallbackExClass jself, int bizCode, String errorMsg, String data) {
    jself.OnShareBizCodeCallbackEx(bizCode, errorMsg, data);
  }

  /**
   * The result address is wrapped with ownership true, so this TalkIdResponse frees the native
   * object when it is deleted or finalized. OnFinished below does the opposite.
   */
  public static void SwigDirector_ShareTalkIdResponseCallbackClass_OnShareTalkIdResponseCallback(ShareTalkIdResponseCallbackClass jself, int bizCode, String errorMsg, long result) {
    jself.OnShareTalkIdResponseCallback(bizCode, errorMsg, new TalkIdResponse(result, true));
  }

  /**
   * preState is converted with PreShareState.swigToEnum before the override sees it; every other
   * hook in this class passes its ints unchanged.
   */
  public static void SwigDirector_ShareStateObserver_OnPreConnecting(ShareStateObserver jself, int shareId, int preState) {
    jself.OnPreConnecting(shareId, PreShareState.swigToEnum(preState));
  }

  public static void SwigDirector_ShareStateObserver_OnConnecting(ShareStateObserver jself, int shareId) {
    jself.OnConnecting(shareId);
  }

  public static void SwigDirector_ShareStateObserver_OnEstablished(ShareStateObserver jself, int shareId) {
    jself.OnEstablished(shareId);
  }

  /**
   * info is wrapped with ownership false, the same flag that makes ShareUserInfo.delete skip the
   * native free, so this ShareInfo leaves its memory under native control.
   */
  public static void SwigDirector_ShareStateObserver_OnFinished(ShareStateObserver jself, int shareId, int bizCode, String errorMsg, long info) {
    jself.OnFinished(shareId, bizCode, errorMsg, new ShareInfo(info, false));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

}
