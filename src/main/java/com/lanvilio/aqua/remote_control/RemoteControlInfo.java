/*
 * Mutable snapshot of a remote control session: the id of the controlling user, the id of the
 * controlled user, and two flags. The constructors and chained setters store values without
 * checking them, and no code here compares the flags with the ids.
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class RemoteControlInfo {
    /**
     * The id of the controlling side; it is 0 in the default object.
     */
    @Keep
    private int mControllerUserId;
    /**
     * The id of the controlled side; it is 0 in the default object.
     */
    @Keep
    private int mControlledUserId;
    /**
     * Set independently of both ids; nothing in this class derives it from them.
     */
    @Keep
    private boolean mIsImController;
    /**
     * Also set independently; a true value with both ids at 0 is accepted.
     */
    @Keep
    private boolean mIsControlling;

    /**
     * The defaults give both ids 0 and both flags false.
     */
    public RemoteControlInfo() {
        mControllerUserId = 0;
        mControlledUserId = 0;
        mIsImController = false;
        mIsControlling = false;
    }

    /**
     * The argument order is controller id, controlled id, mIsImController, then mIsControlling,
     * which matches the field order.
     */
    @Keep
    public RemoteControlInfo(int controllerUserId, int controlledUserId, boolean isImController, boolean isControlling) {
        this.mControllerUserId = controllerUserId;
        this.mControlledUserId = controlledUserId;
        this.mIsImController = isImController;
        this.mIsControlling = isControlling;
    }

    public int getControlledUserId() {
        return mControlledUserId;
    }

    public int getControllerUserId() {
        return mControllerUserId;
    }

    /**
     * Boolean getters keep the field name with a get prefix, not an is prefix.
     */
    public boolean getIsControlling() {
        return mIsControlling;
    }

    public boolean getIsImController() {
        return mIsImController;
    }

    public RemoteControlInfo setControlledUserId(int controlledUserId) {
        this.mControlledUserId = controlledUserId;
        return this;
    }

    public RemoteControlInfo setControllerUserId(int controllerUserId) {
        this.mControllerUserId = controllerUserId;
        return this;
    }

    public RemoteControlInfo setIsControlling(boolean isControlling) {
        this.mIsControlling = isControlling;
        return this;
    }

    public RemoteControlInfo setIsImController(boolean isImController) {
        this.mIsImController = isImController;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, this gives
        // RemoteControlInfo{controllerUserId=3,controlledUserId=7,isImController=true,isControlling=false,}.
        return "RemoteControlInfo{"
                + "controllerUserId=" + mControllerUserId + ","
                + "controlledUserId=" + mControlledUserId + ","
                + "isImController=" + mIsImController + ","
                + "isControlling=" + mIsControlling + ","
                + "}";
    }
}
