/*
 * Describes one request as a tag, a uri, a body, a map of headers and a maximum retry count. It is
 * built through the full constructor or the empty one plus chained setters. It is read back
 * through getters that return the stored objects themselves.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

@Keep
@SuppressWarnings("all")
public final class YtmsRequest {
    /**
     * Defaults are empty strings, a new empty HashMap and a retry count of 0, so headers can be
     * added straight to the map from getHeaders.
     */
    public YtmsRequest() {
        this.mTag = "";
        this.mUri = "";
        this.mBody = "";
        this.mHeaders = new HashMap<String, String>();
        this.mMaxRetry = 0;
    }

    @Keep
    public YtmsRequest(@NonNull String tag, @NonNull String uri, @NonNull String body, @NonNull @SuppressWarnings("serial") HashMap<String, String> headers, @Nullable int maxRetry) {
        this.mTag = tag;
        this.mUri = uri;
        this.mBody = body;
        this.mHeaders = headers;
        this.mMaxRetry = maxRetry;
    }

    public YtmsRequest setTag(@NonNull String tag) {
        this.mTag = tag;
        return this;
    }

    public YtmsRequest setUri(@NonNull String uri) {
        this.mUri = uri;
        return this;
    }

    public YtmsRequest setBody(@NonNull String body) {
        this.mBody = body;
        return this;
    }

    /**
     * The map is kept by reference, so headers put into it after this call still appear in the
     * request, and getHeaders returns that same map.
     */
    public YtmsRequest setHeaders(@NonNull HashMap<String, String> headers) {
        this.mHeaders = headers;
        return this;
    }

    public YtmsRequest setMaxRetry(@Nullable int maxRetry) {
        this.mMaxRetry = maxRetry;
        return this;
    }

    @NonNull
    public String getTag() {
        return mTag;
    }

    @NonNull
    public String getUri() {
        return mUri;
    }

    @NonNull
    public String getBody() {
        return mBody;
    }

    @NonNull
    public HashMap<String, String> getHeaders() {
        return mHeaders;
    }

    /**
     * An int cannot be null, so this always yields a number, 0 when never set.
     */
    @Nullable
    public int getMaxRetry() {
        return mMaxRetry;
    }

    /**
     * Headers print via HashMap.toString; e.g. tag t, uri u, empty body, one header a:b and retry
     * 3 give YtmsRequest{tag=t,uri=u,body=,headers={a=b},maxRetry=3,}.
     */
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("YtmsRequest{");
        stringBuilder.append("tag=");
        stringBuilder.append(mTag);

        stringBuilder.append(",");
        stringBuilder.append("uri=");
        stringBuilder.append(mUri);

        stringBuilder.append(",");
        stringBuilder.append("body=");
        stringBuilder.append(mBody);

        stringBuilder.append(",");
        stringBuilder.append("headers=");
        stringBuilder.append(mHeaders);

        stringBuilder.append(",");
        stringBuilder.append("maxRetry=");
        stringBuilder.append(mMaxRetry);

        stringBuilder.append(",");
        stringBuilder.append("}");
        return  stringBuilder.toString();
    }

    @Keep
    @NonNull
    private String mTag;

    @Keep
    @NonNull
    private String mUri;

    @Keep
    @NonNull
    private String mBody;

    @Keep
    @NonNull
    private HashMap<String, String> mHeaders;

    @Keep
    @Nullable
    private int mMaxRetry;
}
