/*
 * Native static entry points. getImClientStatus reads the current status as an ImClientStatus.Data
 * inside a Response, and addObserver and removeObserver add or remove ImClientObserver instances.
 */
package com.lanvilio.aqua.im_client;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvilio.aqua.Response;

@SuppressWarnings({"java:S107"})
@Keep
public class ImClient {
    @Keep
    @NonNull
    public static native Response<ImClientStatus.Data> getImClientStatus();

    @Keep
    public static native void addObserver(@Nullable ImClientObserver observer);

    @Keep
    public static native void removeObserver(@Nullable ImClientObserver observer);

}
