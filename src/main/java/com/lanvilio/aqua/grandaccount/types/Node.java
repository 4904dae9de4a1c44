/*
 * Wraps a native key/value node that is reached through a long handle, with swigCMemOwn recording
 * whether this Java object must free it. The accessors forward the handle and the object to
 * grandaccountJNI. The native node is released only through delete, which finalize also calls.
 */
package com.lanvilio.aqua.grandaccount.types;

public class Node {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public Node(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(Node obj) {
        // A null wrapper maps to handle 0, the same value delete leaves behind after a release.
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Clearing the flag before the native free and zeroing the handle afterwards make repeat calls
     * do nothing, including the one from finalize. Synchronized stops two threads from freeing the
     * same node.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                grandaccountJNI.delete_Node(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    @Override
    public void finalize() {
        this.delete();
    }

    public String getKey() {
        return grandaccountJNI.Node_key_get(this.swigCPtr, this);
    }

    public String getValue() {
        return grandaccountJNI.Node_value_get(this.swigCPtr, this);
    }

    public void setKey(String value) {
        grandaccountJNI.Node_key_set(this.swigCPtr, this, value);
    }

    public void setValue(String value) {
        grandaccountJNI.Node_value_set(this.swigCPtr, this, value);
    }

    public Node() {
        // Allocates a new native node and marks it as owned, so delete or finalize will free it.
        this(grandaccountJNI.new_Node(), true);
    }
}
