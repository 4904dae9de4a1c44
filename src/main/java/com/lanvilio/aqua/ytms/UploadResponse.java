/*
 * Carries two ints, status and retry, both 0 when built by default. It has chaining setters and
 * prints like UploadResponse{status=0,retry=0,}.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class UploadResponse
{
    public UploadResponse() {
        mStatus = 0;
        mRetry = 0;
    }

    /**
     * Status comes before retry. Both are ints, so swapping them compiles unnoticed.
     */
    @Keep
    public UploadResponse(int status,
                          int retry) {
        mStatus = status;
        mRetry = retry;
    }

    public int getRetry() {
        return mRetry;
    }

    public int getStatus() {
        return mStatus;
    }

    public UploadResponse setRetry(int retry) {
        mRetry = retry;
        return this;
    }

    public UploadResponse setStatus(int status) {
        mStatus = status;
        return this;
    }

    public String toString() {
        return new StringBuilder("UploadResponse{")
                .append("status=").append(mStatus)
                .append(",retry=").append(mRetry)
                .append(",}").toString();
    }

    @Keep
    private int mStatus;
    @Keep
    private int mRetry;
}
