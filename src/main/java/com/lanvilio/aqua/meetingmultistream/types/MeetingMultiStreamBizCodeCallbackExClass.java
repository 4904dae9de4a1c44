/*
 * Wraps a native callback object that receives an int code and two strings. Java subclasses
 * override the callback and native code calls into them through the director link. Every method
 * works on one pair of fields: a native pointer and a flag saying whether this wrapper frees that
 * pointer.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MeetingMultiStreamBizCodeCallbackExClass {
    public transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public MeetingMultiStreamBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(MeetingMultiStreamBizCodeCallbackExClass obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * An exact instance calls the native virtual method. A subclass instance, for example an
     * override calling super, takes the explicit base-class entry instead, so the native dispatch
     * does not bounce straight back into the Java override.
     */
    public void OnMeetingMultiStreamBizCodeCallbackEx(int code, String s, String s1) {
        if (this.getClass() == MeetingMultiStreamBizCodeCallbackExClass.class)
            meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackExClass_OnMeetingMultiStreamBizCodeCallbackEx(this.swigCPtr, this, code, s, s1);
        else meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackExClass_OnMeetingMultiStreamBizCodeCallbackExSwigExplicitMeetingMultiStreamBizCodeCallbackExClass(this.swigCPtr, this, code, s, s1);
    }

    public synchronized void delete() {
        // Zeroing the pointer makes repeat calls, including the later call from finalize, do
        // nothing. Clearing the flag before the native delete means the object is freed at most
        // once.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                meetingmultistreamJNI.delete_MeetingMultiStreamBizCodeCallbackExClass(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void finalize() {
        this.delete();
    }

    public void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        this.delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackExClass_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackExClass_change_ownership(this, this.swigCPtr, true);
    }

    /**
     * Allocates the native object and owns it (flag true), then connects it to this Java object so
     * native code can reach the override.
     */
    public MeetingMultiStreamBizCodeCallbackExClass() {
        this(meetingmultistreamJNI.new_MeetingMultiStreamBizCodeCallbackExClass(), true);
        meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackExClass_director_connect(this, this.swigCPtr, true, true);
    }

}
