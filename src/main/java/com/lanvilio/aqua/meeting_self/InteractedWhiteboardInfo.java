/*
 * Holds two independent flags about interactive whiteboard state, one for sending and one for
 * receiving, with getters, chainable setters and a debug string. Both flags start false with the
 * no-arg constructor, and the two-argument constructor sets both at once. Each setter changes only
 * its own flag and returns the same object.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.Keep;

/**
* InteractedWhiteboardInfo.
*/
@Keep
public final class InteractedWhiteboardInfo {

    /**
    * Whether is in send interacted whiteboard. 
    */    
    @Keep
    private boolean mInSendInteractedWhiteboard;

    /**
    * Whether is in recv interacted whiteboard. 
    */    
    @Keep
    private boolean mInRecvInteractedWhiteboard;


    /**
    * Default constructor.
    */    
    public InteractedWhiteboardInfo() {
        // Sets the Java defaults explicitly, so a bare instance reports neither sending nor
        // receiving.
        mInSendInteractedWhiteboard = false;
        mInRecvInteractedWhiteboard = false;
    }

    /**
    * Constructor.
    */ 
    @Keep  
    public InteractedWhiteboardInfo(boolean inSendInteractedWhiteboard, boolean inRecvInteractedWhiteboard) {
        this.mInSendInteractedWhiteboard = inSendInteractedWhiteboard;
        this.mInRecvInteractedWhiteboard = inRecvInteractedWhiteboard;
    }

    public boolean getInRecvInteractedWhiteboard() {
        return mInRecvInteractedWhiteboard;
    }

    public boolean getInSendInteractedWhiteboard() {
        return mInSendInteractedWhiteboard;
    }

    /**
    * Sets whether is in recv interacted whiteboard. 
    */ 
    public InteractedWhiteboardInfo setInRecvInteractedWhiteboard(boolean value) {
        // Returning this lets calls chain, e.g. new
        // InteractedWhiteboardInfo().setInSendInteractedWhiteboard(true).setInRecvInteractedWhiteboard(false).
        mInRecvInteractedWhiteboard = value;
        return this;
    }
    
    /**
    * Sets whether is in send interacted whiteboard. 
    */  
    public InteractedWhiteboardInfo setInSendInteractedWhiteboard(boolean value) {
        mInSendInteractedWhiteboard = value;
        return this;
    }
    
    @Override
    public String toString() {
        // Output keeps a comma after the last field: send true and receive false gives
        // InteractedWhiteboardInfo{inSendInteractedWhiteboard=true,inRecvInteractedWhiteboard=false,}.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("InteractedWhiteboardInfo{");
        strBuilder.append("inSendInteractedWhiteboard=").append(mInSendInteractedWhiteboard).append(",");
        strBuilder.append("inRecvInteractedWhiteboard=").append(mInRecvInteractedWhiteboard).append(",");
        strBuilder.append("}");

        return strBuilder.toString();
    }

}
