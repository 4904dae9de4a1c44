/*
 * Declares the native entry points that bind the Java meeting-users types to a native library, and
 * routes native callbacks back into Java. Each native struct is handled as a long address plus its
 * Java wrapper, through new_, delete_ and paired _set/_get accessors, and each list type mirrors a
 * vector with add, get, set, remove, size and reserve calls. Requests go out through the
 * meetingusers_ functions, which either return a native address at once or later report through a
 * callback object. Native events come back through the static SwigDirector_ methods, which wrap
 * raw addresses and call the Java override. The static block at the end runs swig_module_init
 * once, when the class is initialised.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Holds no state of its own: every member is static, and the class is a flat table of native
 * declarations plus the up-call trampolines. The shared native library must already be loaded
 * before this class is initialised, because the static initialiser at the bottom calls a native
 * method at once and JNI throws UnsatisfiedLinkError when no implementation is bound.
 */
public class meetingusersJNI {
	/**
	 * Calls the callback's virtual entry through the native object at jarg1; jarg1_ is the same
	 * wrapper passed as an object, which keeps it reachable for the whole native call. The twin
	 * below with SwigExplicit in its name has the same arguments and is the body bound to the base
	 * class, so an override can call up to it without being dispatched back into Java.
	 */
	public final static native void MeetingUsersBizCodeCallbackClass_OnMeetingUsersBizCodeCallback(long jarg1, MeetingUsersBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
	public final static native void MeetingUsersBizCodeCallbackClass_OnMeetingUsersBizCodeCallbackSwigExplicitMeetingUsersBizCodeCallbackClass(long jarg1, MeetingUsersBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
	/**
	 * Moves ownership of the native callback between the Java wrapper and the native side; jarg3
	 * picks the direction. Ownership decides which side frees the native object, so the flag must
	 * match how the wrapper was created.
	 */
	public final static native void MeetingUsersBizCodeCallbackClass_change_ownership(MeetingUsersBizCodeCallbackClass jarg1, long jarg2, boolean jarg3);
	/**
	 * Links the Java object to its native director, so that a virtual call made by native code
	 * reaches the static SwigDirector_ method for this type further down. The two flags set memory
	 * ownership and whether the native side keeps only a weak reference to the Java object.
	 */
	public final static native void MeetingUsersBizCodeCallbackClass_director_connect(MeetingUsersBizCodeCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
	/**
	 * Allocates a fresh native callback and returns its address as a long; the wrapper stores that
	 * address and hands it back as jarg1 to every later call for that object.
	 */
	public final static native long new_MeetingUsersBizCodeCallbackClass();
	/**
	 * Frees the native object at the given address. Calling it twice for one address, or using the
	 * address after it, reaches freed native memory, so the wrapper must clear its stored address
	 * once this returns.
	 */
	public final static native void delete_MeetingUsersBizCodeCallbackClass(long jarg1);
	/**
	 * Same dispatch pair as the plain business-code callback, with one more String (jarg4) that
	 * the up-call below passes on as data.
	 */
	public final static native void MeetingUsersBizCodeCallbackExClass_OnMeetingUsersBizCodeCallbackEx(long jarg1, MeetingUsersBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
	public final static native void MeetingUsersBizCodeCallbackExClass_OnMeetingUsersBizCodeCallbackExSwigExplicitMeetingUsersBizCodeCallbackExClass(long jarg1, MeetingUsersBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
	public final static native void MeetingUsersBizCodeCallbackExClass_change_ownership(MeetingUsersBizCodeCallbackExClass jarg1, long jarg2, boolean jarg3);
	public final static native void MeetingUsersBizCodeCallbackExClass_director_connect(MeetingUsersBizCodeCallbackExClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
	public final static native long new_MeetingUsersBizCodeCallbackExClass();
	public final static native void delete_MeetingUsersBizCodeCallbackExClass(long jarg1);
	/**
	 * A struct argument crosses as two values, its native address (jarg4) and its wrapper
	 * (jarg4_), so the native side reads the address and the wrapper stays alive while the call
	 * runs.
	 */
	public final static native void MeetingUsersCallStatsCallbackClass_OnMeetingUsersCallStatsCallback(long jarg1, MeetingUsersCallStatsCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CallStats jarg4_);
	public final static native void MeetingUsersCallStatsCallbackClass_OnMeetingUsersCallStatsCallbackSwigExplicitMeetingUsersCallStatsCallbackClass(long jarg1, MeetingUsersCallStatsCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CallStats jarg4_);
	public final static native void MeetingUsersCallStatsCallbackClass_change_ownership(MeetingUsersCallStatsCallbackClass jarg1, long jarg2, boolean jarg3);
	public final static native void MeetingUsersCallStatsCallbackClass_director_connect(MeetingUsersCallStatsCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
	public final static native long new_MeetingUsersCallStatsCallbackClass();
	public final static native void delete_MeetingUsersCallStatsCallbackClass(long jarg1);
	/**
	 * Starts the observer's event set. Three user groups, broadcast, interactive and lobby, each
	 * get the same five events: added, deleted, fully changed, order changed and updated. Added
	 * carries a ListMeetingUserInfo, deleted a ListDeletedUser and updated a ListModifiedUser.
	 */
	public final static native void MeetingUsersObserver_OnBroadcastUserAdded(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
	public final static native void MeetingUsersObserver_OnBroadcastUserAddedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
	public final static native void MeetingUsersObserver_OnBroadcastUserDeleted(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
	public final static native void MeetingUsersObserver_OnBroadcastUserDeletedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
	/**
	 * The fully-changed and order-changed events carry only the int key, so an observer that needs
	 * the new contents has to query them, for example through meetingusers_getUsers.
	 */
	public final static native void MeetingUsersObserver_OnBroadcastUserFullyChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnBroadcastUserFullyChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnBroadcastUserOrderChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnBroadcastUserOrderChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnBroadcastUserUpdated(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
	public final static native void MeetingUsersObserver_OnBroadcastUserUpdatedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
	/**
	 * Reports cancelled channels as a ListTranslationLanguage, the same list type that
	 * OnNotifyTranslationLanguagesChanged receives.
	 */
	public final static native void MeetingUsersObserver_OnChannelCancelled(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListTranslationLanguage jarg3_);
	public final static native void MeetingUsersObserver_OnChannelCancelledSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListTranslationLanguage jarg3_);
	/**
	 * Passes two MeetingUserInfo structs, each as its own address and wrapper pair (jarg3 and
	 * jarg4); the up-call below wraps them in the same order.
	 */
	public final static native void MeetingUsersObserver_OnCurrentUserChange(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, MeetingUserInfo jarg3_, long jarg4, MeetingUserInfo jarg4_);
	public final static native void MeetingUsersObserver_OnCurrentUserChangeSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, MeetingUserInfo jarg3_, long jarg4, MeetingUserInfo jarg4_);
	/**
	 * Passes two ListUserSimpleInfo lists in a fixed order; the up-call below keeps that order
	 * when it hands them to the observer.
	 */
	public final static native void MeetingUsersObserver_OnHandUpChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListUserSimpleInfo jarg3_, long jarg4, ListUserSimpleInfo jarg4_);
	public final static native void MeetingUsersObserver_OnHandUpChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListUserSimpleInfo jarg3_, long jarg4, ListUserSimpleInfo jarg4_);
	/**
	 * The interactive group of the five per-group events, with the same argument shapes as the
	 * broadcast group above.
	 */
	public final static native void MeetingUsersObserver_OnInteractiveUserAdded(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
	public final static native void MeetingUsersObserver_OnInteractiveUserAddedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
	public final static native void MeetingUsersObserver_OnInteractiveUserDeleted(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
	public final static native void MeetingUsersObserver_OnInteractiveUserDeletedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
	public final static native void MeetingUsersObserver_OnInteractiveUserFullyChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnInteractiveUserFullyChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnInteractiveUserOrderChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnInteractiveUserOrderChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnInteractiveUserUpdated(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
	public final static native void MeetingUsersObserver_OnInteractiveUserUpdatedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
	/**
	 * Start and stop failures for interpretation carry only the int key and no error detail.
	 */
	public final static native void MeetingUsersObserver_OnInterpretationStartFailed(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnInterpretationStartFailedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnInterpretationStopFailed(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnInterpretationStopFailedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	/**
	 * The boolean is named isOwner in the up-call below and is passed through unchanged.
	 */
	public final static native void MeetingUsersObserver_OnInterpreterCancelled(long jarg1, MeetingUsersObserver jarg1_, int jarg2, boolean jarg3);
	public final static native void MeetingUsersObserver_OnInterpreterCancelledSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, boolean jarg3);
	public final static native void MeetingUsersObserver_OnInviteRecordUpdated(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnInviteRecordUpdatedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	/**
	 * The lobby group of the five per-group events, with the same argument shapes as the broadcast
	 * and interactive groups.
	 */
	public final static native void MeetingUsersObserver_OnLobbyUserAdded(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
	public final static native void MeetingUsersObserver_OnLobbyUserAddedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
	public final static native void MeetingUsersObserver_OnLobbyUserDeleted(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
	public final static native void MeetingUsersObserver_OnLobbyUserDeletedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
	public final static native void MeetingUsersObserver_OnLobbyUserFullyChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnLobbyUserFullyChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnLobbyUserOrderChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnLobbyUserOrderChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnLobbyUserUpdated(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
	public final static native void MeetingUsersObserver_OnLobbyUserUpdatedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
	/**
	 * Interpreter changes arrive as ListInterpreterSimpleInfo, which holds only user id, active
	 * language and the interpreter flag, not the full InterpreterInfo.
	 */
	public final static native void MeetingUsersObserver_OnNotifyInterpretersInfoChange(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListInterpreterSimpleInfo jarg3_);
	public final static native void MeetingUsersObserver_OnNotifyInterpretersInfoChangeSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListInterpreterSimpleInfo jarg3_);
	public final static native void MeetingUsersObserver_OnNotifyTranslationLanguagesChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListTranslationLanguage jarg3_);
	public final static native void MeetingUsersObserver_OnNotifyTranslationLanguagesChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListTranslationLanguage jarg3_);
	/**
	 * Passes one InterpreterInfo as an address and wrapper pair plus a boolean that the up-call
	 * names changeType.
	 */
	public final static native void MeetingUsersObserver_OnSelfInterpretationUpdate(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, InterpreterInfo jarg3_, boolean jarg4);
	public final static native void MeetingUsersObserver_OnSelfInterpretationUpdateSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, InterpreterInfo jarg3_, boolean jarg4);
	public final static native void MeetingUsersObserver_OnSharerChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnSharerChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	/**
	 * The failure event returns the full ListInterpreterInfo, the same list type that
	 * meetingusers_updateInterpreters sends, so an observer can see which entries were involved.
	 */
	public final static native void MeetingUsersObserver_OnUpdateInterpretersFailed(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListInterpreterInfo jarg3_);
	public final static native void MeetingUsersObserver_OnUpdateInterpretersFailedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListInterpreterInfo jarg3_);
	public final static native void MeetingUsersObserver_OnWhiteboardChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	public final static native void MeetingUsersObserver_OnWhiteboardChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
	/**
	 * Ownership transfer and director link for the observer, with the same argument meaning as for
	 * the callback classes above.
	 */
	public final static native void MeetingUsersObserver_change_ownership(MeetingUsersObserver jarg1, long jarg2, boolean jarg3);
	public final static native void MeetingUsersObserver_director_connect(MeetingUsersObserver jarg1, long jarg2, boolean jarg3, boolean jarg4);
	/**
	 * Creates the native observer that a Java MeetingUsersObserver wraps; that address is what
	 * meetingusers_addObserver and meetingusers_removeObserver receive.
	 */
	public final static native long new_MeetingUsersObserver();
	public final static native void delete_MeetingUsersObserver(long jarg1);
	/**
	 * Result callback for user searches: a business code, a message and a ListUserSimpleInfo
	 * passed as an address and wrapper pair.
	 */
	public final static native void MeetingUsersVectorUserSimpleInfoCallbackClass_OnMeetingUsersVectorUserSimpleInfoCallback(long jarg1, MeetingUsersVectorUserSimpleInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListUserSimpleInfo jarg4_);
	public final static native void MeetingUsersVectorUserSimpleInfoCallbackClass_OnMeetingUsersVectorUserSimpleInfoCallbackSwigExplicitMeetingUsersVectorUserSimpleInfoCallbackClass(long jarg1, MeetingUsersVectorUserSimpleInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListUserSimpleInfo jarg4_);
	public final static native void MeetingUsersVectorUserSimpleInfoCallbackClass_change_ownership(MeetingUsersVectorUserSimpleInfoCallbackClass jarg1, long jarg2, boolean jarg3);
	public final static native void MeetingUsersVectorUserSimpleInfoCallbackClass_director_connect(MeetingUsersVectorUserSimpleInfoCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
	public final static native long new_MeetingUsersVectorUserSimpleInfoCallbackClass();
	public final static native void delete_MeetingUsersVectorUserSimpleInfoCallbackClass(long jarg1);
	/**
	 * CallMediaStats groups three MediaStats values (audio, video, share), each of which holds a
	 * send and a receive MediaStreamStats.
	 */
	public final static native long new_CallMediaStats();
	public final static native void delete_CallMediaStats(long jarg1);
	/**
	 * A struct-valued field is set from another native object's address plus its wrapper, and its
	 * getter returns only an address, which the caller must wrap before use.
	 */
	public final static native void CallMediaStats_audio_set(long jarg1, CallMediaStats jarg1_, long jarg2, MediaStats jarg2_);
	public final static native long CallMediaStats_audio_get(long jarg1, CallMediaStats jarg1_);
	public final static native void CallMediaStats_video_set(long jarg1, CallMediaStats jarg1_, long jarg2, MediaStats jarg2_);
	public final static native long CallMediaStats_video_get(long jarg1, CallMediaStats jarg1_);
	public final static native void CallMediaStats_share_set(long jarg1, CallMediaStats jarg1_, long jarg2, MediaStats jarg2_);
	public final static native long CallMediaStats_share_get(long jarg1, CallMediaStats jarg1_);
	/**
	 * CallStats holds three strings and the nested CallMediaStats; it is the payload of the
	 * call-stats callback.
	 */
	public final static native long new_CallStats();
	public final static native void delete_CallStats(long jarg1);
	public final static native void CallStats_clientIp_set(long jarg1, CallStats jarg1_, String jarg2);
	public final static native String CallStats_clientIp_get(long jarg1, CallStats jarg1_);
	public final static native void CallStats_protocol_set(long jarg1, CallStats jarg1_, String jarg2);
	public final static native String CallStats_protocol_get(long jarg1, CallStats jarg1_);
	public final static native void CallStats_deviceInfo_set(long jarg1, CallStats jarg1_, String jarg2);
	public final static native String CallStats_deviceInfo_get(long jarg1, CallStats jarg1_);
	/**
	 * Sets or reads the nested CallMediaStats through its address, in the same way as the struct
	 * fields of CallMediaStats itself.
	 */
	public final static native void CallStats_stats_set(long jarg1, CallStats jarg1_, long jarg2, CallMediaStats jarg2_);
	public final static native long CallStats_stats_get(long jarg1, CallStats jarg1_);
	/**
	 * DeletedUser describes one removed user: a business code, a display name, an int role, an int
	 * user id and a message.
	 */
	public final static native long new_DeletedUser();
	public final static native void delete_DeletedUser(long jarg1);
	public final static native void DeletedUser_bizCode_set(long jarg1, DeletedUser jarg1_, int jarg2);
	public final static native int DeletedUser_bizCode_get(long jarg1, DeletedUser jarg1_);
	public final static native void DeletedUser_displayName_set(long jarg1, DeletedUser jarg1_, String jarg2);
	public final static native String DeletedUser_displayName_get(long jarg1, DeletedUser jarg1_);
	public final static native void DeletedUser_role_set(long jarg1, DeletedUser jarg1_, int jarg2);
	public final static native int DeletedUser_role_get(long jarg1, DeletedUser jarg1_);
	public final static native void DeletedUser_userId_set(long jarg1, DeletedUser jarg1_, int jarg2);
	public final static native int DeletedUser_userId_get(long jarg1, DeletedUser jarg1_);
	public final static native void DeletedUser_message_set(long jarg1, DeletedUser jarg1_, String jarg2);
	public final static native String DeletedUser_message_get(long jarg1, DeletedUser jarg1_);
	/**
	 * InterpreterInfo has three TranslationLanguage fields (active, first and second), a display
	 * name, a subject id, an int user id and a boolean inMeeting.
	 */
	public final static native long new_InterpreterInfo();
	public final static native void delete_InterpreterInfo(long jarg1);
	public final static native void InterpreterInfo_activeLanguage_set(long jarg1, InterpreterInfo jarg1_, long jarg2, TranslationLanguage jarg2_);
	public final static native long InterpreterInfo_activeLanguage_get(long jarg1, InterpreterInfo jarg1_);
	public final static native void InterpreterInfo_displayName_set(long jarg1, InterpreterInfo jarg1_, String jarg2);
	public final static native String InterpreterInfo_displayName_get(long jarg1, InterpreterInfo jarg1_);
	public final static native void InterpreterInfo_firstLanguage_set(long jarg1, InterpreterInfo jarg1_, long jarg2, TranslationLanguage jarg2_);
	public final static native long InterpreterInfo_firstLanguage_get(long jarg1, InterpreterInfo jarg1_);
	/**
	 * Plain fields such as this boolean cross by value, so get and set need no wrapping.
	 */
	public final static native void InterpreterInfo_inMeeting_set(long jarg1, InterpreterInfo jarg1_, boolean jarg2);
	public final static native boolean InterpreterInfo_inMeeting_get(long jarg1, InterpreterInfo jarg1_);
	public final static native void InterpreterInfo_secondLanguage_set(long jarg1, InterpreterInfo jarg1_, long jarg2, TranslationLanguage jarg2_);
	public final static native long InterpreterInfo_secondLanguage_get(long jarg1, InterpreterInfo jarg1_);
	public final static native void InterpreterInfo_subjectId_set(long jarg1, InterpreterInfo jarg1_, String jarg2);
	public final static native String InterpreterInfo_subjectId_get(long jarg1, InterpreterInfo jarg1_);
	public final static native void InterpreterInfo_userId_set(long jarg1, InterpreterInfo jarg1_, int jarg2);
	public final static native int InterpreterInfo_userId_get(long jarg1, InterpreterInfo jarg1_);
	/**
	 * Starts the first response envelope. Every *Response type here has the same shape: an int
	 * bizCode, a String message and a data field whose type differs by response. Here data is a
	 * ListInterpreterInfo.
	 */
	public final static native long new_InterpreterInfoResponse();
	public final static native void delete_InterpreterInfoResponse(long jarg1);
	public final static native void InterpreterInfoResponse_bizCode_set(long jarg1, InterpreterInfoResponse jarg1_, int jarg2);
	public final static native int InterpreterInfoResponse_bizCode_get(long jarg1, InterpreterInfoResponse jarg1_);
	public final static native void InterpreterInfoResponse_message_set(long jarg1, InterpreterInfoResponse jarg1_, String jarg2);
	public final static native String InterpreterInfoResponse_message_get(long jarg1, InterpreterInfoResponse jarg1_);
	public final static native void InterpreterInfoResponse_data_set(long jarg1, InterpreterInfoResponse jarg1_, long jarg2, ListInterpreterInfo jarg2_);
	public final static native long InterpreterInfoResponse_data_get(long jarg1, InterpreterInfoResponse jarg1_);
	/**
	 * InterpreterSimpleInfo is the cut-down form used in interpreter-change events: an active
	 * language, an interpreter flag and a user id.
	 */
	public final static native long new_InterpreterSimpleInfo();
	public final static native void delete_InterpreterSimpleInfo(long jarg1);
	public final static native void InterpreterSimpleInfo_activeLanguage_set(long jarg1, InterpreterSimpleInfo jarg1_, long jarg2, TranslationLanguage jarg2_);
	public final static native long InterpreterSimpleInfo_activeLanguage_get(long jarg1, InterpreterSimpleInfo jarg1_);
	public final static native void InterpreterSimpleInfo_isInterpreter_set(long jarg1, InterpreterSimpleInfo jarg1_, boolean jarg2);
	public final static native boolean InterpreterSimpleInfo_isInterpreter_get(long jarg1, InterpreterSimpleInfo jarg1_);
	public final static native void InterpreterSimpleInfo_userId_set(long jarg1, InterpreterSimpleInfo jarg1_, int jarg2);
	public final static native int InterpreterSimpleInfo_userId_get(long jarg1, InterpreterSimpleInfo jarg1_);
	/**
	 * Envelope whose data is a ListInterpreterSimpleInfo.
	 */
	public final static native long new_InterpreterSimpleInfoResponse();
	public final static native void delete_InterpreterSimpleInfoResponse(long jarg1);
	public final static native void InterpreterSimpleInfoResponse_bizCode_set(long jarg1, InterpreterSimpleInfoResponse jarg1_, int jarg2);
	public final static native int InterpreterSimpleInfoResponse_bizCode_get(long jarg1, InterpreterSimpleInfoResponse jarg1_);
	public final static native void InterpreterSimpleInfoResponse_message_set(long jarg1, InterpreterSimpleInfoResponse jarg1_, String jarg2);
	public final static native String InterpreterSimpleInfoResponse_message_get(long jarg1, InterpreterSimpleInfoResponse jarg1_);
	public final static native void InterpreterSimpleInfoResponse_data_set(long jarg1, InterpreterSimpleInfoResponse jarg1_, long jarg2, ListInterpreterSimpleInfo jarg2_);
	public final static native long InterpreterSimpleInfoResponse_data_get(long jarg1, InterpreterSimpleInfoResponse jarg1_);
	/**
	 * InviteErrorInfo holds a bizCode, a message and an int reasonCode; InviteUserInfo embeds one
	 * as resultInfo.
	 */
	public final static native long new_InviteErrorInfo();
	public final static native void delete_InviteErrorInfo(long jarg1);
	public final static native void InviteErrorInfo_bizCode_set(long jarg1, InviteErrorInfo jarg1_, int jarg2);
	public final static native int InviteErrorInfo_bizCode_get(long jarg1, InviteErrorInfo jarg1_);
	public final static native void InviteErrorInfo_message_set(long jarg1, InviteErrorInfo jarg1_, String jarg2);
	public final static native String InviteErrorInfo_message_get(long jarg1, InviteErrorInfo jarg1_);
	public final static native void InviteErrorInfo_reasonCode_set(long jarg1, InviteErrorInfo jarg1_, int jarg2);
	public final static native int InviteErrorInfo_reasonCode_get(long jarg1, InviteErrorInfo jarg1_);
	/**
	 * InviteUserInfo describes one invite record: account, contact, display name, state, time,
	 * transaction id, inviter name, nested result, role and type.
	 */
	public final static native long new_InviteUserInfo();
	public final static native void delete_InviteUserInfo(long jarg1);
	public final static native void InviteUserInfo_account_set(long jarg1, InviteUserInfo jarg1_, String jarg2);
	public final static native String InviteUserInfo_account_get(long jarg1, InviteUserInfo jarg1_);
	public final static native void InviteUserInfo_contact_set(long jarg1, InviteUserInfo jarg1_, String jarg2);
	public final static native String InviteUserInfo_contact_get(long jarg1, InviteUserInfo jarg1_);
	public final static native void InviteUserInfo_displayName_set(long jarg1, InviteUserInfo jarg1_, String jarg2);
	public final static native String InviteUserInfo_displayName_get(long jarg1, InviteUserInfo jarg1_);
	public final static native void InviteUserInfo_inviteState_set(long jarg1, InviteUserInfo jarg1_, int jarg2);
	public final static native int InviteUserInfo_inviteState_get(long jarg1, InviteUserInfo jarg1_);
	/**
	 * inviteTime crosses as a Java long, so it holds 64-bit values; its unit is not fixed by these
	 * declarations.
	 */
	public final static native void InviteUserInfo_inviteTime_set(long jarg1, InviteUserInfo jarg1_, long jarg2);
	public final static native long InviteUserInfo_inviteTime_get(long jarg1, InviteUserInfo jarg1_);
	public final static native void InviteUserInfo_inviteTransId_set(long jarg1, InviteUserInfo jarg1_, String jarg2);
	public final static native String InviteUserInfo_inviteTransId_get(long jarg1, InviteUserInfo jarg1_);
	public final static native void InviteUserInfo_inviterDisplayName_set(long jarg1, InviteUserInfo jarg1_, String jarg2);
	public final static native String InviteUserInfo_inviterDisplayName_get(long jarg1, InviteUserInfo jarg1_);
	/**
	 * The nested result is set from, and read as, an InviteErrorInfo address, like the other
	 * struct-valued fields.
	 */
	public final static native void InviteUserInfo_resultInfo_set(long jarg1, InviteUserInfo jarg1_, long jarg2, InviteErrorInfo jarg2_);
	public final static native long InviteUserInfo_resultInfo_get(long jarg1, InviteUserInfo jarg1_);
	public final static native void InviteUserInfo_role_set(long jarg1, InviteUserInfo jarg1_, int jarg2);
	public final static native int InviteUserInfo_role_get(long jarg1, InviteUserInfo jarg1_);
	public final static native void InviteUserInfo_type_set(long jarg1, InviteUserInfo jarg1_, int jarg2);
	public final static native int InviteUserInfo_type_get(long jarg1, InviteUserInfo jarg1_);
	/**
	 * Envelope whose data is a ListInviteUserInfo.
	 */
	public final static native long new_InviteUsersResponse();
	public final static native void delete_InviteUsersResponse(long jarg1);
	public final static native void InviteUsersResponse_bizCode_set(long jarg1, InviteUsersResponse jarg1_, int jarg2);
	public final static native int InviteUsersResponse_bizCode_get(long jarg1, InviteUsersResponse jarg1_);
	public final static native void InviteUsersResponse_message_set(long jarg1, InviteUsersResponse jarg1_, String jarg2);
	public final static native String InviteUsersResponse_message_get(long jarg1, InviteUsersResponse jarg1_);
	public final static native void InviteUsersResponse_data_set(long jarg1, InviteUsersResponse jarg1_, long jarg2, ListInviteUserInfo jarg2_);
	public final static native long InviteUsersResponse_data_get(long jarg1, InviteUsersResponse jarg1_);
	/**
	 * Starts the first list type; every List* type below has this same member set. __SWIG_0 builds
	 * an empty list, __SWIG_1 copies the list at jarg1, and __SWIG_2 builds jarg1 copies of one
	 * value, so (3, true) yields [true, true, true].
	 */
	public final static native long new_ListBool__SWIG_0();
	public final static native long new_ListBool__SWIG_1(long jarg1, ListBool jarg1_);
	public final static native long new_ListBool__SWIG_2(int jarg1, boolean jarg2);
	/**
	 * Frees the native list; element addresses handed out earlier by doGet on this list should no
	 * longer be used after it.
	 */
	public final static native void delete_ListBool(long jarg1);
	public final static native void ListBool_clear(long jarg1, ListBool jarg1_);
	/**
	 * __SWIG_0 appends at the end; __SWIG_1 inserts at index jarg2 and moves later elements up by
	 * one, so inserting false at 1 into [a, b] gives [a, false, b].
	 */
	public final static native void ListBool_doAdd__SWIG_0(long jarg1, ListBool jarg1_, boolean jarg2);
	public final static native void ListBool_doAdd__SWIG_1(long jarg1, ListBool jarg1_, int jarg2, boolean jarg3);
	/**
	 * Reads the element at index jarg2; for the bool and role lists the value crosses directly,
	 * with no address to wrap.
	 */
	public final static native boolean ListBool_doGet(long jarg1, ListBool jarg1_, int jarg2);
	/**
	 * Removes the element at jarg2 and returns it, so removing index 0 from [true, false] returns
	 * true and leaves [false].
	 */
	public final static native boolean ListBool_doRemove(long jarg1, ListBool jarg1_, int jarg2);
	/**
	 * Removes the range between jarg2 and jarg3; with the vector-style pattern these lists follow,
	 * the range includes the start and excludes the end, so (1, 3) on [a, b, c, d] leaves [a, d].
	 */
	public final static native void ListBool_doRemoveRange(long jarg1, ListBool jarg1_, int jarg2, int jarg3);
	/**
	 * Replaces the element at jarg2 with jarg3 and returns the value that was there before.
	 */
	public final static native boolean ListBool_doSet(long jarg1, ListBool jarg1_, int jarg2, boolean jarg3);
	/**
	 * The size crosses as a Java int, while capacity and reserve below use long, the same width as
	 * the native addresses.
	 */
	public final static native int ListBool_doSize(long jarg1, ListBool jarg1_);
	public final static native boolean ListBool_isEmpty(long jarg1, ListBool jarg1_);
	/**
	 * Capacity is the space the native storage has set aside, at least the size; reserve grows it
	 * ahead of a run of adds to avoid repeated reallocation.
	 */
	public final static native long ListBool_capacity(long jarg1, ListBool jarg1_);
	public final static native void ListBool_reserve(long jarg1, ListBool jarg1_, long jarg2);
	/**
	 * For lists of structs, every element argument crosses as an address plus its wrapper, and
	 * every element result crosses as a bare address.
	 */
	public final static native long new_ListDeletedUser__SWIG_0();
	public final static native long new_ListDeletedUser__SWIG_1(long jarg1, ListDeletedUser jarg1_);
	/**
	 * Fills the new list with jarg1 copies of the DeletedUser at jarg2.
	 */
	public final static native long new_ListDeletedUser__SWIG_2(int jarg1, long jarg2, DeletedUser jarg2_);
	public final static native void delete_ListDeletedUser(long jarg1);
	public final static native void ListDeletedUser_clear(long jarg1, ListDeletedUser jarg1_);
	public final static native void ListDeletedUser_doAdd__SWIG_0(long jarg1, ListDeletedUser jarg1_, long jarg2, DeletedUser jarg2_);
	public final static native void ListDeletedUser_doAdd__SWIG_1(long jarg1, ListDeletedUser jarg1_, int jarg2, long jarg3, DeletedUser jarg3_);
	/**
	 * Returns the address of the element at jarg2, which the caller must wrap before use; whether
	 * that wrapper owns the memory is decided on the Java side.
	 */
	public final static native long ListDeletedUser_doGet(long jarg1, ListDeletedUser jarg1_, int jarg2);
	public final static native long ListDeletedUser_doRemove(long jarg1, ListDeletedUser jarg1_, int jarg2);
	public final static native void ListDeletedUser_doRemoveRange(long jarg1, ListDeletedUser jarg1_, int jarg2, int jarg3);
	/**
	 * Stores the DeletedUser at jarg3 at index jarg2 and returns the address of the entry that was
	 * there before.
	 */
	public final static native long ListDeletedUser_doSet(long jarg1, ListDeletedUser jarg1_, int jarg2, long jarg3, DeletedUser jarg3_);
	public final static native int ListDeletedUser_doSize(long jarg1, ListDeletedUser jarg1_);
	public final static native boolean ListDeletedUser_isEmpty(long jarg1, ListDeletedUser jarg1_);
	public final static native long ListDeletedUser_capacity(long jarg1, ListDeletedUser jarg1_);
	public final static native void ListDeletedUser_reserve(long jarg1, ListDeletedUser jarg1_, long jarg2);
	/**
	 * List of InterpreterInfo, used by InterpreterInfoResponse, OnUpdateInterpretersFailed and the
	 * start and update interpretation requests.
	 */
	public final static native long new_ListInterpreterInfo__SWIG_0();
	public final static native long new_ListInterpreterInfo__SWIG_1(long jarg1, ListInterpreterInfo jarg1_);
	public final static native long new_ListInterpreterInfo__SWIG_2(int jarg1, long jarg2, InterpreterInfo jarg2_);
	public final static native void delete_ListInterpreterInfo(long jarg1);
	public final static native void ListInterpreterInfo_clear(long jarg1, ListInterpreterInfo jarg1_);
	public final static native void ListInterpreterInfo_doAdd__SWIG_0(long jarg1, ListInterpreterInfo jarg1_, long jarg2, InterpreterInfo jarg2_);
	public final static native void ListInterpreterInfo_doAdd__SWIG_1(long jarg1, ListInterpreterInfo jarg1_, int jarg2, long jarg3, InterpreterInfo jarg3_);
	public final static native long ListInterpreterInfo_doGet(long jarg1, ListInterpreterInfo jarg1_, int jarg2);
	public final static native long ListInterpreterInfo_doRemove(long jarg1, ListInterpreterInfo jarg1_, int jarg2);
	public final static native void ListInterpreterInfo_doRemoveRange(long jarg1, ListInterpreterInfo jarg1_, int jarg2, int jarg3);
	public final static native long ListInterpreterInfo_doSet(long jarg1, ListInterpreterInfo jarg1_, int jarg2, long jarg3, InterpreterInfo jarg3_);
	public final static native int ListInterpreterInfo_doSize(long jarg1, ListInterpreterInfo jarg1_);
	public final static native boolean ListInterpreterInfo_isEmpty(long jarg1, ListInterpreterInfo jarg1_);
	public final static native long ListInterpreterInfo_capacity(long jarg1, ListInterpreterInfo jarg1_);
	public final static native void ListInterpreterInfo_reserve(long jarg1, ListInterpreterInfo jarg1_, long jarg2);
	/**
	 * List of InterpreterSimpleInfo, used by OnNotifyInterpretersInfoChange and
	 * InterpreterSimpleInfoResponse.
	 */
	public final static native long new_ListInterpreterSimpleInfo__SWIG_0();
	public final static native long new_ListInterpreterSimpleInfo__SWIG_1(long jarg1, ListInterpreterSimpleInfo jarg1_);
	public final static native long new_ListInterpreterSimpleInfo__SWIG_2(int jarg1, long jarg2, InterpreterSimpleInfo jarg2_);
	public final static native void delete_ListInterpreterSimpleInfo(long jarg1);
	public final static native void ListInterpreterSimpleInfo_clear(long jarg1, ListInterpreterSimpleInfo jarg1_);
	public final static native void ListInterpreterSimpleInfo_doAdd__SWIG_0(long jarg1, ListInterpreterSimpleInfo jarg1_, long jarg2, InterpreterSimpleInfo jarg2_);
	public final static native void ListInterpreterSimpleInfo_doAdd__SWIG_1(long jarg1, ListInterpreterSimpleInfo jarg1_, int jarg2, long jarg3, InterpreterSimpleInfo jarg3_);
	public final static native long ListInterpreterSimpleInfo_doGet(long jarg1, ListInterpreterSimpleInfo jarg1_, int jarg2);
	public final static native long ListInterpreterSimpleInfo_doRemove(long jarg1, ListInterpreterSimpleInfo jarg1_, int jarg2);
	public final static native void ListInterpreterSimpleInfo_doRemoveRange(long jarg1, ListInterpreterSimpleInfo jarg1_, int jarg2, int jarg3);
	public final static native long ListInterpreterSimpleInfo_doSet(long jarg1, ListInterpreterSimpleInfo jarg1_, int jarg2, long jarg3, InterpreterSimpleInfo jarg3_);
	public final static native int ListInterpreterSimpleInfo_doSize(long jarg1, ListInterpreterSimpleInfo jarg1_);
	public final static native boolean ListInterpreterSimpleInfo_isEmpty(long jarg1, ListInterpreterSimpleInfo jarg1_);
	public final static native long ListInterpreterSimpleInfo_capacity(long jarg1, ListInterpreterSimpleInfo jarg1_);
	public final static native void ListInterpreterSimpleInfo_reserve(long jarg1, ListInterpreterSimpleInfo jarg1_, long jarg2);
	/**
	 * List of InviteUserInfo, the data of InviteUsersResponse.
	 */
	public final static native long new_ListInviteUserInfo__SWIG_0();
	public final static native long new_ListInviteUserInfo__SWIG_1(long jarg1, ListInviteUserInfo jarg1_);
	public final static native long new_ListInviteUserInfo__SWIG_2(int jarg1, long jarg2, InviteUserInfo jarg2_);
	public final static native void delete_ListInviteUserInfo(long jarg1);
	public final static native void ListInviteUserInfo_clear(long jarg1, ListInviteUserInfo jarg1_);
	public final static native void ListInviteUserInfo_doAdd__SWIG_0(long jarg1, ListInviteUserInfo jarg1_, long jarg2, InviteUserInfo jarg2_);
	public final static native void ListInviteUserInfo_doAdd__SWIG_1(long jarg1, ListInviteUserInfo jarg1_, int jarg2, long jarg3, InviteUserInfo jarg3_);
	public final static native long ListInviteUserInfo_doGet(long jarg1, ListInviteUserInfo jarg1_, int jarg2);
	public final static native long ListInviteUserInfo_doRemove(long jarg1, ListInviteUserInfo jarg1_, int jarg2);
	public final static native void ListInviteUserInfo_doRemoveRange(long jarg1, ListInviteUserInfo jarg1_, int jarg2, int jarg3);
	public final static native long ListInviteUserInfo_doSet(long jarg1, ListInviteUserInfo jarg1_, int jarg2, long jarg3, InviteUserInfo jarg3_);
	public final static native int ListInviteUserInfo_doSize(long jarg1, ListInviteUserInfo jarg1_);
	public final static native boolean ListInviteUserInfo_isEmpty(long jarg1, ListInviteUserInfo jarg1_);
	public final static native long ListInviteUserInfo_capacity(long jarg1, ListInviteUserInfo jarg1_);
	public final static native void ListInviteUserInfo_reserve(long jarg1, ListInviteUserInfo jarg1_, long jarg2);
	/**
	 * List of MeetingUserInfo, used by the added events of all three groups and by
	 * UserInfosResponse.
	 */
	public final static native long new_ListMeetingUserInfo__SWIG_0();
	public final static native long new_ListMeetingUserInfo__SWIG_1(long jarg1, ListMeetingUserInfo jarg1_);
	public final static native long new_ListMeetingUserInfo__SWIG_2(int jarg1, long jarg2, MeetingUserInfo jarg2_);
	public final static native void delete_ListMeetingUserInfo(long jarg1);
	public final static native void ListMeetingUserInfo_clear(long jarg1, ListMeetingUserInfo jarg1_);
	public final static native void ListMeetingUserInfo_doAdd__SWIG_0(long jarg1, ListMeetingUserInfo jarg1_, long jarg2, MeetingUserInfo jarg2_);
	public final static native void ListMeetingUserInfo_doAdd__SWIG_1(long jarg1, ListMeetingUserInfo jarg1_, int jarg2, long jarg3, MeetingUserInfo jarg3_);
	public final static native long ListMeetingUserInfo_doGet(long jarg1, ListMeetingUserInfo jarg1_, int jarg2);
	public final static native long ListMeetingUserInfo_doRemove(long jarg1, ListMeetingUserInfo jarg1_, int jarg2);
	public final static native void ListMeetingUserInfo_doRemoveRange(long jarg1, ListMeetingUserInfo jarg1_, int jarg2, int jarg3);
	public final static native long ListMeetingUserInfo_doSet(long jarg1, ListMeetingUserInfo jarg1_, int jarg2, long jarg3, MeetingUserInfo jarg3_);
	public final static native int ListMeetingUserInfo_doSize(long jarg1, ListMeetingUserInfo jarg1_);
	public final static native boolean ListMeetingUserInfo_isEmpty(long jarg1, ListMeetingUserInfo jarg1_);
	public final static native long ListMeetingUserInfo_capacity(long jarg1, ListMeetingUserInfo jarg1_);
	public final static native void ListMeetingUserInfo_reserve(long jarg1, ListMeetingUserInfo jarg1_, long jarg2);
	/**
	 * List of ModifiedUser, used by the updated events of all three groups.
	 */
	public final static native long new_ListModifiedUser__SWIG_0();
	public final static native long new_ListModifiedUser__SWIG_1(long jarg1, ListModifiedUser jarg1_);
	public final static native long new_ListModifiedUser__SWIG_2(int jarg1, long jarg2, ModifiedUser jarg2_);
	public final static native void delete_ListModifiedUser(long jarg1);
	public final static native void ListModifiedUser_clear(long jarg1, ListModifiedUser jarg1_);
	public final static native void ListModifiedUser_doAdd__SWIG_0(long jarg1, ListModifiedUser jarg1_, long jarg2, ModifiedUser jarg2_);
	public final static native void ListModifiedUser_doAdd__SWIG_1(long jarg1, ListModifiedUser jarg1_, int jarg2, long jarg3, ModifiedUser jarg3_);
	public final static native long ListModifiedUser_doGet(long jarg1, ListModifiedUser jarg1_, int jarg2);
	public final static native long ListModifiedUser_doRemove(long jarg1, ListModifiedUser jarg1_, int jarg2);
	public final static native void ListModifiedUser_doRemoveRange(long jarg1, ListModifiedUser jarg1_, int jarg2, int jarg3);
	public final static native long ListModifiedUser_doSet(long jarg1, ListModifiedUser jarg1_, int jarg2, long jarg3, ModifiedUser jarg3_);
	public final static native int ListModifiedUser_doSize(long jarg1, ListModifiedUser jarg1_);
	public final static native boolean ListModifiedUser_isEmpty(long jarg1, ListModifiedUser jarg1_);
	public final static native long ListModifiedUser_capacity(long jarg1, ListModifiedUser jarg1_);
	public final static native void ListModifiedUser_reserve(long jarg1, ListModifiedUser jarg1_, long jarg2);
	/**
	 * List of TranslationLanguage, used by the channel and language-change events and by
	 * TranslationLanguagesInfoResponse.
	 */
	public final static native long new_ListTranslationLanguage__SWIG_0();
	public final static native long new_ListTranslationLanguage__SWIG_1(long jarg1, ListTranslationLanguage jarg1_);
	public final static native long new_ListTranslationLanguage__SWIG_2(int jarg1, long jarg2, TranslationLanguage jarg2_);
	public final static native void delete_ListTranslationLanguage(long jarg1);
	public final static native void ListTranslationLanguage_clear(long jarg1, ListTranslationLanguage jarg1_);
	public final static native void ListTranslationLanguage_doAdd__SWIG_0(long jarg1, ListTranslationLanguage jarg1_, long jarg2, TranslationLanguage jarg2_);
	public final static native void ListTranslationLanguage_doAdd__SWIG_1(long jarg1, ListTranslationLanguage jarg1_, int jarg2, long jarg3, TranslationLanguage jarg3_);
	public final static native long ListTranslationLanguage_doGet(long jarg1, ListTranslationLanguage jarg1_, int jarg2);
	public final static native long ListTranslationLanguage_doRemove(long jarg1, ListTranslationLanguage jarg1_, int jarg2);
	public final static native void ListTranslationLanguage_doRemoveRange(long jarg1, ListTranslationLanguage jarg1_, int jarg2, int jarg3);
	public final static native long ListTranslationLanguage_doSet(long jarg1, ListTranslationLanguage jarg1_, int jarg2, long jarg3, TranslationLanguage jarg3_);
	public final static native int ListTranslationLanguage_doSize(long jarg1, ListTranslationLanguage jarg1_);
	public final static native boolean ListTranslationLanguage_isEmpty(long jarg1, ListTranslationLanguage jarg1_);
	public final static native long ListTranslationLanguage_capacity(long jarg1, ListTranslationLanguage jarg1_);
	public final static native void ListTranslationLanguage_reserve(long jarg1, ListTranslationLanguage jarg1_, long jarg2);
	/**
	 * Roles travel as plain ints, so this list, like ListBool, passes and returns values directly;
	 * __SWIG_2 builds jarg1 copies of the role jarg2.
	 */
	public final static native long new_ListUserRole__SWIG_0();
	public final static native long new_ListUserRole__SWIG_1(long jarg1, ListUserRole jarg1_);
	public final static native long new_ListUserRole__SWIG_2(int jarg1, int jarg2);
	public final static native void delete_ListUserRole(long jarg1);
	public final static native void ListUserRole_clear(long jarg1, ListUserRole jarg1_);
	public final static native void ListUserRole_doAdd__SWIG_0(long jarg1, ListUserRole jarg1_, int jarg2);
	public final static native void ListUserRole_doAdd__SWIG_1(long jarg1, ListUserRole jarg1_, int jarg2, int jarg3);
	public final static native int ListUserRole_doGet(long jarg1, ListUserRole jarg1_, int jarg2);
	public final static native int ListUserRole_doRemove(long jarg1, ListUserRole jarg1_, int jarg2);
	public final static native void ListUserRole_doRemoveRange(long jarg1, ListUserRole jarg1_, int jarg2, int jarg3);
	public final static native int ListUserRole_doSet(long jarg1, ListUserRole jarg1_, int jarg2, int jarg3);
	public final static native int ListUserRole_doSize(long jarg1, ListUserRole jarg1_);
	public final static native boolean ListUserRole_isEmpty(long jarg1, ListUserRole jarg1_);
	public final static native long ListUserRole_capacity(long jarg1, ListUserRole jarg1_);
	public final static native void ListUserRole_reserve(long jarg1, ListUserRole jarg1_, long jarg2);
	/**
	 * List of UserSimpleInfo, used by hand-up events, search results and UserSimpleInfosResponse.
	 */
	public final static native long new_ListUserSimpleInfo__SWIG_0();
	public final static native long new_ListUserSimpleInfo__SWIG_1(long jarg1, ListUserSimpleInfo jarg1_);
	public final static native long new_ListUserSimpleInfo__SWIG_2(int jarg1, long jarg2, UserSimpleInfo jarg2_);
	public final static native void delete_ListUserSimpleInfo(long jarg1);
	public final static native void ListUserSimpleInfo_clear(long jarg1, ListUserSimpleInfo jarg1_);
	public final static native void ListUserSimpleInfo_doAdd__SWIG_0(long jarg1, ListUserSimpleInfo jarg1_, long jarg2, UserSimpleInfo jarg2_);
	public final static native void ListUserSimpleInfo_doAdd__SWIG_1(long jarg1, ListUserSimpleInfo jarg1_, int jarg2, long jarg3, UserSimpleInfo jarg3_);
	public final static native long ListUserSimpleInfo_doGet(long jarg1, ListUserSimpleInfo jarg1_, int jarg2);
	public final static native long ListUserSimpleInfo_doRemove(long jarg1, ListUserSimpleInfo jarg1_, int jarg2);
	public final static native void ListUserSimpleInfo_doRemoveRange(long jarg1, ListUserSimpleInfo jarg1_, int jarg2, int jarg3);
	public final static native long ListUserSimpleInfo_doSet(long jarg1, ListUserSimpleInfo jarg1_, int jarg2, long jarg3, UserSimpleInfo jarg3_);
	public final static native int ListUserSimpleInfo_doSize(long jarg1, ListUserSimpleInfo jarg1_);
	public final static native boolean ListUserSimpleInfo_isEmpty(long jarg1, ListUserSimpleInfo jarg1_);
	public final static native long ListUserSimpleInfo_capacity(long jarg1, ListUserSimpleInfo jarg1_);
	public final static native void ListUserSimpleInfo_reserve(long jarg1, ListUserSimpleInfo jarg1_, long jarg2);
	/**
	 * LocalRecord holds a single int status and is embedded in MeetingUserInfo as localRecord.
	 */
	public final static native long new_LocalRecord();
	public final static native void delete_LocalRecord(long jarg1);
	public final static native void LocalRecord_status_set(long jarg1, LocalRecord jarg1_, int jarg2);
	public final static native int LocalRecord_status_get(long jarg1, LocalRecord jarg1_);
	/**
	 * MediaStats pairs two MediaStreamStats, recv and send, each set and read by address.
	 */
	public final static native long new_MediaStats();
	public final static native void delete_MediaStats(long jarg1);
	public final static native void MediaStats_recv_set(long jarg1, MediaStats jarg1_, long jarg2, MediaStreamStats jarg2_);
	public final static native long MediaStats_recv_get(long jarg1, MediaStats jarg1_);
	public final static native void MediaStats_send_set(long jarg1, MediaStats jarg1_, long jarg2, MediaStreamStats jarg2_);
	public final static native long MediaStats_send_get(long jarg1, MediaStats jarg1_);
	/**
	 * MediaStream holds one media channel's state: annotation, blocked, coopServerId, deviceOn,
	 * mode, operatedBy, recvOn, sendOn and sourceId.
	 */
	public final static native long new_MediaStream();
	public final static native void delete_MediaStream(long jarg1);
	public final static native void MediaStream_annotation_set(long jarg1, MediaStream jarg1_, int jarg2);
	public final static native int MediaStream_annotation_get(long jarg1, MediaStream jarg1_);
	public final static native void MediaStream_blocked_set(long jarg1, MediaStream jarg1_, boolean jarg2);
	public final static native boolean MediaStream_blocked_get(long jarg1, MediaStream jarg1_);
	/**
	 * The int fields of MediaStream cross by value; their meaning is not fixed by these
	 * declarations.
	 */
	public final static native void MediaStream_coopServerId_set(long jarg1, MediaStream jarg1_, int jarg2);
	public final static native int MediaStream_coopServerId_get(long jarg1, MediaStream jarg1_);
	public final static native void MediaStream_deviceOn_set(long jarg1, MediaStream jarg1_, boolean jarg2);
	public final static native boolean MediaStream_deviceOn_get(long jarg1, MediaStream jarg1_);
	public final static native void MediaStream_mode_set(long jarg1, MediaStream jarg1_, int jarg2);
	public final static native int MediaStream_mode_get(long jarg1, MediaStream jarg1_);
	public final static native void MediaStream_operatedBy_set(long jarg1, MediaStream jarg1_, int jarg2);
	public final static native int MediaStream_operatedBy_get(long jarg1, MediaStream jarg1_);
	public final static native void MediaStream_recvOn_set(long jarg1, MediaStream jarg1_, boolean jarg2);
	public final static native boolean MediaStream_recvOn_get(long jarg1, MediaStream jarg1_);
	public final static native void MediaStream_sendOn_set(long jarg1, MediaStream jarg1_, boolean jarg2);
	public final static native boolean MediaStream_sendOn_get(long jarg1, MediaStream jarg1_);
	public final static native void MediaStream_sourceId_set(long jarg1, MediaStream jarg1_, int jarg2);
	public final static native int MediaStream_sourceId_get(long jarg1, MediaStream jarg1_);
	/**
	 * MediaStreamStats holds bandwidth, codec, an enable flag, jitter, lossRate, packetLost and
	 * rtt, with every number an int.
	 */
	public final static native long new_MediaStreamStats();
	public final static native void delete_MediaStreamStats(long jarg1);
	public final static native void MediaStreamStats_bandwidth_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
	public final static native int MediaStreamStats_bandwidth_get(long jarg1, MediaStreamStats jarg1_);
	public final static native void MediaStreamStats_codec_set(long jarg1, MediaStreamStats jarg1_, String jarg2);
	public final static native String MediaStreamStats_codec_get(long jarg1, MediaStreamStats jarg1_);
	public final static native void MediaStreamStats_enable_set(long jarg1, MediaStreamStats jarg1_, boolean jarg2);
	public final static native boolean MediaStreamStats_enable_get(long jarg1, MediaStreamStats jarg1_);
	public final static native void MediaStreamStats_jitter_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
	public final static native int MediaStreamStats_jitter_get(long jarg1, MediaStreamStats jarg1_);
	/**
	 * lossRate is an int like the other counters, so any fraction must be scaled by the native
	 * side; the scale is not fixed here.
	 */
	public final static native void MediaStreamStats_lossRate_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
	public final static native int MediaStreamStats_lossRate_get(long jarg1, MediaStreamStats jarg1_);
	public final static native void MediaStreamStats_packetLost_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
	public final static native int MediaStreamStats_packetLost_get(long jarg1, MediaStreamStats jarg1_);
	public final static native void MediaStreamStats_rtt_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
	public final static native int MediaStreamStats_rtt_get(long jarg1, MediaStreamStats jarg1_);
	/**
	 * MeetingUserInfo is the full per-user record: identity, role, media streams, hand-up and
	 * lobby flags, times, capabilities, permission and local record.
	 */
	public final static native long new_MeetingUserInfo();
	public final static native void delete_MeetingUserInfo(long jarg1);
	public final static native void MeetingUserInfo_account_set(long jarg1, MeetingUserInfo jarg1_, String jarg2);
	public final static native String MeetingUserInfo_account_get(long jarg1, MeetingUserInfo jarg1_);
	/**
	 * Here activeLanguage is a plain String, while InterpreterInfo holds its activeLanguage as a
	 * TranslationLanguage struct.
	 */
	public final static native void MeetingUserInfo_activeLanguage_set(long jarg1, MeetingUserInfo jarg1_, String jarg2);
	public final static native String MeetingUserInfo_activeLanguage_get(long jarg1, MeetingUserInfo jarg1_);
	/**
	 * Each media stream (audio, share, video, whiteboard) is its own MediaStream, set and read by
	 * address.
	 */
	public final static native void MeetingUserInfo_audio_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, MediaStream jarg2_);
	public final static native long MeetingUserInfo_audio_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_caps_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, UserCapability jarg2_);
	public final static native long MeetingUserInfo_caps_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_displayName_set(long jarg1, MeetingUserInfo jarg1_, String jarg2);
	public final static native String MeetingUserInfo_displayName_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_endpointType_set(long jarg1, MeetingUserInfo jarg1_, int jarg2);
	public final static native int MeetingUserInfo_endpointType_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_feedback_set(long jarg1, MeetingUserInfo jarg1_, int jarg2);
	public final static native int MeetingUserInfo_feedback_get(long jarg1, MeetingUserInfo jarg1_);
	/**
	 * handUpTime and joinTime cross as Java long, 64 bits wide; their unit is not fixed by these
	 * declarations.
	 */
	public final static native void MeetingUserInfo_handUpTime_set(long jarg1, MeetingUserInfo jarg1_, long jarg2);
	public final static native long MeetingUserInfo_handUpTime_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_isHandUp_set(long jarg1, MeetingUserInfo jarg1_, boolean jarg2);
	public final static native boolean MeetingUserInfo_isHandUp_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_isInLobby_set(long jarg1, MeetingUserInfo jarg1_, boolean jarg2);
	public final static native boolean MeetingUserInfo_isInLobby_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_isInterpreter_set(long jarg1, MeetingUserInfo jarg1_, boolean jarg2);
	public final static native boolean MeetingUserInfo_isInterpreter_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_isSpotlight_set(long jarg1, MeetingUserInfo jarg1_, boolean jarg2);
	public final static native boolean MeetingUserInfo_isSpotlight_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_joinTime_set(long jarg1, MeetingUserInfo jarg1_, long jarg2);
	public final static native long MeetingUserInfo_joinTime_get(long jarg1, MeetingUserInfo jarg1_);
	/**
	 * caps, localRecord and perm are nested structs, read and written by address like the media
	 * streams.
	 */
	public final static native void MeetingUserInfo_localRecord_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, LocalRecord jarg2_);
	public final static native long MeetingUserInfo_localRecord_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_perm_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, UserPermission jarg2_);
	public final static native long MeetingUserInfo_perm_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_role_set(long jarg1, MeetingUserInfo jarg1_, int jarg2);
	public final static native int MeetingUserInfo_role_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_share_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, MediaStream jarg2_);
	public final static native long MeetingUserInfo_share_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_subjectId_set(long jarg1, MeetingUserInfo jarg1_, String jarg2);
	public final static native String MeetingUserInfo_subjectId_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_userId_set(long jarg1, MeetingUserInfo jarg1_, int jarg2);
	public final static native int MeetingUserInfo_userId_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_video_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, MediaStream jarg2_);
	public final static native long MeetingUserInfo_video_get(long jarg1, MeetingUserInfo jarg1_);
	public final static native void MeetingUserInfo_whiteboard_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, MediaStream jarg2_);
	public final static native long MeetingUserInfo_whiteboard_get(long jarg1, MeetingUserInfo jarg1_);
	/**
	 * ModifiedUser pairs two MeetingUserInfo records, data and old, so an updated event carries
	 * both states of each changed user.
	 */
	public final static native long new_ModifiedUser();
	public final static native void delete_ModifiedUser(long jarg1);
	public final static native void ModifiedUser_data_set(long jarg1, ModifiedUser jarg1_, long jarg2, MeetingUserInfo jarg2_);
	public final static native long ModifiedUser_data_get(long jarg1, ModifiedUser jarg1_);
	public final static native void ModifiedUser_old_set(long jarg1, ModifiedUser jarg1_, long jarg2, MeetingUserInfo jarg2_);
	public final static native long ModifiedUser_old_get(long jarg1, ModifiedUser jarg1_);
	/**
	 * Envelope whose data is a single InterpreterInfo rather than a list.
	 */
	public final static native long new_SelfInterpretInfoResponse();
	public final static native void delete_SelfInterpretInfoResponse(long jarg1);
	public final static native void SelfInterpretInfoResponse_bizCode_set(long jarg1, SelfInterpretInfoResponse jarg1_, int jarg2);
	public final static native int SelfInterpretInfoResponse_bizCode_get(long jarg1, SelfInterpretInfoResponse jarg1_);
	public final static native void SelfInterpretInfoResponse_message_set(long jarg1, SelfInterpretInfoResponse jarg1_, String jarg2);
	public final static native String SelfInterpretInfoResponse_message_get(long jarg1, SelfInterpretInfoResponse jarg1_);
	public final static native void SelfInterpretInfoResponse_data_set(long jarg1, SelfInterpretInfoResponse jarg1_, long jarg2, InterpreterInfo jarg2_);
	public final static native long SelfInterpretInfoResponse_data_get(long jarg1, SelfInterpretInfoResponse jarg1_);
	/**
	 * Envelope whose data is a ListInt, the list type imported from the common package.
	 */
	public final static native long new_SharersResponse();
	public final static native void delete_SharersResponse(long jarg1);
	public final static native void SharersResponse_bizCode_set(long jarg1, SharersResponse jarg1_, int jarg2);
	public final static native int SharersResponse_bizCode_get(long jarg1, SharersResponse jarg1_);
	public final static native void SharersResponse_message_set(long jarg1, SharersResponse jarg1_, String jarg2);
	public final static native String SharersResponse_message_get(long jarg1, SharersResponse jarg1_);
	public final static native void SharersResponse_data_set(long jarg1, SharersResponse jarg1_, long jarg2, ListInt jarg2_);
	public final static native long SharersResponse_data_get(long jarg1, SharersResponse jarg1_);
	/**
	 * TranslationLanguage is an int id plus a String name.
	 */
	public final static native long new_TranslationLanguage();
	public final static native void delete_TranslationLanguage(long jarg1);
	public final static native void TranslationLanguage_id_set(long jarg1, TranslationLanguage jarg1_, int jarg2);
	public final static native int TranslationLanguage_id_get(long jarg1, TranslationLanguage jarg1_);
	public final static native void TranslationLanguage_name_set(long jarg1, TranslationLanguage jarg1_, String jarg2);
	public final static native String TranslationLanguage_name_get(long jarg1, TranslationLanguage jarg1_);
	/**
	 * Envelope whose data is a ListTranslationLanguage.
	 */
	public final static native long new_TranslationLanguagesInfoResponse();
	public final static native void delete_TranslationLanguagesInfoResponse(long jarg1);
	public final static native void TranslationLanguagesInfoResponse_bizCode_set(long jarg1, TranslationLanguagesInfoResponse jarg1_, int jarg2);
	public final static native int TranslationLanguagesInfoResponse_bizCode_get(long jarg1, TranslationLanguagesInfoResponse jarg1_);
	public final static native void TranslationLanguagesInfoResponse_message_set(long jarg1, TranslationLanguagesInfoResponse jarg1_, String jarg2);
	public final static native String TranslationLanguagesInfoResponse_message_get(long jarg1, TranslationLanguagesInfoResponse jarg1_);
	public final static native void TranslationLanguagesInfoResponse_data_set(long jarg1, TranslationLanguagesInfoResponse jarg1_, long jarg2, ListTranslationLanguage jarg2_);
	public final static native long TranslationLanguagesInfoResponse_data_get(long jarg1, TranslationLanguagesInfoResponse jarg1_);
	/**
	 * UserCapability is a set of boolean flags: annotation, chat, dtmf, fecc, interpretEnable,
	 * localRecord, share4kEnable and whiteboardEnable.
	 */
	public final static native long new_UserCapability();
	public final static native void delete_UserCapability(long jarg1);
	public final static native void UserCapability_annotation_set(long jarg1, UserCapability jarg1_, boolean jarg2);
	public final static native boolean UserCapability_annotation_get(long jarg1, UserCapability jarg1_);
	public final static native void UserCapability_chat_set(long jarg1, UserCapability jarg1_, boolean jarg2);
	public final static native boolean UserCapability_chat_get(long jarg1, UserCapability jarg1_);
	public final static native void UserCapability_dtmf_set(long jarg1, UserCapability jarg1_, boolean jarg2);
	public final static native boolean UserCapability_dtmf_get(long jarg1, UserCapability jarg1_);
	public final static native void UserCapability_fecc_set(long jarg1, UserCapability jarg1_, boolean jarg2);
	public final static native boolean UserCapability_fecc_get(long jarg1, UserCapability jarg1_);
	public final static native void UserCapability_interpretEnable_set(long jarg1, UserCapability jarg1_, boolean jarg2);
	public final static native boolean UserCapability_interpretEnable_get(long jarg1, UserCapability jarg1_);
	public final static native void UserCapability_localRecord_set(long jarg1, UserCapability jarg1_, boolean jarg2);
	public final static native boolean UserCapability_localRecord_get(long jarg1, UserCapability jarg1_);
	public final static native void UserCapability_share4kEnable_set(long jarg1, UserCapability jarg1_, boolean jarg2);
	public final static native boolean UserCapability_share4kEnable_get(long jarg1, UserCapability jarg1_);
	public final static native void UserCapability_whiteboardEnable_set(long jarg1, UserCapability jarg1_, boolean jarg2);
	public final static native boolean UserCapability_whiteboardEnable_get(long jarg1, UserCapability jarg1_);
	/**
	 * Envelope whose data is one MeetingUserInfo.
	 */
	public final static native long new_UserInfoResponse();
	public final static native void delete_UserInfoResponse(long jarg1);
	public final static native void UserInfoResponse_bizCode_set(long jarg1, UserInfoResponse jarg1_, int jarg2);
	public final static native int UserInfoResponse_bizCode_get(long jarg1, UserInfoResponse jarg1_);
	public final static native void UserInfoResponse_message_set(long jarg1, UserInfoResponse jarg1_, String jarg2);
	public final static native String UserInfoResponse_message_get(long jarg1, UserInfoResponse jarg1_);
	public final static native void UserInfoResponse_data_set(long jarg1, UserInfoResponse jarg1_, long jarg2, MeetingUserInfo jarg2_);
	public final static native long UserInfoResponse_data_get(long jarg1, UserInfoResponse jarg1_);
	/**
	 * Envelope whose data is a ListMeetingUserInfo.
	 */
	public final static native long new_UserInfosResponse();
	public final static native void delete_UserInfosResponse(long jarg1);
	public final static native void UserInfosResponse_bizCode_set(long jarg1, UserInfosResponse jarg1_, int jarg2);
	public final static native int UserInfosResponse_bizCode_get(long jarg1, UserInfosResponse jarg1_);
	public final static native void UserInfosResponse_message_set(long jarg1, UserInfosResponse jarg1_, String jarg2);
	public final static native String UserInfosResponse_message_get(long jarg1, UserInfosResponse jarg1_);
	public final static native void UserInfosResponse_data_set(long jarg1, UserInfosResponse jarg1_, long jarg2, ListMeetingUserInfo jarg2_);
	public final static native long UserInfosResponse_data_get(long jarg1, UserInfosResponse jarg1_);
	/**
	 * UserPermission holds a single boolean, record.
	 */
	public final static native long new_UserPermission();
	public final static native void delete_UserPermission(long jarg1);
	public final static native void UserPermission_record_set(long jarg1, UserPermission jarg1_, boolean jarg2);
	public final static native boolean UserPermission_record_get(long jarg1, UserPermission jarg1_);
	/**
	 * UserQueryInfo is the filter passed to getUsers and searchUsers: two ListBool fields
	 * (isHandUp, isInLobby) and a ListUserRole (roles).
	 */
	public final static native long new_UserQueryInfo();
	public final static native void delete_UserQueryInfo(long jarg1);
	public final static native void UserQueryInfo_isHandUp_set(long jarg1, UserQueryInfo jarg1_, long jarg2, ListBool jarg2_);
	public final static native long UserQueryInfo_isHandUp_get(long jarg1, UserQueryInfo jarg1_);
	public final static native void UserQueryInfo_isInLobby_set(long jarg1, UserQueryInfo jarg1_, long jarg2, ListBool jarg2_);
	public final static native long UserQueryInfo_isInLobby_get(long jarg1, UserQueryInfo jarg1_);
	public final static native void UserQueryInfo_roles_set(long jarg1, UserQueryInfo jarg1_, long jarg2, ListUserRole jarg2_);
	public final static native long UserQueryInfo_roles_get(long jarg1, UserQueryInfo jarg1_);
	/**
	 * UserSimpleInfo is the small user record: display name, endpoint type, subject id and user
	 * id.
	 */
	public final static native long new_UserSimpleInfo();
	public final static native void delete_UserSimpleInfo(long jarg1);
	public final static native void UserSimpleInfo_displayName_set(long jarg1, UserSimpleInfo jarg1_, String jarg2);
	public final static native String UserSimpleInfo_displayName_get(long jarg1, UserSimpleInfo jarg1_);
	public final static native void UserSimpleInfo_endpointType_set(long jarg1, UserSimpleInfo jarg1_, int jarg2);
	public final static native int UserSimpleInfo_endpointType_get(long jarg1, UserSimpleInfo jarg1_);
	public final static native void UserSimpleInfo_subjectId_set(long jarg1, UserSimpleInfo jarg1_, String jarg2);
	public final static native String UserSimpleInfo_subjectId_get(long jarg1, UserSimpleInfo jarg1_);
	public final static native void UserSimpleInfo_userId_set(long jarg1, UserSimpleInfo jarg1_, int jarg2);
	public final static native int UserSimpleInfo_userId_get(long jarg1, UserSimpleInfo jarg1_);
	/**
	 * Envelope whose data is a ListUserSimpleInfo.
	 */
	public final static native long new_UserSimpleInfosResponse();
	public final static native void delete_UserSimpleInfosResponse(long jarg1);
	public final static native void UserSimpleInfosResponse_bizCode_set(long jarg1, UserSimpleInfosResponse jarg1_, int jarg2);
	public final static native int UserSimpleInfosResponse_bizCode_get(long jarg1, UserSimpleInfosResponse jarg1_);
	public final static native void UserSimpleInfosResponse_message_set(long jarg1, UserSimpleInfosResponse jarg1_, String jarg2);
	public final static native String UserSimpleInfosResponse_message_get(long jarg1, UserSimpleInfosResponse jarg1_);
	public final static native void UserSimpleInfosResponse_data_set(long jarg1, UserSimpleInfosResponse jarg1_, long jarg2, ListUserSimpleInfo jarg2_);
	public final static native long UserSimpleInfosResponse_data_get(long jarg1, UserSimpleInfosResponse jarg1_);
	/**
	 * Envelope whose data is a plain boolean that crosses by value; hasOtherSharer and
	 * hasOtherWhiteboard return an address of this kind of result.
	 */
	public final static native long new_UsersBoolResponse();
	public final static native void delete_UsersBoolResponse(long jarg1);
	public final static native void UsersBoolResponse_bizCode_set(long jarg1, UsersBoolResponse jarg1_, int jarg2);
	public final static native int UsersBoolResponse_bizCode_get(long jarg1, UsersBoolResponse jarg1_);
	public final static native void UsersBoolResponse_message_set(long jarg1, UsersBoolResponse jarg1_, String jarg2);
	public final static native String UsersBoolResponse_message_get(long jarg1, UsersBoolResponse jarg1_);
	public final static native void UsersBoolResponse_data_set(long jarg1, UsersBoolResponse jarg1_, boolean jarg2);
	public final static native boolean UsersBoolResponse_data_get(long jarg1, UsersBoolResponse jarg1_);
	/**
	 * Envelope whose data is a ListInt, the same shape as SharersResponse.
	 */
	public final static native long new_WhiteboardsResponse();
	public final static native void delete_WhiteboardsResponse(long jarg1);
	public final static native void WhiteboardsResponse_bizCode_set(long jarg1, WhiteboardsResponse jarg1_, int jarg2);
	public final static native int WhiteboardsResponse_bizCode_get(long jarg1, WhiteboardsResponse jarg1_);
	public final static native void WhiteboardsResponse_message_set(long jarg1, WhiteboardsResponse jarg1_, String jarg2);
	public final static native String WhiteboardsResponse_message_get(long jarg1, WhiteboardsResponse jarg1_);
	public final static native void WhiteboardsResponse_data_set(long jarg1, WhiteboardsResponse jarg1_, long jarg2, ListInt jarg2_);
	public final static native long WhiteboardsResponse_data_get(long jarg1, WhiteboardsResponse jarg1_);
	/**
	 * Registers the native observer at jarg1 with the module and returns a native address. Pair
	 * each registration with meetingusers_removeObserver on the same object.
	 */
	public final static native long meetingusers_addObserver(long jarg1, MeetingUsersObserver jarg1_);
	/**
	 * Unregisters an observer added earlier; it takes the same address and wrapper pair that was
	 * passed to addObserver.
	 */
	public final static native long meetingusers_removeObserver(long jarg1, MeetingUsersObserver jarg1_);
	/**
	 * Every meetingusers_ function from here to the end takes an int key first. The ones that
	 * return long give back the address of a native result, which the caller must wrap; findUsers
	 * also takes a ListInt as an address and wrapper pair.
	 */
	public final static native long meetingusers_findUsers(int jarg1, long jarg2, ListInt jarg2_);
	/**
	 * Synchronous query: the result comes back from the call itself as an address, with no
	 * callback involved.
	 */
	public final static native long meetingusers_getCurrentUserInfo(int jarg1);
	public final static native long meetingusers_getHandUpUsers(int jarg1);
	public final static native long meetingusers_getInterpreters(int jarg1);
	public final static native long meetingusers_getInviteUsers(int jarg1);
	public final static native long meetingusers_getSelfInterpretInfo(int jarg1);
	public final static native long meetingusers_getSharers(int jarg1);
	public final static native long meetingusers_getTranslationLanguages(int jarg1);
	/**
	 * Filters users by the UserQueryInfo at jarg2, passed as address and wrapper.
	 */
	public final static native long meetingusers_getUsers(int jarg1, long jarg2, UserQueryInfo jarg2_);
	public final static native long meetingusers_getWhiteboards(int jarg1);
	/**
	 * Both has-other queries take only the int key and return an address, like the other
	 * synchronous getters.
	 */
	public final static native long meetingusers_hasOtherSharer(int jarg1);
	public final static native long meetingusers_hasOtherWhiteboard(int jarg1);
	/**
	 * Functions that return void report their outcome later, through the callback object whose
	 * address and wrapper are the last two arguments; that callback object must stay alive until
	 * it has been called.
	 */
	public final static native void meetingusers_cancelInvite(int jarg1, String jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
	/**
	 * Delivers its result through MeetingUsersCallStatsCallbackClass, whose up-call hands over a
	 * CallStats that the Java wrapper owns.
	 */
	public final static native void meetingusers_getCallStats(int jarg1, int jarg2, long jarg3, MeetingUsersCallStatsCallbackClass jarg3_);
	public final static native void meetingusers_grantLocalRecordPermission(int jarg1, int jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
	/**
	 * Takes an int, then a ListString from the common package as an address and wrapper pair, then
	 * the business-code callback.
	 */
	public final static native void meetingusers_inviteUser(int jarg1, int jarg2, long jarg3, ListString jarg3_, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
	public final static native void meetingusers_removeUser(int jarg1, int jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
	/**
	 * The boolean jarg3 carries the reply; the outcome comes back through the business-code
	 * callback.
	 */
	public final static native void meetingusers_replyHandUp(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
	public final static native void meetingusers_revokeLocalRecordPermission(int jarg1, int jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
	/**
	 * Takes a UserQueryInfo filter and a String, and answers through the user-list callback
	 * instead of the business-code one.
	 */
	public final static native void meetingusers_searchUsers(int jarg1, long jarg2, UserQueryInfo jarg2_, String jarg3, long jarg4, MeetingUsersVectorUserSimpleInfoCallbackClass jarg4_);
	/**
	 * Takes three ints after the key before the callback pair; like the other setters, only the
	 * business code and message come back.
	 */
	public final static native void meetingusers_sendFecc(int jarg1, int jarg2, int jarg3, int jarg4, long jarg5, MeetingUsersBizCodeCallbackClass jarg5_);
	public final static native void meetingusers_sendFeedback(int jarg1, int jarg2, int jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
	public final static native void meetingusers_setAudioRecvOn(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
	public final static native void meetingusers_setAudioSendOn(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
	public final static native void meetingusers_setDisplayName(int jarg1, int jarg2, String jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
	public final static native void meetingusers_setInLobby(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
	/**
	 * The new role crosses as an int, the same form ListUserRole stores.
	 */
	public final static native void meetingusers_setRole(int jarg1, int jarg2, int jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
	public final static native void meetingusers_setVideoSendOn(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
	/**
	 * Sends the whole ListInterpreterInfo as an address and wrapper pair; a failed update is also
	 * reported to observers through OnUpdateInterpretersFailed.
	 */
	public final static native void meetingusers_startInterpretation(int jarg1, long jarg2, ListInterpreterInfo jarg2_, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
	/**
	 * The only request here with no argument between the key and the callback pair.
	 */
	public final static native void meetingusers_stopInterpretation(int jarg1, long jarg2, MeetingUsersBizCodeCallbackClass jarg2_);
	public final static native void meetingusers_stopShare(int jarg1, int jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
	public final static native void meetingusers_stopWhiteboard(int jarg1, int jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
	/**
	 * Same argument shape as startInterpretation: the key, then the interpreter list, then the
	 * callback.
	 */
	public final static native void meetingusers_updateInterpreters(int jarg1, long jarg2, ListInterpreterInfo jarg2_, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
	/**
	 * Native code calls this when the director's virtual method fires; it passes the int and
	 * String on to the Java override unchanged.
	 */
	public static void SwigDirector_MeetingUsersBizCodeCallbackClass_OnMeetingUsersBizCodeCallback(MeetingUsersBizCodeCallbackClass jself, int bizCode, java.lang.String message) {
		jself.OnMeetingUsersBizCodeCallback(bizCode, message);
	}

	/**
	 * Same pass-through as above, with the extra data String as the third argument.
	 */
	public static void SwigDirector_MeetingUsersBizCodeCallbackExClass_OnMeetingUsersBizCodeCallbackEx(MeetingUsersBizCodeCallbackExClass jself, int bizCode, java.lang.String message, java.lang.String data) {
		jself.OnMeetingUsersBizCodeCallbackEx(bizCode, message, data);
	}

	/**
	 * Wraps the CallStats address with ownership set to true, so the Java wrapper takes charge of
	 * freeing that native object, unlike the observer events, which pass false.
	 */
	public static void SwigDirector_MeetingUsersCallStatsCallbackClass_OnMeetingUsersCallStatsCallback(MeetingUsersCallStatsCallbackClass jself, int bizCode, java.lang.String message, long jarg4) {
		jself.OnMeetingUsersCallStatsCallback(bizCode, message, new CallStats(jarg4, true));
	}

	/**
	 * Observer events wrap each address with ownership false: the wrapper does not free the native
	 * list, so an observer that needs the data after returning should copy it out during the call.
	 */
	public static void SwigDirector_MeetingUsersObserver_OnBroadcastUserAdded(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnBroadcastUserAdded(meetingId, new ListMeetingUserInfo(jarg3, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnBroadcastUserDeleted(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnBroadcastUserDeleted(meetingId, new ListDeletedUser(jarg3, false));
	}

	/**
	 * Events without a payload pass only the int key through, so nothing needs wrapping.
	 */
	public static void SwigDirector_MeetingUsersObserver_OnBroadcastUserFullyChanged(MeetingUsersObserver jself, int meetingId) {
		jself.OnBroadcastUserFullyChanged(meetingId);
	}

	public static void SwigDirector_MeetingUsersObserver_OnBroadcastUserOrderChanged(MeetingUsersObserver jself, int meetingId) {
		jself.OnBroadcastUserOrderChanged(meetingId);
	}

	public static void SwigDirector_MeetingUsersObserver_OnBroadcastUserUpdated(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnBroadcastUserUpdated(meetingId, new ListModifiedUser(jarg3, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnChannelCancelled(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnChannelCancelled(meetingId, new ListTranslationLanguage(jarg3, false));
	}

	/**
	 * Builds one non-owning wrapper for each address, keeping the native order of the two
	 * arguments.
	 */
	public static void SwigDirector_MeetingUsersObserver_OnCurrentUserChange(MeetingUsersObserver jself, int meetingId, long jarg3, long jarg4) {
		jself.OnCurrentUserChange(meetingId, new MeetingUserInfo(jarg3, false), new MeetingUserInfo(jarg4, false));
	}

	/**
	 * The two lists are wrapped in the order they arrive, jarg3 then jarg4, so the observer sees
	 * them in the native order.
	 */
	public static void SwigDirector_MeetingUsersObserver_OnHandUpChanged(MeetingUsersObserver jself, int meetingId, long jarg3, long jarg4) {
		jself.OnHandUpChanged(meetingId, new ListUserSimpleInfo(jarg3, false), new ListUserSimpleInfo(jarg4, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnInteractiveUserAdded(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnInteractiveUserAdded(meetingId, new ListMeetingUserInfo(jarg3, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnInteractiveUserDeleted(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnInteractiveUserDeleted(meetingId, new ListDeletedUser(jarg3, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnInteractiveUserFullyChanged(MeetingUsersObserver jself, int meetingId) {
		jself.OnInteractiveUserFullyChanged(meetingId);
	}

	public static void SwigDirector_MeetingUsersObserver_OnInteractiveUserOrderChanged(MeetingUsersObserver jself, int meetingId) {
		jself.OnInteractiveUserOrderChanged(meetingId);
	}

	public static void SwigDirector_MeetingUsersObserver_OnInteractiveUserUpdated(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnInteractiveUserUpdated(meetingId, new ListModifiedUser(jarg3, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnInterpretationStartFailed(MeetingUsersObserver jself, int meetingId) {
		jself.OnInterpretationStartFailed(meetingId);
	}

	public static void SwigDirector_MeetingUsersObserver_OnInterpretationStopFailed(MeetingUsersObserver jself, int meetingId) {
		jself.OnInterpretationStopFailed(meetingId);
	}

	/**
	 * The boolean passes through unchanged as isOwner.
	 */
	public static void SwigDirector_MeetingUsersObserver_OnInterpreterCancelled(MeetingUsersObserver jself, int meetingId, boolean isOwner) {
		jself.OnInterpreterCancelled(meetingId, isOwner);
	}

	public static void SwigDirector_MeetingUsersObserver_OnInviteRecordUpdated(MeetingUsersObserver jself, int meetingId) {
		jself.OnInviteRecordUpdated(meetingId);
	}

	public static void SwigDirector_MeetingUsersObserver_OnLobbyUserAdded(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnLobbyUserAdded(meetingId, new ListMeetingUserInfo(jarg3, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnLobbyUserDeleted(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnLobbyUserDeleted(meetingId, new ListDeletedUser(jarg3, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnLobbyUserFullyChanged(MeetingUsersObserver jself, int meetingId) {
		jself.OnLobbyUserFullyChanged(meetingId);
	}

	public static void SwigDirector_MeetingUsersObserver_OnLobbyUserOrderChanged(MeetingUsersObserver jself, int meetingId) {
		jself.OnLobbyUserOrderChanged(meetingId);
	}

	public static void SwigDirector_MeetingUsersObserver_OnLobbyUserUpdated(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnLobbyUserUpdated(meetingId, new ListModifiedUser(jarg3, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnNotifyInterpretersInfoChange(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnNotifyInterpretersInfoChange(meetingId, new ListInterpreterSimpleInfo(jarg3, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnNotifyTranslationLanguagesChanged(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnNotifyTranslationLanguagesChanged(meetingId, new ListTranslationLanguage(jarg3, false));
	}

	/**
	 * Wraps the InterpreterInfo without ownership and passes changeType through unchanged.
	 */
	public static void SwigDirector_MeetingUsersObserver_OnSelfInterpretationUpdate(MeetingUsersObserver jself, int meetingId, long jarg3, boolean changeType) {
		jself.OnSelfInterpretationUpdate(meetingId, new InterpreterInfo(jarg3, false), changeType);
	}

	public static void SwigDirector_MeetingUsersObserver_OnSharerChanged(MeetingUsersObserver jself, int meetingId) {
		jself.OnSharerChanged(meetingId);
	}

	/**
	 * The failed interpreter list is wrapped without ownership, like the other observer payloads.
	 */
	public static void SwigDirector_MeetingUsersObserver_OnUpdateInterpretersFailed(MeetingUsersObserver jself, int meetingId, long jarg3) {
		jself.OnUpdateInterpretersFailed(meetingId, new ListInterpreterInfo(jarg3, false));
	}

	public static void SwigDirector_MeetingUsersObserver_OnWhiteboardChanged(MeetingUsersObserver jself, int meetingId) {
		jself.OnWhiteboardChanged(meetingId);
	}

	/**
	 * Wraps the result list with ownership true, so the Java wrapper frees it, the same choice as
	 * the call-stats up-call.
	 */
	public static void SwigDirector_MeetingUsersVectorUserSimpleInfoCallbackClass_OnMeetingUsersVectorUserSimpleInfoCallback(MeetingUsersVectorUserSimpleInfoCallbackClass jself, int bizCode, java.lang.String message, long jarg4) {
		jself.OnMeetingUsersVectorUserSimpleInfoCallback(bizCode, message, new ListUserSimpleInfo(jarg4, true));
	}

	/**
	 * Native set-up step for the whole module, called once from the static block below.
	 */
	private final static native void swig_module_init();
	static {
		// Runs when the class is initialised, so it is done before any native method or up-call
		// here is used; if it throws, the class fails to initialise and no later call can reach
		// it.
		swig_module_init();
	}

}
