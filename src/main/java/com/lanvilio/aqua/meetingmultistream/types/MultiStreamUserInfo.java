/*
 * Wraps one native user record holding a name, a user id and a nested media config. Each getter
 * and setter reads or writes the native fields through the pointer. A wrapper built by the
 * no-argument constructor owns its native record and frees it on delete or finalize.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MultiStreamUserInfo {
    public transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public MultiStreamUserInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(MultiStreamUserInfo obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                meetingmultistreamJNI.delete_MultiStreamUserInfo(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void finalize() {
        this.delete();
    }

    /**
     * A zero pointer yields null. Otherwise the MediaConfig is created with ownership false,
     * because it points inside this record's memory and must not free it. It becomes invalid once
     * this record is deleted.
     */
    public MediaConfig getMeidaConfig() {
        long cPtr = meetingmultistreamJNI.MultiStreamUserInfo_meidaConfig_get(this.swigCPtr, this);
        return cPtr == 0L ? null : new MediaConfig(cPtr, false);
    }

    public String getName() {
        return meetingmultistreamJNI.MultiStreamUserInfo_name_get(this.swigCPtr, this);
    }

    public String getUserId() {
        return meetingmultistreamJNI.MultiStreamUserInfo_userId_get(this.swigCPtr, this);
    }

    /**
     * Passes the raw pointer together with the Java proxy; a null value becomes pointer 0L through
     * getCPtr.
     */
    public void setMeidaConfig(MediaConfig value) {
        meetingmultistreamJNI.MultiStreamUserInfo_meidaConfig_set(this.swigCPtr, this, MediaConfig.getCPtr(value), value);
    }

    public void setName(String value) {
        meetingmultistreamJNI.MultiStreamUserInfo_name_set(this.swigCPtr, this, value);
    }

    public void setUserId(String value) {
        meetingmultistreamJNI.MultiStreamUserInfo_userId_set(this.swigCPtr, this, value);
    }

    /**
     * Allocates a fresh native record and takes ownership of it.
     */
    public MultiStreamUserInfo() {
        this(meetingmultistreamJNI.new_MultiStreamUserInfo(), true);
    }

}
