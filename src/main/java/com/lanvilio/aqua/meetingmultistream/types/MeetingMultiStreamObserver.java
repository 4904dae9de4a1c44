/*
 * Gives Java code an observer for multi-stream events, keyed by a user id string: connected,
 * leave, video off and video on. Subclasses override those four methods. The wrapper keeps a
 * native pointer and an ownership flag, and delete, finalize and the ownership methods all work on
 * that pair. The no-argument constructor allocates a native observer, takes ownership and calls
 * director_connect, so native events reach the Java overrides. Instances are registered and
 * unregistered through the static add and remove functions in meetingmultistream.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MeetingMultiStreamObserver {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public MeetingMultiStreamObserver(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(MeetingMultiStreamObserver obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * The same class check is used by all four event methods. A plain instance goes through native
     * virtual dispatch, while a subclass calling super takes the explicit base-class entry, which
     * keeps the call from looping back into its own override.
     */
    public void OnMultiStreamConnected(String userId) {
        if (this.getClass() == MeetingMultiStreamObserver.class)
            meetingmultistreamJNI.MeetingMultiStreamObserver_OnMultiStreamConnected(this.swigCPtr, this, userId);
        else meetingmultistreamJNI.MeetingMultiStreamObserver_OnMultiStreamConnectedSwigExplicitMeetingMultiStreamObserver(this.swigCPtr, this, userId);
    }

    public void OnMultiStreamLeave(String userId) {
        if (this.getClass() == MeetingMultiStreamObserver.class)
            meetingmultistreamJNI.MeetingMultiStreamObserver_OnMultiStreamLeave(this.swigCPtr, this, userId);
        else meetingmultistreamJNI.MeetingMultiStreamObserver_OnMultiStreamLeaveSwigExplicitMeetingMultiStreamObserver(this.swigCPtr, this, userId);
    }

    public void OnMultiStreamVideoOff(String userId) {
        if (this.getClass() == MeetingMultiStreamObserver.class)
            meetingmultistreamJNI.MeetingMultiStreamObserver_OnMultiStreamVideoOff(this.swigCPtr, this, userId);
        else meetingmultistreamJNI.MeetingMultiStreamObserver_OnMultiStreamVideoOffSwigExplicitMeetingMultiStreamObserver(this.swigCPtr, this, userId);
    }

    public void OnMultiStreamVideoOn(String userId) {
        if (this.getClass() == MeetingMultiStreamObserver.class)
            meetingmultistreamJNI.MeetingMultiStreamObserver_OnMultiStreamVideoOn(this.swigCPtr, this, userId);
        else meetingmultistreamJNI.MeetingMultiStreamObserver_OnMultiStreamVideoOnSwigExplicitMeetingMultiStreamObserver(this.swigCPtr, this, userId);
    }

    /**
     * Synchronized, so two threads, for example a caller and the finalizer, cannot both pass the
     * pointer check and free the object twice.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                meetingmultistreamJNI.delete_MeetingMultiStreamObserver(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void finalize() {
        this.delete();
    }

    /**
     * The flag is cleared before delete runs, so only the Java pointer is zeroed and the native
     * object is not freed here.
     */
    public void swigDirectorDisconnect() {
        this.swigSetCMemOwn(false);
        this.delete();
    }

    /**
     * Updates both sides: the Java flag stops delete from freeing the object, and the native call
     * tells the native side about the new ownership.
     */
    public void swigReleaseOwnership() {
        this.swigSetCMemOwn(false);
        meetingmultistreamJNI.MeetingMultiStreamObserver_change_ownership(this, this.swigCPtr, false);
    }

    public void swigSetCMemOwn(boolean enable) {
        this.swigCMemOwn = enable;
    }

    public void swigTakeOwnership() {
        this.swigSetCMemOwn(true);
        meetingmultistreamJNI.MeetingMultiStreamObserver_change_ownership(this, this.swigCPtr, true);
    }

    /**
     * Ownership and the weak-global flag are both passed as true when this object is linked for
     * up-calls.
     */
    public MeetingMultiStreamObserver() {
        this(meetingmultistreamJNI.new_MeetingMultiStreamObserver(), true);
        meetingmultistreamJNI.MeetingMultiStreamObserver_director_connect(this, this.swigCPtr, true, true);
    }

}
