/*
 * Carries recipient flags for a message: which roles (attendees, audience, hosts) receive it and
 * whether it goes to one designated member. Each flag is set independently and defaults to false,
 * so a fresh Receiver selects nobody.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/**
 * 接受者
 */

public class Receiver implements Serializable {
    private boolean isAttendeeReceive; // 普通参会者
    private boolean isAudienceReceive; // 旁听者
    private boolean isHostReceive; // 主持人
    /**
     * Nothing here ties this flag to the role flags; any combination of the four can be set
     * together.
     */
    private boolean isDesignated; // 文本聊天对象被指定（点对点）

    public boolean isAttendeeReceive() {
        return isAttendeeReceive;
    }

    public boolean isAudienceReceive() {
        return isAudienceReceive;
    }

    public boolean isDesignated() {
        return isDesignated;
    }

    public boolean isHostReceive() {
        return isHostReceive;
    }

    public void setAttendeeReceive(boolean attendeeReceive) {
        isAttendeeReceive = attendeeReceive;
    }

    public void setAudienceReceive(boolean audienceReceive) {
        isAudienceReceive = audienceReceive;
    }

    public void setDesignated(boolean designated) {
        isDesignated = designated;
    }

    public void setHostReceive(boolean hostReceive) {
        isHostReceive = hostReceive;
    }

    @Override
    public String toString() {
        // Prints every flag, so log output shows the full recipient choice.
        return "Receiver{" +
                "isAttendeeReceive=" + isAttendeeReceive +
                ", isAudienceReceive=" + isAudienceReceive +
                ", isHostReceive=" + isHostReceive +
                ", isDesignated=" + isDesignated +
                '}';
    }
}
