/*
 * Carries one remote-control relationship as plain values: the controller and controlled user ids,
 * a role code, a status code and a flag for whether the local user is the one controlling. It is a
 * mutable value holder with no validation. An object is built either empty or with all five
 * values, then read through getters or adjusted through setters that return the same instance for
 * chaining. toString renders every field for logging.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.Keep;

/**
* Remote Control Info.
*/
@Keep
public final class RemoteControlInfo {

    /**
    * Controller userId. 
    */    
    @Keep
    private int mControllerUserId;

    /**
    * Controlled userId. 
    */    
    @Keep
    private int mControlledUserId;

    /**
    * Role type. 
    */    
    @Keep
    private int mMyRole;

    /**
    * User remote control status. 
    */    
    @Keep
    private int mStatus;

    /**
    * Whether I am controlling remote. 
    */    
    @Keep
    private boolean mIsImRemoteControl;


    /**
    * Default constructor.
    */    
    public RemoteControlInfo() {
        // Every int field starts at zero. A default object therefore reads as role 0 and status 0,
        // the same numbers that RemoteControlRole.Invalid and RemoteControlStatus.Invalid use.
        mControllerUserId = 0;
        mControlledUserId = 0;
        mMyRole = 0;
        mStatus = 0;
        mIsImRemoteControl = false;
    }

    /**
    * Constructor.
    */ 
    @Keep  
    public RemoteControlInfo(int controllerUserId, int controlledUserId, int myRole, int status, boolean isImRemoteControl) {
        // Arguments are stored as given. Role and status are plain ints that are not checked
        // against any code set, so out-of-range values pass through.
        this.mControllerUserId = controllerUserId;
        this.mControlledUserId = controlledUserId;
        this.mMyRole = myRole;
        this.mStatus = status;
        this.mIsImRemoteControl = isImRemoteControl;
    }

    public int getControlledUserId() {
        return mControlledUserId;
    }

    public int getControllerUserId() {
        return mControllerUserId;
    }

    public boolean getIsImRemoteControl() {
        return mIsImRemoteControl;
    }

    public int getMyRole() {
        return mMyRole;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
    * Sets controlled userId. 
    */ 
    public RemoteControlInfo setControlledUserId(int value) {
        mControlledUserId = value;
        return this;
    }
    
    /**
    * Sets controller userId. 
    */  
    public RemoteControlInfo setControllerUserId(int value) {
        mControllerUserId = value;
        return this;
    }
    
    /**
    * Sets whether I am controlling remote. 
    */  
    public RemoteControlInfo setIsImRemoteControl(boolean value) {
        mIsImRemoteControl = value;
        return this;
    }
    
    /**
    * Sets Role type. 
    */  
    public RemoteControlInfo setMyRole(int value) {
        mMyRole = value;
        return this;
    }
    
    /**
    * Sets user remote control status. 
    */  
    public RemoteControlInfo setStatus(int value) {
        mStatus = value;
        return this;
    }
    
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("RemoteControlInfo{");
        // Example: controller 7, controlled 9, role 1, status 2, not controlling gives
        // RemoteControlInfo{controllerUserId=7,controlledUserId=9,myRole=1,status=2,isImRemoteControl=false,}
        // with a trailing comma.
        strBuilder.append("controllerUserId=").append(mControllerUserId).append(",");
        strBuilder.append("controlledUserId=").append(mControlledUserId).append(",");
        strBuilder.append("myRole=").append(mMyRole).append(",");
        strBuilder.append("status=").append(mStatus).append(",");
        strBuilder.append("isImRemoteControl=").append(mIsImRemoteControl).append(",");
        strBuilder.append("}");

        return strBuilder.toString();
    }

}
