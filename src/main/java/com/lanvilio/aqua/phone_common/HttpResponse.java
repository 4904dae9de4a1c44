/*
 * Carries the result of one HTTP request: a numeric status code, an error description and the
 * response body as text. The no-arg constructor gives code 0 with two empty strings. Setters
 * return this for chaining.
 */
package com.lanvilio.aqua.phone_common;

import androidx.annotation.Keep;

/**
 * HTTP 请求回复
 */
@Keep
public final class HttpResponse {
    /** HTTP返回码 */
    @Keep
    private int mNHttpCode;

    /** HTTP错误描述 */
    @Keep
    private String mStrErrDesc;

    /** HTTP返回 */
    @Keep
    private String mBody;

    public HttpResponse() {
        this.mNHttpCode = 0;
        this.mStrErrDesc = "";
        this.mBody = "";
    }

    @Keep
    public HttpResponse(int httpCode, String strErrDesc, String body) {
        this.mNHttpCode = httpCode;
        this.mStrErrDesc = strErrDesc;
        this.mBody = body;
    }

    public String getBody() {
        return mBody;
    }

    public int getNHttpCode() {
        return mNHttpCode;
    }

    public String getStrErrDesc() {
        return mStrErrDesc;
    }

    public HttpResponse setBody(String body) {
        this.mBody = body;
        return this;
    }

    public HttpResponse setNHttpCode(int httpCode) {
        this.mNHttpCode = httpCode;
        return this;
    }

    public HttpResponse setStrErrDesc(String strErrDesc) {
        this.mStrErrDesc = strErrDesc;
        return this;
    }

    @Override
    public String toString() {
        // Prints the whole body inline with no truncation, so a large body yields an equally long
        // string.
        return "HttpResponse{" +
                "nHttpCode=" + mNHttpCode +
                ",strErrDesc=" + mStrErrDesc +
                ",body=" + mBody +
                ",}";
    }
}
