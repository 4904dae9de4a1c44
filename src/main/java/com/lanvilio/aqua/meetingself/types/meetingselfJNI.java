/*
 * Declares every native entry point that links the Java meeting-self API to a native library, plus
 * the static methods native code uses to reach Java callbacks and observers. Calls from Java to
 * native go through the static native methods. Proxy classes pass a native address as a long and
 * usually the proxy object itself, and native code does the work. Events come back through the
 * SwigDirector_ methods near the end, each of which forwards its arguments to the matching
 * instance method on a Java object. The class keeps no Java state, but the static initializer
 * calls into native code at class load, so the library that supplies these symbols must be loaded
 * first.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Every native declaration lives in this one class, so one library binds the whole module. A
 * symbol missing from that library raises UnsatisfiedLinkError only when a method that needs it is
 * called, not for the others.
 */
public class meetingselfJNI {
	/**
	 * Returns the native address of a new callback object as a long. Java sees only the number, so
	 * whichever side ends up owning the object must pass this value to
	 * delete_MeetingSelfBizCodeCallbackClass exactly once.
	 */
	public final static native long new_MeetingSelfBizCodeCallbackClass();
	/**
	 * Frees the native object at the given address. Calling it twice with the same value, or after
	 * ownership has passed to native code, would free memory the other side still uses.
	 */
	public final static native void delete_MeetingSelfBizCodeCallbackClass(long jarg1);
	/**
	 * A raw address followed by its proxy is the pattern used throughout. Native code uses the
	 * long, and passing the proxy as well keeps it reachable for the whole call, so it cannot be
	 * collected and freed partway through.
	 */
	public final static native void MeetingSelfBizCodeCallbackClass_OnMeetingSelfBizCodeCallback(long jarg1, MeetingSelfBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
	/**
	 * The SwigExplicit variant runs the native class's own implementation instead of dispatching
	 * to a Java override. An override that wants the base behaviour must use this one, because the
	 * plain variant would dispatch back into Java and recurse.
	 */
	public final static native void MeetingSelfBizCodeCallbackClass_OnMeetingSelfBizCodeCallbackSwigExplicitMeetingSelfBizCodeCallbackClass(long jarg1, MeetingSelfBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
	/**
	 * Binds a Java object to its native director so that native calls to the virtual callback
	 * reach the Java override. mem_own says whether Java owns the native memory. weak_global picks
	 * a weak JNI reference, so the native side alone does not keep the Java object alive.
	 */
	public final static native void MeetingSelfBizCodeCallbackClass_director_connect(MeetingSelfBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
	/**
	 * Moves ownership of the native object between the Java proxy and native code. After ownership
	 * is released to native code, the Java side must not delete it as well.
	 */
	public final static native void MeetingSelfBizCodeCallbackClass_change_ownership(MeetingSelfBizCodeCallbackClass obj, long cptr, boolean take_or_release);
	/**
	 * The Ex callback follows the same create, connect, change-ownership and delete lifecycle as
	 * the plain callback above.
	 */
	public final static native long new_MeetingSelfBizCodeCallbackExClass();
	public final static native void delete_MeetingSelfBizCodeCallbackExClass(long jarg1);
	/**
	 * Carries one more String than the plain callback, and the order is int, String, String. The
	 * director method near the end passes the arguments in that same order.
	 */
	public final static native void MeetingSelfBizCodeCallbackExClass_OnMeetingSelfBizCodeCallbackEx(long jarg1, MeetingSelfBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
	public final static native void MeetingSelfBizCodeCallbackExClass_OnMeetingSelfBizCodeCallbackExSwigExplicitMeetingSelfBizCodeCallbackExClass(long jarg1, MeetingSelfBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
	public final static native void MeetingSelfBizCodeCallbackExClass_director_connect(MeetingSelfBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void MeetingSelfBizCodeCallbackExClass_change_ownership(MeetingSelfBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
	/**
	 * Registers the observer with the native module by address. The result is a long, which in
	 * this class stands for a native address rather than a Java value, so the caller must wrap it.
	 */
	public final static native long meetingself_addObserver(long jarg1, MeetingSelfObserver jarg1_);
	/**
	 * Removal takes the same address and proxy pair that was registered. An observer proxy that
	 * was deleted first would leave a stale address for this call.
	 */
	public final static native long meetingself_removeObserver(long jarg1, MeetingSelfObserver jarg1_);
	/**
	 * Observers follow the same lifecycle as the callback classes: they are created natively,
	 * connected as a director through MeetingSelfObserver_director_connect, and deleted once.
	 */
	public final static native long new_MeetingSelfObserver();
	public final static native void delete_MeetingSelfObserver(long jarg1);
	/**
	 * Each observer event has two entry points. The plain one dispatches through the native
	 * virtual function and can reach a Java override. The SwigExplicit one runs only the native
	 * base behaviour. Whiteboard receive events carry a single int.
	 */
	public final static native void MeetingSelfObserver_OnWhiteboardRecvStart(long jarg1, MeetingSelfObserver jarg1_, int jarg2);
	public final static native void MeetingSelfObserver_OnWhiteboardRecvStartSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2);
	public final static native void MeetingSelfObserver_OnWhiteboardRecvStop(long jarg1, MeetingSelfObserver jarg1_, int jarg2);
	public final static native void MeetingSelfObserver_OnWhiteboardRecvStopSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2);
	/**
	 * Whiteboard send events carry int, int, String, the same shape used by the mute, video,
	 * receive-state, hand-up and share-send events that follow.
	 */
	public final static native void MeetingSelfObserver_OnWhiteboardSendStart(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnWhiteboardSendStartSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnWhiteboardSendStop(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnWhiteboardSendStopSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	/**
	 * Mute and unmute form a pair with the same argument shape. So do the video on/off,
	 * blocked/unblocked and receive on/off pairs below, so each pair can be handled by one piece
	 * of code keyed on the event.
	 */
	public final static native void MeetingSelfObserver_OnMute(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnMuteSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnUnMute(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnUnMuteSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoOff(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoOffSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoOn(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoOnSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoBlocked(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoBlockedSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoUnBlocked(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoUnBlockedSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	/**
	 * Audio and video receive-state events are separate from the send-side mute and video events
	 * above, although all of them carry the same int, int, String arguments.
	 */
	public final static native void MeetingSelfObserver_OnAudioRecvOff(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnAudioRecvOffSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnAudioRecvOn(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnAudioRecvOnSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoRecvOff(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoRecvOffSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoRecvOn(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnVideoRecvOnSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	/**
	 * Hand-up and cancel events use the same three-argument shape. The director methods below pass
	 * them to Java unchanged.
	 */
	public final static native void MeetingSelfObserver_OnHandUp(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnHandUpSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnCancelHandUp(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnCancelHandUpSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnShareSendStart(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnShareSendStartSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	/**
	 * Share receive start and stop carry only one int, unlike the share-send events on either side
	 * of them.
	 */
	public final static native void MeetingSelfObserver_OnShareRecvStart(long jarg1, MeetingSelfObserver jarg1_, int jarg2);
	public final static native void MeetingSelfObserver_OnShareRecvStartSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2);
	public final static native void MeetingSelfObserver_OnShareSendStop(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnShareSendStopSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
	public final static native void MeetingSelfObserver_OnShareRecvStop(long jarg1, MeetingSelfObserver jarg1_, int jarg2);
	public final static native void MeetingSelfObserver_OnShareRecvStopSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2);
	/**
	 * User video and audio settings pass an int, a String, a boolean and another int, in that
	 * order. A Java override must accept them in the same positions.
	 */
	public final static native void MeetingSelfObserver_OnSetUserVideo(long jarg1, MeetingSelfObserver jarg1_, int jarg2, String jarg3, boolean jarg4, int jarg5);
	public final static native void MeetingSelfObserver_OnSetUserVideoSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, String jarg3, boolean jarg4, int jarg5);
	public final static native void MeetingSelfObserver_OnSetUserAudio(long jarg1, MeetingSelfObserver jarg1_, int jarg2, String jarg3, boolean jarg4, int jarg5);
	public final static native void MeetingSelfObserver_OnSetUserAudioSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, String jarg3, boolean jarg4, int jarg5);
	/**
	 * The failed language arrives as the address of a TranslationLanguage plus its proxy. This is
	 * the same convention this class uses for the receiver argument.
	 */
	public final static native void MeetingSelfObserver_OnSetActiveLanguageFailed(long jarg1, MeetingSelfObserver jarg1_, int jarg2, long jarg3, TranslationLanguage jarg3_);
	public final static native void MeetingSelfObserver_OnSetActiveLanguageFailedSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, long jarg3, TranslationLanguage jarg3_);
	/**
	 * Lobby changes pair an int with a boolean flag.
	 */
	public final static native void MeetingSelfObserver_OnLobbyChange(long jarg1, MeetingSelfObserver jarg1_, int jarg2, boolean jarg3);
	public final static native void MeetingSelfObserver_OnLobbyChangeSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, boolean jarg3);
	/**
	 * Mediation and remote-control request events carry two ints each and no string.
	 */
	public final static native void MeetingSelfObserver_OnMediationJoinCoop(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3);
	public final static native void MeetingSelfObserver_OnMediationJoinCoopSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3);
	public final static native void MeetingSelfObserver_OnRemoteControlRequest(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3);
	public final static native void MeetingSelfObserver_OnRemoteControlRequestSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3);
	public final static native void MeetingSelfObserver_OnRemoteControlRequestRefused(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3);
	public final static native void MeetingSelfObserver_OnRemoteControlRequestRefusedSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, int jarg3);
	/**
	 * Remote-control start, stop and status events pass a RemoteControlInfo by address between an
	 * int and an int-plus-String tail. The director methods below wrap that address for Java
	 * without ownership.
	 */
	public final static native void MeetingSelfObserver_OnRemoteControlStart(long jarg1, MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
	public final static native void MeetingSelfObserver_OnRemoteControlStartSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
	public final static native void MeetingSelfObserver_OnRemoteControlStop(long jarg1, MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
	public final static native void MeetingSelfObserver_OnRemoteControlStopSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
	public final static native void MeetingSelfObserver_OnRemoteControlStatusChange(long jarg1, MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
	public final static native void MeetingSelfObserver_OnRemoteControlStatusChangeSwigExplicitMeetingSelfObserver(long jarg1, MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
	/**
	 * Connecting the observer director is what lets all the event methods above reach Java
	 * overrides. Until it runs, native code has no Java object to call back.
	 */
	public final static native void MeetingSelfObserver_director_connect(MeetingSelfObserver obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void MeetingSelfObserver_change_ownership(MeetingSelfObserver obj, long cptr, boolean take_or_release);
	/**
	 * SelfInterpreterInfo is handled as a native struct. Each field has a set and a get call that
	 * reads or writes the object at the given address.
	 */
	public final static native long new_SelfInterpreterInfo();
	public final static native void delete_SelfInterpreterInfo(long jarg1);
	/**
	 * The boolean field crosses the boundary as a Java boolean value.
	 */
	public final static native void SelfInterpreterInfo_isInterpreter_set(long jarg1, SelfInterpreterInfo jarg1_, boolean jarg2);
	public final static native boolean SelfInterpreterInfo_isInterpreter_get(long jarg1, SelfInterpreterInfo jarg1_);
	public final static native void SelfInterpreterInfo_activeLanguage_set(long jarg1, SelfInterpreterInfo jarg1_, long jarg2, TranslationLanguage jarg2_);
	/**
	 * Getters for TranslationLanguage fields return a long, the native address of the field's
	 * value. The caller wraps it in a TranslationLanguage proxy, because no Java object is
	 * returned directly.
	 */
	public final static native long SelfInterpreterInfo_activeLanguage_get(long jarg1, SelfInterpreterInfo jarg1_);
	public final static native void SelfInterpreterInfo_firstLanguage_set(long jarg1, SelfInterpreterInfo jarg1_, long jarg2, TranslationLanguage jarg2_);
	public final static native long SelfInterpreterInfo_firstLanguage_get(long jarg1, SelfInterpreterInfo jarg1_);
	public final static native void SelfInterpreterInfo_secondLanguage_set(long jarg1, SelfInterpreterInfo jarg1_, long jarg2, TranslationLanguage jarg2_);
	public final static native long SelfInterpreterInfo_secondLanguage_get(long jarg1, SelfInterpreterInfo jarg1_);
	/**
	 * ShareOptions holds five int fields and one boolean. Each field is set one at a time on the
	 * native object, and the object's address is then passed to meetingself_startShare2 or
	 * meetingself_startShareEx.
	 */
	public final static native long new_ShareOptions();
	public final static native void delete_ShareOptions(long jarg1);
	public final static native void ShareOptions_type_set(long jarg1, ShareOptions jarg1_, int jarg2);
	public final static native int ShareOptions_type_get(long jarg1, ShareOptions jarg1_);
	public final static native void ShareOptions_mode_set(long jarg1, ShareOptions jarg1_, int jarg2);
	public final static native int ShareOptions_mode_get(long jarg1, ShareOptions jarg1_);
	public final static native void ShareOptions_resolution_set(long jarg1, ShareOptions jarg1_, int jarg2);
	public final static native int ShareOptions_resolution_get(long jarg1, ShareOptions jarg1_);
	public final static native void ShareOptions_shareCoopType_set(long jarg1, ShareOptions jarg1_, int jarg2);
	public final static native int ShareOptions_shareCoopType_get(long jarg1, ShareOptions jarg1_);
	/**
	 * serverCoop is the only boolean among the ShareOptions fields. Every other option travels as
	 * an int.
	 */
	public final static native void ShareOptions_serverCoop_set(long jarg1, ShareOptions jarg1_, boolean jarg2);
	public final static native boolean ShareOptions_serverCoop_get(long jarg1, ShareOptions jarg1_);
	public final static native void ShareOptions_annotation_set(long jarg1, ShareOptions jarg1_, int jarg2);
	public final static native int ShareOptions_annotation_get(long jarg1, ShareOptions jarg1_);
	/**
	 * Meeting actions take an int first and end with a callback given by address and proxy. They
	 * return void, so any outcome reaches Java through the callback object, not through a return
	 * value. The callback must therefore stay alive and connected until native code is done with
	 * it.
	 */
	public final static native void meetingself_setVideoOn(int jarg1, String jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	/**
	 * Turning video off takes no String, unlike setVideoOn just above.
	 */
	public final static native void meetingself_setVideoOff(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
	/**
	 * Camera and microphone availability each take a boolean between the leading int and the
	 * callback.
	 */
	public final static native void meetingself_setCameraAvailable(int jarg1, boolean jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	public final static native void meetingself_setMicrophoneAvailable(int jarg1, boolean jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	public final static native void meetingself_startShare(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
	/**
	 * meetingself_startShare2 and meetingself_startShareEx take the same arguments, with a
	 * ShareOptions passed by address and proxy between the int and the callback. They differ only
	 * in the native function each one reaches.
	 */
	public final static native void meetingself_startShare2(int jarg1 , long jarg2 , ShareOptions jarg3 , long jarg4, MeetingSelfBizCodeCallbackClass jarg4_);
	public final static native void meetingself_startShareEx(int jarg1 , long jarg2 , ShareOptions jarg3 , long jarg4, MeetingSelfBizCodeCallbackClass jarg4_);
	public final static native void meetingself_stopShare(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
	/**
	 * Unmute takes a String, but mute does not, so the two are not symmetric in their arguments.
	 */
	public final static native void meetingself_unMute(int jarg1, String jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	public final static native void meetingself_mute(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
	/**
	 * Annotation start and stop take two ints and a boolean before the callback.
	 */
	public final static native void meetingself_startAnnotation(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingSelfBizCodeCallbackClass jarg4_);
	public final static native void meetingself_stopAnnotation(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingSelfBizCodeCallbackClass jarg4_);
	/**
	 * Hand-up and cancel take only the leading int and the callback.
	 */
	public final static native void meetingself_handUp(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
	public final static native void meetingself_cancelHandUp(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
	/**
	 * Returns a long rather than a share type. As with the other query methods here, the long is a
	 * native address that the caller wraps in a response proxy, and it has to be freed by
	 * whichever side owns it.
	 */
	public final static native long meetingself_getCurrentShareType(int jarg1);
	/**
	 * Takes the TranslationLanguage by address and proxy. The observer event
	 * OnSetActiveLanguageFailed reports the same type back.
	 */
	public final static native void meetingself_setActiveLanguage(int jarg1, long jarg2, TranslationLanguage jarg2_, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	/**
	 * RemoteControlInfo holds four int fields: the controlled user id, the controller user id, the
	 * local role and the status. Each field is read and written on the native object by address.
	 */
	public final static native long new_RemoteControlInfo();
	public final static native void delete_RemoteControlInfo(long jarg1);
	public final static native void RemoteControlInfo_controlledUserId_set(long jarg1, RemoteControlInfo jarg1_, int jarg2);
	public final static native int RemoteControlInfo_controlledUserId_get(long jarg1, RemoteControlInfo jarg1_);
	public final static native void RemoteControlInfo_controllerUserId_set(long jarg1, RemoteControlInfo jarg1_, int jarg2);
	public final static native int RemoteControlInfo_controllerUserId_get(long jarg1, RemoteControlInfo jarg1_);
	public final static native void RemoteControlInfo_myRole_set(long jarg1, RemoteControlInfo jarg1_, int jarg2);
	public final static native int RemoteControlInfo_myRole_get(long jarg1, RemoteControlInfo jarg1_);
	public final static native void RemoteControlInfo_status_set(long jarg1, RemoteControlInfo jarg1_, int jarg2);
	public final static native int RemoteControlInfo_status_get(long jarg1, RemoteControlInfo jarg1_);
	/**
	 * Remote-control commands take an int, a second int and the callback.
	 * meetingself_revokeRemoteControl is the exception and has no second int.
	 */
	public final static native void meetingself_requestRemoteControl(int jarg1, int jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	public final static native void meetingself_revokeRemoteControl(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
	public final static native void meetingself_refuseRemoteControlRequest(int jarg1, int jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	public final static native void meetingself_giveRemoteControlTo(int jarg1, int jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	public final static native void meetingself_enterRemoteControllingStatus(int jarg1, int jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	public final static native void meetingself_leaveRemoteControllingStatus(int jarg1, int jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	public final static native void meetingself_giveupRemoteControl(int jarg1, int jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
	/**
	 * meetingself_getRemoteControlInfo, meetingself_getAllRemoteControlInfos,
	 * meetingself_isHaveRemoteControlRight and meetingself_canRequestRemoteControl each return a
	 * long native address, not a value. The caller has to wrap that address before reading
	 * anything from it.
	 */
	public final static native long meetingself_getRemoteControlInfo(int jarg1, int jarg2);
	public final static native long meetingself_getAllRemoteControlInfos(int jarg1);
	public final static native long meetingself_isHaveRemoteControlRight(int jarg1, int jarg2);
	public final static native long meetingself_canRequestRemoteControl(int jarg1, int jarg2);
	/**
	 * Each response type below pairs an int bizCode and a String message with a typed data field.
	 * Only the type of data changes: boolean here, then int, RemoteControlInfo, a list of
	 * RemoteControlInfo, and an int share type.
	 */
	public final static native long new_BoolResponse();
	public final static native void delete_BoolResponse(long jarg1);
	public final static native void BoolResponse_bizCode_set(long jarg1, BoolResponse jarg1_, int jarg2);
	public final static native int BoolResponse_bizCode_get(long jarg1, BoolResponse jarg1_);
	/**
	 * Strings cross the boundary as java.lang.String. The JNI layer converts them, so message set
	 * and get exchange text rather than addresses.
	 */
	public final static native void BoolResponse_message_set(long jarg1, BoolResponse jarg1_, String jarg2);
	public final static native String BoolResponse_message_get(long jarg1, BoolResponse jarg1_);
	public final static native void BoolResponse_data_set(long jarg1, BoolResponse jarg1_, boolean jarg2);
	public final static native boolean BoolResponse_data_get(long jarg1, BoolResponse jarg1_);
	/**
	 * Same layout as BoolResponse, with data held as an int.
	 */
	public final static native long new_Int32Response();
	public final static native void delete_Int32Response(long jarg1);
	public final static native void Int32Response_bizCode_set(long jarg1, Int32Response jarg1_, int jarg2);
	public final static native int Int32Response_bizCode_get(long jarg1, Int32Response jarg1_);
	public final static native void Int32Response_message_set(long jarg1, Int32Response jarg1_, String jarg2);
	public final static native String Int32Response_message_get(long jarg1, Int32Response jarg1_);
	public final static native void Int32Response_data_set(long jarg1, Int32Response jarg1_, int jarg2);
	public final static native int Int32Response_data_get(long jarg1, Int32Response jarg1_);
	public final static native long new_RemoteControlInfoResponse();
	public final static native void delete_RemoteControlInfoResponse(long jarg1);
	public final static native void RemoteControlInfoResponse_bizCode_set(long jarg1, RemoteControlInfoResponse jarg1_, int jarg2);
	public final static native int RemoteControlInfoResponse_bizCode_get(long jarg1, RemoteControlInfoResponse jarg1_);
	public final static native void RemoteControlInfoResponse_message_set(long jarg1, RemoteControlInfoResponse jarg1_, String jarg2);
	public final static native String RemoteControlInfoResponse_message_get(long jarg1, RemoteControlInfoResponse jarg1_);
	/**
	 * The data field of RemoteControlInfoResponse is a struct, so, like other struct fields here,
	 * it is set and read by address.
	 */
	public final static native void RemoteControlInfoResponse_data_set(long jarg1, RemoteControlInfoResponse jarg1_, long jarg2, RemoteControlInfo jarg2_);
	public final static native long RemoteControlInfoResponse_data_get(long jarg1, RemoteControlInfoResponse jarg1_);
	/**
	 * The three constructors, told apart by their numbered suffixes, build a list in different
	 * ways. The first makes an empty list, the second starts from another list, and the third
	 * takes an int count and a single RemoteControlInfo.
	 */
	public final static native long new_ListRemoteControlInfo__SWIG_0();
	public final static native long new_ListRemoteControlInfo__SWIG_1(long jarg1, ListRemoteControlInfo jarg1_);
	public final static native long new_ListRemoteControlInfo__SWIG_2(int jarg1, long jarg2, RemoteControlInfo jarg2_);
	public final static native void delete_ListRemoteControlInfo(long jarg1);
	/**
	 * Capacity and reserve use long, while indexes and size use int. Elements past the int range
	 * therefore cannot be reached through doGet or doSet.
	 */
	public final static native long ListRemoteControlInfo_capacity(long jarg1, ListRemoteControlInfo jarg1_);
	public final static native void ListRemoteControlInfo_reserve(long jarg1, ListRemoteControlInfo jarg1_, long jarg2);
	/**
	 * Emptiness is queried natively instead of being worked out from doSize.
	 */
	public final static native boolean ListRemoteControlInfo_isEmpty(long jarg1, ListRemoteControlInfo jarg1_);
	public final static native void ListRemoteControlInfo_clear(long jarg1, ListRemoteControlInfo jarg1_);
	/**
	 * doAdd has two overloads: one takes only the element, and the other takes an int index before
	 * the element.
	 */
	public final static native void ListRemoteControlInfo_doAdd__SWIG_0(long jarg1, ListRemoteControlInfo jarg1_, long jarg2, RemoteControlInfo jarg2_);
	public final static native void ListRemoteControlInfo_doAdd__SWIG_1(long jarg1, ListRemoteControlInfo jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_);
	/**
	 * doRemove, doGet and doSet all take an int index and return a long native address. A caller
	 * wraps that address before reading the element.
	 */
	public final static native long ListRemoteControlInfo_doRemove(long jarg1, ListRemoteControlInfo jarg1_, int jarg2);
	public final static native long ListRemoteControlInfo_doGet(long jarg1, ListRemoteControlInfo jarg1_, int jarg2);
	public final static native long ListRemoteControlInfo_doSet(long jarg1, ListRemoteControlInfo jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_);
	public final static native int ListRemoteControlInfo_doSize(long jarg1, ListRemoteControlInfo jarg1_);
	/**
	 * Removes the elements between the two int indexes in a single native call, not one call per
	 * element.
	 */
	public final static native void ListRemoteControlInfo_doRemoveRange(long jarg1, ListRemoteControlInfo jarg1_, int jarg2, int jarg3);
	/**
	 * The data field here is a whole ListRemoteControlInfo, passed and returned by address like
	 * RemoteControlInfoResponse's single struct.
	 */
	public final static native long new_RemoteControlInfosResponse();
	public final static native void delete_RemoteControlInfosResponse(long jarg1);
	public final static native void RemoteControlInfosResponse_bizCode_set(long jarg1, RemoteControlInfosResponse jarg1_, int jarg2);
	public final static native int RemoteControlInfosResponse_bizCode_get(long jarg1, RemoteControlInfosResponse jarg1_);
	public final static native void RemoteControlInfosResponse_message_set(long jarg1, RemoteControlInfosResponse jarg1_, String jarg2);
	public final static native String RemoteControlInfosResponse_message_get(long jarg1, RemoteControlInfosResponse jarg1_);
	public final static native void RemoteControlInfosResponse_data_set(long jarg1, RemoteControlInfosResponse jarg1_, long jarg2, ListRemoteControlInfo jarg2_);
	public final static native long RemoteControlInfosResponse_data_get(long jarg1, RemoteControlInfosResponse jarg1_);
	/**
	 * The share type is stored as a plain int in data, not as a struct.
	 */
	public final static native long new_ShareTypeResponse();
	public final static native void delete_ShareTypeResponse(long jarg1);
	public final static native void ShareTypeResponse_bizCode_set(long jarg1, ShareTypeResponse jarg1_, int jarg2);
	public final static native int ShareTypeResponse_bizCode_get(long jarg1, ShareTypeResponse jarg1_);
	public final static native void ShareTypeResponse_message_set(long jarg1, ShareTypeResponse jarg1_, String jarg2);
	public final static native String ShareTypeResponse_message_get(long jarg1, ShareTypeResponse jarg1_);
	public final static native void ShareTypeResponse_data_set(long jarg1, ShareTypeResponse jarg1_, int jarg2);
	public final static native int ShareTypeResponse_data_get(long jarg1, ShareTypeResponse jarg1_);
	/**
	 * TranslationLanguage carries an int id and a String name. Both are read and written on the
	 * native object by address.
	 */
	public final static native long new_TranslationLanguage();
	public final static native void delete_TranslationLanguage(long jarg1);
	public final static native void TranslationLanguage_id_set(long jarg1, TranslationLanguage jarg1_, int jarg2);
	public final static native int TranslationLanguage_id_get(long jarg1, TranslationLanguage jarg1_);
	public final static native void TranslationLanguage_name_set(long jarg1, TranslationLanguage jarg1_, String jarg2);
	public final static native String TranslationLanguage_name_get(long jarg1, TranslationLanguage jarg1_);

	/**
	 * Native code calls these static methods to deliver a virtual callback to Java. Each one
	 * receives the target Java object first and forwards the remaining arguments unchanged, so
	 * ordinary dynamic dispatch picks the subclass override.
	 */
	public static void SwigDirector_MeetingSelfBizCodeCallbackClass_OnMeetingSelfBizCodeCallback(MeetingSelfBizCodeCallbackClass jself, int jarg2, java.lang.String jarg3) {
		jself.OnMeetingSelfBizCodeCallback(jarg2, jarg3);
	}

	/**
	 * The two Strings keep their order. Any null or empty value is whatever native code supplied.
	 */
	public static void SwigDirector_MeetingSelfBizCodeCallbackExClass_OnMeetingSelfBizCodeCallbackEx(MeetingSelfBizCodeCallbackExClass jself, int jarg2, java.lang.String jarg3, java.lang.String jarg4) {
		jself.OnMeetingSelfBizCodeCallbackEx(jarg2, jarg3, jarg4);
	}

	/**
	 * From here on, each observer event is forwarded the same way. Ints, booleans and Strings pass
	 * straight through, and only struct arguments need extra work, as in the language and
	 * remote-control methods below.
	 */
	public static void SwigDirector_MeetingSelfObserver_OnWhiteboardRecvStart(MeetingSelfObserver jself, int jarg2) {
		jself.OnWhiteboardRecvStart(jarg2);
	}

	public static void SwigDirector_MeetingSelfObserver_OnWhiteboardRecvStop(MeetingSelfObserver jself, int jarg2) {
		jself.OnWhiteboardRecvStop(jarg2);
	}

	public static void SwigDirector_MeetingSelfObserver_OnWhiteboardSendStart(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnWhiteboardSendStart(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnWhiteboardSendStop(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnWhiteboardSendStop(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnMute(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnMute(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnUnMute(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnUnMute(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnVideoOff(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnVideoOff(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnVideoOn(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnVideoOn(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnVideoBlocked(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnVideoBlocked(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnVideoUnBlocked(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnVideoUnBlocked(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnAudioRecvOff(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnAudioRecvOff(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnAudioRecvOn(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnAudioRecvOn(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnVideoRecvOff(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnVideoRecvOff(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnVideoRecvOn(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnVideoRecvOn(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnHandUp(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnHandUp(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnCancelHandUp(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnCancelHandUp(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnShareSendStart(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnShareSendStart(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnShareRecvStart(MeetingSelfObserver jself, int jarg2) {
		jself.OnShareRecvStart(jarg2);
	}

	public static void SwigDirector_MeetingSelfObserver_OnShareSendStop(MeetingSelfObserver jself, int jarg2, int jarg3, java.lang.String jarg4) {
		jself.OnShareSendStop(jarg2, jarg3, jarg4);
	}

	public static void SwigDirector_MeetingSelfObserver_OnShareRecvStop(MeetingSelfObserver jself, int jarg2) {
		jself.OnShareRecvStop(jarg2);
	}

	/**
	 * The boolean and the trailing int pass through in their native order. The override must read
	 * them in that order.
	 */
	public static void SwigDirector_MeetingSelfObserver_OnSetUserVideo(MeetingSelfObserver jself, int jarg2, java.lang.String jarg3, boolean jarg4, int jarg5) {
		jself.OnSetUserVideo(jarg2, jarg3, jarg4, jarg5);
	}

	public static void SwigDirector_MeetingSelfObserver_OnSetUserAudio(MeetingSelfObserver jself, int jarg2, java.lang.String jarg3, boolean jarg4, int jarg5) {
		jself.OnSetUserAudio(jarg2, jarg3, jarg4, jarg5);
	}

	/**
	 * The language arrives as a raw address and is wrapped with false, so the proxy does not own
	 * the native memory. Collecting the proxy frees nothing, and the proxy is valid only while the
	 * native object it points at still exists.
	 */
	public static void SwigDirector_MeetingSelfObserver_OnSetActiveLanguageFailed(MeetingSelfObserver jself, int jarg2, long jarg3) {
		jself.OnSetActiveLanguageFailed(jarg2, new TranslationLanguage(jarg3, false));
	}

	public static void SwigDirector_MeetingSelfObserver_OnLobbyChange(MeetingSelfObserver jself, int jarg2, boolean jarg3) {
		jself.OnLobbyChange(jarg2, jarg3);
	}

	public static void SwigDirector_MeetingSelfObserver_OnMediationJoinCoop(MeetingSelfObserver jself, int jarg2, int jarg3) {
		jself.OnMediationJoinCoop(jarg2, jarg3);
	}

	public static void SwigDirector_MeetingSelfObserver_OnRemoteControlRequest(MeetingSelfObserver jself, int jarg2, int jarg3) {
		jself.OnRemoteControlRequest(jarg2, jarg3);
	}

	public static void SwigDirector_MeetingSelfObserver_OnRemoteControlRequestRefused(MeetingSelfObserver jself, int jarg2, int jarg3) {
		jself.OnRemoteControlRequestRefused(jarg2, jarg3);
	}

	/**
	 * A new non-owning RemoteControlInfo proxy is built on every call. Two deliveries never share
	 * a proxy, even when they refer to the same native object, so comparing proxies by identity
	 * does not identify the object.
	 */
	public static void SwigDirector_MeetingSelfObserver_OnRemoteControlStart(MeetingSelfObserver jself, int jarg2, long jarg3, int jarg4, java.lang.String jarg5) {
		jself.OnRemoteControlStart(jarg2, new RemoteControlInfo(jarg3, false), jarg4, jarg5);
	}

	/**
	 * Stop events wrap their RemoteControlInfo the same non-owning way as start events.
	 */
	public static void SwigDirector_MeetingSelfObserver_OnRemoteControlStop(MeetingSelfObserver jself, int jarg2, long jarg3, int jarg4, java.lang.String jarg5) {
		jself.OnRemoteControlStop(jarg2, new RemoteControlInfo(jarg3, false), jarg4, jarg5);
	}

	/**
	 * Status changes follow the same wrapping. Keeping the proxy beyond the callback is valid only
	 * if the native object it points at still exists.
	 */
	public static void SwigDirector_MeetingSelfObserver_OnRemoteControlStatusChange(MeetingSelfObserver jself, int jarg2, long jarg3, int jarg4, java.lang.String jarg5) {
		jself.OnRemoteControlStatusChange(jarg2, new RemoteControlInfo(jarg3, false), jarg4, jarg5);
	}

	/**
	 * swig_module_init is private and called only from the static block below. It therefore runs
	 * exactly once, when the class is initialised in its class loader.
	 */
	private final static native void swig_module_init();
	static {
		swig_module_init();
	}

}
