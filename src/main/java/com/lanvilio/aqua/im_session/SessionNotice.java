/*
 * Holds one session notice: a numeric id, its text, a publisher id and a publish timestamp. It is
 * a plain mutable holder, filled by the four-argument constructor or by chained setters that
 * return this; nothing is checked or computed.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class SessionNotice {
    @Keep
    private long mNoticeId;
    @Keep
    private String mContent;
    @Keep
    private String mPublisherId;
    @Keep
    private long mPublishTimestamp;

    /**
     * A default notice carries id -1, empty strings rather than null, and timestamp 0.
     */
    public SessionNotice() {
        mNoticeId = -1;
        mContent = "";
        mPublisherId = "";
        mPublishTimestamp = 0;
    }

    /**
     * The parameters id, userId and timestamp fill mNoticeId, mPublisherId and mPublishTimestamp,
     * so parameter names do not match field names here or in the setters.
     */
    @Keep
    public SessionNotice(
        long id,
        String content,
        String userId,
        long timestamp
    ) {
        this.mNoticeId = id;
        this.mContent = content;
        this.mPublisherId = userId;
        this.mPublishTimestamp = timestamp;
    }

    public String getContent() {
        return mContent;
    }

    public long getNoticeId() {
        return mNoticeId;
    }

    public long getPublishTimestamp() {
        return mPublishTimestamp;
    }

    public String getPublisherId() {
        return mPublisherId;
    }

    public SessionNotice setContent(String content) {
        this.mContent = content;
        return this;
    }

    public SessionNotice setNoticeId(long id) {
        this.mNoticeId = id;
        return this;
    }

    public SessionNotice setPublishTimestamp(long timestamp) {
        this.mPublishTimestamp = timestamp;
        return this;
    }

    public SessionNotice setPublisherId(String userId) {
        this.mPublisherId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each followed by a comma; a default notice prints
        // SessionNotice{noticeId=-1,content=,publisherId=,publishTimestamp=0,}.
        return "SessionNotice{" +
                "noticeId=" + this.mNoticeId + "," +
                "content=" + this.mContent + "," +
                "publisherId=" + this.mPublisherId + "," +
                "publishTimestamp=" + this.mPublishTimestamp + "," +
                "}";
    }

}
