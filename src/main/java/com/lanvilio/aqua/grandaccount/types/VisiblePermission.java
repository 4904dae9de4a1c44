/*
 * Holds a native visibility setting behind a long handle and translates its one field between the
 * native integer code and VisibleType. Ownership and the once-only release through delete and
 * finalize work the same way as in Node.
 */
package com.lanvilio.aqua.grandaccount.types;

public class VisiblePermission {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public VisiblePermission(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(VisiblePermission obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Frees the native object only when owned, then zeroes the handle so later calls do nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                grandaccountJNI.delete_VisiblePermission(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    @Override
    public void finalize() {
        this.delete();
    }

    public VisibleType getVisibleType() {
        // swigToEnum throws IllegalArgumentException if the native side holds a code outside 0 to
        // 4.
        return VisibleType.swigToEnum(grandaccountJNI.VisiblePermission_visibleType_get(this.swigCPtr, this));
    }

    public void setVisibleType(VisibleType value) {
        // A null value throws NullPointerException in swigValue before any native call is made.
        grandaccountJNI.VisiblePermission_visibleType_set(this.swigCPtr, this, value.swigValue());
    }

    public VisiblePermission() {
        // Allocates a new native object and owns it.
        this(grandaccountJNI.new_VisiblePermission(), true);
    }
}
