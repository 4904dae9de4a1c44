/*
 * Holds an operator ID and a content string in a mutable holder with chainable setters.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionNoticeChangeNotify {
    public SessionNoticeChangeNotify() {
        mOperatorId = "";
        // Content starts empty rather than null.
        mContent = "";
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionNoticeChangeNotify(
        String operatorId,
        String content) {
        mOperatorId = operatorId;
        // No length or null check is made on the content.
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public SessionNoticeChangeNotify setContent(String content) {
        mContent = content;
        return this;
    }

    public SessionNoticeChangeNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    @Override
    public String toString() {
        // The content is printed as is, with no quoting or escaping, so a comma inside it looks
        // the same as a field separator.
        return "SessionNoticeChangeNotify{"
            + "operatorId=" + mOperatorId + ","
            + "content=" + mContent + ","
            + "}";
    }

    @Keep
    private String mOperatorId;

    @Keep
    private String mContent;
}
