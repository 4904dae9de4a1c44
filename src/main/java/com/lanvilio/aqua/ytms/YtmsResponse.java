/*
 * Holds the result of one request: a body, an HTTP code, a curl code, a cost time and a map of
 * headers. Setters chain by returning the same object, getters return the stored values as they
 * are, and toString lists every field in order.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

@Keep
@SuppressWarnings("all")
public final class YtmsResponse {
    /**
     * Start values are an empty body, codes and cost time of 0, and a fresh empty header map, so
     * getBody and getHeader never yield null on a default instance.
     */
    public YtmsResponse() {
        this.mBody = "";
        this.mHttpCode = 0;
        this.mCurlCode = 0;
        this.mCostTime = 0;
        this.mHeader = new HashMap<String, String>();
    }

    /**
     * The three numeric parameters are primitives and always carry a value; body and header are
     * stored by reference without checks.
     */
    @Keep
    public YtmsResponse(@NonNull String body, @Nullable int httpCode, @Nullable int curlCode, @Nullable long costTime, @NonNull @SuppressWarnings("serial") HashMap<String, String> header) {
        this.mBody = body;
        this.mHttpCode = httpCode;
        this.mCurlCode = curlCode;
        this.mCostTime = costTime;
        this.mHeader = header;
    }

    public YtmsResponse setBody(@NonNull String body) {
        this.mBody = body;
        return this;
    }

    public YtmsResponse setHttpCode(@Nullable int httpCode) {
        this.mHttpCode = httpCode;
        return this;
    }

    public YtmsResponse setCurlCode(@Nullable int curlCode) {
        this.mCurlCode = curlCode;
        return this;
    }

    /**
     * Takes a long, unlike the two int codes; this class fixes no unit for it.
     */
    public YtmsResponse setCostTime(@Nullable long costTime) {
        this.mCostTime = costTime;
        return this;
    }

    /**
     * Replaces the map object itself, so from then on the caller's map and this response share the
     * same entries.
     */
    public YtmsResponse setHeader(@NonNull HashMap<String, String> header) {
        this.mHeader = header;
        return this;
    }

    @NonNull
    public String getBody() {
        return mBody;
    }

    @Nullable
    public int getHttpCode() {
        return mHttpCode;
    }

    @Nullable
    public int getCurlCode() {
        return mCurlCode;
    }

    @Nullable
    public long getCostTime() {
        return mCostTime;
    }

    @NonNull
    public HashMap<String, String> getHeader() {
        return mHeader;
    }

    /**
     * Numbers print in decimal and the map via HashMap.toString; e.g. body ok, httpCode 200,
     * curlCode 0, costTime 15 and no headers give
     * YtmsResponse{body=ok,httpCode=200,curlCode=0,costTime=15,header={},}.
     */
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("YtmsResponse{");
        stringBuilder.append("body=");
        stringBuilder.append(mBody);

        stringBuilder.append(",");
        stringBuilder.append("httpCode=");
        stringBuilder.append(mHttpCode);

        stringBuilder.append(",");
        stringBuilder.append("curlCode=");
        stringBuilder.append(mCurlCode);

        stringBuilder.append(",");
        stringBuilder.append("costTime=");
        stringBuilder.append(mCostTime);

        stringBuilder.append(",");
        stringBuilder.append("header=");
        stringBuilder.append(mHeader);

        stringBuilder.append(",");
        stringBuilder.append("}");
        return  stringBuilder.toString();
    }

    @Keep
    @NonNull
    private String mBody;

    @Keep
    @Nullable
    private int mHttpCode;

    @Keep
    @Nullable
    private int mCurlCode;

    @Keep
    @Nullable
    private long mCostTime;

    @Keep
    @NonNull
    private HashMap<String, String> mHeader;
}
