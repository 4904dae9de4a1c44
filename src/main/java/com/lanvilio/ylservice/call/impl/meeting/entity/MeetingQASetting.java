/*
 * Holds the meeting's Q&A options: whether Q&A is on, whether questions may be anonymous, and what
 * the audience may see. Both booleans default to false, and each has an is and a get reader on the
 * same field.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAudienceViewPermission;
import java.io.Serializable;

/** Questions and answers in a meeting: whether they are on, anonymous questions, who sees them. */
public class MeetingQASetting implements Serializable {
    /**
     * The class does not tie allowAnonymous to enable, so a setting with Q&A off can still carry
     * the anonymous flag.
     */
    private boolean enable;
    private boolean allowAnonymous;
    /**
     * Null until set, so readers must allow for an unset view permission.
     */
    private MeetingAudienceViewPermission audienceViewPermission;

    public boolean isEnable() {
        return enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isAllowAnonymous() {
        return allowAnonymous;
    }

    public boolean getAllowAnonymous() {
        return allowAnonymous;
    }

    public void setAllowAnonymous(boolean allowAnonymous) {
        this.allowAnonymous = allowAnonymous;
    }

    public MeetingAudienceViewPermission getAudienceViewPermission() {
        return audienceViewPermission;
    }

    public void setAudienceViewPermission(MeetingAudienceViewPermission audienceViewPermission) {
        this.audienceViewPermission = audienceViewPermission;
    }
}
