/*
 * Declares the native functions that all the proxy classes call, plus static Java up-call methods
 * that native code invokes to deliver callbacks. Most native functions take a raw pointer as a
 * long, followed by the matching Java proxy. Object-valued results come back as raw pointers,
 * which the calling proxy wraps with ownership set to true or false. The static initializer runs
 * native module setup once, when the class loads.
 */
package com.lanvilio.aqua.meetingmultistream.types;

import com.lanvilio.aqua.common.types.ListString;

public class meetingmultistreamJNI {
    /**
     * The pointer comes from MeetingMultiStreamObserver.getCPtr, so a null observer arrives here
     * as 0. The proxy argument travels with the pointer. Like the other entry points, this returns
     * a pointer to a newly created native result that the Java caller wraps and owns.
     */
    public static final native long meetingmultistream_addObserver(long jarg1, MeetingMultiStreamObserver jarg1_);

    /**
     * Takes the meeting id as a Java string and returns a pointer to a
     * MeetingMediaContentResponse, which meetingmultistream wraps with ownership true.
     */
    public static final native long meetingmultistream_getMediaContent(String jarg1);

    public static final native long meetingmultistream_removeObserver(long jarg1, MeetingMultiStreamObserver jarg1_);

    public static final native long meetingmultistream_setMultiStreamVideoOff(String jarg1);

    public static final native long meetingmultistream_setMultiStreamVideoOn(String jarg1);

    /**
     * The list pointer comes from ListString.getCPtr. stopMutilStreams below has the same shape
     * and takes the same kind of list.
     */
    public static final native long meetingmultistream_startMultiStreams(long jarg1, ListString jarg1_);

    public static final native long meetingmultistream_stopMutilStreams(long jarg1, ListString jarg1_);

    /**
     * Takes a ListMultiStreamUserInfo, whose elements are MultiStreamUserInfo records that each
     * carry a MediaConfig.
     */
    public static final native long meetingmultistream_updateMultiStreamUsers(long jarg1, ListMultiStreamUserInfo jarg1_);

    // Director up-calls: invoked from native code to dispatch into the Java object
    public static void SwigDirector_MeetingMultiStreamBizCodeCallbackClass_OnMeetingMultiStreamBizCodeCallback(MeetingMultiStreamBizCodeCallbackClass jself, int jarg1, String jarg2) {
        // A plain Java virtual call, so any subclass override runs. If the subclass calls super,
        // the call comes back down through the explicit native entry, because the runtime class
        // then differs from the base class.
        jself.OnMeetingMultiStreamBizCodeCallback(jarg1, jarg2);
    }

    public static void SwigDirector_MeetingMultiStreamBizCodeCallbackExClass_OnMeetingMultiStreamBizCodeCallbackEx(MeetingMultiStreamBizCodeCallbackExClass jself, int jarg1, String jarg2, String jarg3) {
        // Passes the code and both strings through unchanged, in the same order native code
        // supplied them.
        jself.OnMeetingMultiStreamBizCodeCallbackEx(jarg1, jarg2, jarg3);
    }

    public static void SwigDirector_MeetingMultiStreamObserver_OnMultiStreamConnected(MeetingMultiStreamObserver jself, String jarg1) {
        // The four observer up-calls forward only the user id string. Native code reaches the
        // override through the object registered by director_connect.
        jself.OnMultiStreamConnected(jarg1);
    }

    public static void SwigDirector_MeetingMultiStreamObserver_OnMultiStreamLeave(MeetingMultiStreamObserver jself, String jarg1) {
        jself.OnMultiStreamLeave(jarg1);
    }

    public static void SwigDirector_MeetingMultiStreamObserver_OnMultiStreamVideoOff(MeetingMultiStreamObserver jself, String jarg1) {
        jself.OnMultiStreamVideoOff(jarg1);
    }

    public static void SwigDirector_MeetingMultiStreamObserver_OnMultiStreamVideoOn(MeetingMultiStreamObserver jself, String jarg1) {
        jself.OnMultiStreamVideoOn(jarg1);
    }

    /**
     * Native operations on a list of MultiStreamUserInfo. The first long is always the list
     * pointer. The int arguments are positions or counts, and element arguments travel as a
     * pointer plus proxy.
     */
    public static final native void ListMultiStreamUserInfo_clear(long jarg1, ListMultiStreamUserInfo jarg1_);

    /**
     * Two overloads: the first adds only an element pointer, and the second also takes an int
     * position before the element.
     */
    public static final native void ListMultiStreamUserInfo_doAdd__SWIG_0(long jarg1, ListMultiStreamUserInfo jarg1_, long jarg2, MultiStreamUserInfo jarg2_);

    public static final native void ListMultiStreamUserInfo_doAdd__SWIG_1(long jarg1, ListMultiStreamUserInfo jarg1_, int jarg2, long jarg3, MultiStreamUserInfo jarg3_);

    /**
     * Returns a raw element pointer; how the list proxy wraps it decides whether that wrapper owns
     * the element.
     */
    public static final native long ListMultiStreamUserInfo_doGet(long jarg1, ListMultiStreamUserInfo jarg1_, int jarg2);

    public static final native long ListMultiStreamUserInfo_doRemove(long jarg1, ListMultiStreamUserInfo jarg1_, int jarg2);

    /**
     * Takes two int positions that bound the elements to remove.
     */
    public static final native void ListMultiStreamUserInfo_doRemoveRange(long jarg1, ListMultiStreamUserInfo jarg1_, int jarg2, int jarg3);

    /**
     * Like doGet and doRemove, this returns an element pointer as a long that the caller wraps.
     */
    public static final native long ListMultiStreamUserInfo_doSet(long jarg1, ListMultiStreamUserInfo jarg1_, int jarg2, long jarg3, MultiStreamUserInfo jarg3_);

    public static final native int ListMultiStreamUserInfo_doSize(long jarg1, ListMultiStreamUserInfo jarg1_);

    public static final native boolean ListMultiStreamUserInfo_isEmpty(long jarg1, ListMultiStreamUserInfo jarg1_);

    /**
     * Capacity is a long while doSize returns an int, so the size fits in int but capacity may
     * exceed it.
     */
    public static final native long ListMultiStreamUserInfo_capacity(long jarg1, ListMultiStreamUserInfo jarg1_);

    public static final native void ListMultiStreamUserInfo_reserve(long jarg1, ListMultiStreamUserInfo jarg1_, long jarg2);

    /**
     * Three constructors: one with no arguments, one taking an existing list pointer, and one
     * taking an int and an element.
     */
    public static final native long new_ListMultiStreamUserInfo__SWIG_0();

    public static final native long new_ListMultiStreamUserInfo__SWIG_1(long jarg1, ListMultiStreamUserInfo jarg1_);

    public static final native long new_ListMultiStreamUserInfo__SWIG_2(int jarg1, long jarg2, MultiStreamUserInfo jarg2_);

    /**
     * Frees the native list; the owning proxy must zero its pointer afterwards, or a later call
     * would use freed memory.
     */
    public static final native void delete_ListMultiStreamUserInfo(long jarg1);

    /**
     * Every callback class has the same six natives: a virtual call, an explicit base-class call,
     * director_connect, change_ownership, new and delete. The explicit variant is what a subclass
     * reaches when it calls super.
     */
    public static final native void MeetingMultiStreamBizCodeCallbackClass_OnMeetingMultiStreamBizCodeCallback(long jarg1, MeetingMultiStreamBizCodeCallbackClass jarg1_, int jarg2, String jarg3);

    public static final native void MeetingMultiStreamBizCodeCallbackClass_OnMeetingMultiStreamBizCodeCallbackSwigExplicitMeetingMultiStreamBizCodeCallbackClass(long jarg1, MeetingMultiStreamBizCodeCallbackClass jarg1_, int jarg2, String jarg3);

    /**
     * Links the native object to the Java object. mem_own and weak_global are both passed as true
     * by the shown constructors.
     */
    public static final native void MeetingMultiStreamBizCodeCallbackClass_director_connect(MeetingMultiStreamBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);

    /**
     * take_or_release is true when Java takes ownership and false when it gives ownership up,
     * matching the proxy's swigTakeOwnership and swigReleaseOwnership.
     */
    public static final native void MeetingMultiStreamBizCodeCallbackClass_change_ownership(MeetingMultiStreamBizCodeCallbackClass obj, long cptr, boolean take_or_release);

    public static final native long new_MeetingMultiStreamBizCodeCallbackClass();

    public static final native void delete_MeetingMultiStreamBizCodeCallbackClass(long jarg1);

    public static final native void MeetingMultiStreamBizCodeCallbackExClass_OnMeetingMultiStreamBizCodeCallbackEx(long jarg1, MeetingMultiStreamBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);

    public static final native void MeetingMultiStreamBizCodeCallbackExClass_OnMeetingMultiStreamBizCodeCallbackExSwigExplicitMeetingMultiStreamBizCodeCallbackExClass(long jarg1, MeetingMultiStreamBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);

    public static final native void MeetingMultiStreamBizCodeCallbackExClass_director_connect(MeetingMultiStreamBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);

    public static final native void MeetingMultiStreamBizCodeCallbackExClass_change_ownership(MeetingMultiStreamBizCodeCallbackExClass obj, long cptr, boolean take_or_release);

    public static final native long new_MeetingMultiStreamBizCodeCallbackExClass();

    public static final native void delete_MeetingMultiStreamBizCodeCallbackExClass(long jarg1);

    /**
     * The observer natives pair each event with an explicit variant. The proxy chooses between
     * them by comparing its runtime class with MeetingMultiStreamObserver.
     */
    public static final native void MeetingMultiStreamObserver_OnMultiStreamConnected(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);

    public static final native void MeetingMultiStreamObserver_OnMultiStreamConnectedSwigExplicitMeetingMultiStreamObserver(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);

    public static final native void MeetingMultiStreamObserver_OnMultiStreamLeave(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);

    public static final native void MeetingMultiStreamObserver_OnMultiStreamLeaveSwigExplicitMeetingMultiStreamObserver(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);

    public static final native void MeetingMultiStreamObserver_OnMultiStreamVideoOff(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);

    public static final native void MeetingMultiStreamObserver_OnMultiStreamVideoOffSwigExplicitMeetingMultiStreamObserver(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);

    public static final native void MeetingMultiStreamObserver_OnMultiStreamVideoOn(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);

    public static final native void MeetingMultiStreamObserver_OnMultiStreamVideoOnSwigExplicitMeetingMultiStreamObserver(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);

    /**
     * Called once from the observer's no-argument constructor, right after
     * new_MeetingMultiStreamObserver returns the pointer passed here.
     */
    public static final native void MeetingMultiStreamObserver_director_connect(MeetingMultiStreamObserver obj, long cptr, boolean mem_own, boolean weak_global);

    public static final native void MeetingMultiStreamObserver_change_ownership(MeetingMultiStreamObserver obj, long cptr, boolean take_or_release);

    public static final native long new_MeetingMultiStreamObserver();

    public static final native void delete_MeetingMultiStreamObserver(long jarg1);

    /**
     * MediaConfig holds four boolean switches: audio device, audio send, video device and video
     * send. Each has a get and a set that work on the struct at the given pointer.
     */
    public static final native boolean MediaConfig_audioDeviceOn_get(long jarg1, MediaConfig jarg1_);

    public static final native void MediaConfig_audioDeviceOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);

    public static final native boolean MediaConfig_audioSendOn_get(long jarg1, MediaConfig jarg1_);

    public static final native void MediaConfig_audioSendOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);

    public static final native boolean MediaConfig_videoDeviceOn_get(long jarg1, MediaConfig jarg1_);

    public static final native void MediaConfig_videoDeviceOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);

    public static final native boolean MediaConfig_videoSendOn_get(long jarg1, MediaConfig jarg1_);

    public static final native void MediaConfig_videoSendOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);

    public static final native long new_MediaConfig();

    public static final native void delete_MediaConfig(long jarg1);

    /**
     * The MeetingMediaContent fields are all ints or strings except accessMcs. Note that userId is
     * an int here, while MultiStreamUserInfo stores userId as a String.
     */
    public static final native int MeetingMediaContent_addressType_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_addressType_set(long jarg1, MeetingMediaContent jarg1_, int jarg2);

    /**
     * accessMcs is a ListString. The getter returns a pointer into the struct, and the setter
     * takes a list pointer together with its proxy.
     */
    public static final native long MeetingMediaContent_accessMcs_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_accessMcs_set(long jarg1, MeetingMediaContent jarg1_, long jarg2, ListString jarg2_);

    public static final native String MeetingMediaContent_crypto_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_crypto_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);

    public static final native int MeetingMediaContent_cryptoType_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_cryptoType_set(long jarg1, MeetingMediaContent jarg1_, int jarg2);

    public static final native String MeetingMediaContent_ctrlId_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_ctrlId_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);

    public static final native String MeetingMediaContent_meetingId_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_meetingId_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);

    public static final native String MeetingMediaContent_meetingNumber_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_meetingNumber_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);

    public static final native String MeetingMediaContent_meetingParam_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_meetingParam_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);

    public static final native String MeetingMediaContent_topMc_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_topMc_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);

    public static final native int MeetingMediaContent_userId_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_userId_set(long jarg1, MeetingMediaContent jarg1_, int jarg2);

    public static final native String MeetingMediaContent_userAccount_get(long jarg1, MeetingMediaContent jarg1_);

    public static final native void MeetingMediaContent_userAccount_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);

    public static final native long new_MeetingMediaContent();

    public static final native void delete_MeetingMediaContent(long jarg1);

    /**
     * The response pairs an int bizCode and a message string with a nested MeetingMediaContent,
     * which data_get returns as a raw pointer into the response.
     */
    public static final native int MeetingMediaContentResponse_bizCode_get(long jarg1, MeetingMediaContentResponse jarg1_);

    public static final native void MeetingMediaContentResponse_bizCode_set(long jarg1, MeetingMediaContentResponse jarg1_, int jarg2);

    public static final native long MeetingMediaContentResponse_data_get(long jarg1, MeetingMediaContentResponse jarg1_);

    public static final native void MeetingMediaContentResponse_data_set(long jarg1, MeetingMediaContentResponse jarg1_, long jarg2, MeetingMediaContent jarg2_);

    public static final native String MeetingMediaContentResponse_message_get(long jarg1, MeetingMediaContentResponse jarg1_);

    public static final native void MeetingMediaContentResponse_message_set(long jarg1, MeetingMediaContentResponse jarg1_, String jarg2);

    public static final native long new_MeetingMediaContentResponse();

    public static final native void delete_MeetingMediaContentResponse(long jarg1);

    public static final native String MultiStreamUserInfo_name_get(long jarg1, MultiStreamUserInfo jarg1_);

    public static final native void MultiStreamUserInfo_name_set(long jarg1, MultiStreamUserInfo jarg1_, String jarg2);

    public static final native String MultiStreamUserInfo_userId_get(long jarg1, MultiStreamUserInfo jarg1_);

    public static final native void MultiStreamUserInfo_userId_set(long jarg1, MultiStreamUserInfo jarg1_, String jarg2);

    /**
     * Returns the address of the MediaConfig inside the record. That is why
     * MultiStreamUserInfo.getMeidaConfig wraps it without ownership.
     */
    public static final native long MultiStreamUserInfo_meidaConfig_get(long jarg1, MultiStreamUserInfo jarg1_);

    public static final native void MultiStreamUserInfo_meidaConfig_set(long jarg1, MultiStreamUserInfo jarg1_, long jarg2, MediaConfig jarg2_);

    /**
     * Returns a pointer to a new record that the Java constructor wraps with ownership true.
     * delete_MultiStreamUserInfo below frees it.
     */
    public static final native long new_MultiStreamUserInfo();

    public static final native void delete_MultiStreamUserInfo(long jarg1);

    private static final native void swig_module_init();

    static {
        // Runs when the class is initialized, before any native call or up-call here is used. The
        // native library must already be loaded at that point, otherwise this call throws
        // UnsatisfiedLinkError and the class fails to initialize.
        swig_module_init();
    }
}
