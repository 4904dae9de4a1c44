package com.lanvilio.module.common.utils;

/**
 * A call request that ITalkRouter.startCall hands to the call module (CallRouter.startCallIntent):
 * who is called and how.
 */
public class CallIntent {
    private String number;
    private String displayName;
    private boolean enableVideo;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }
}
