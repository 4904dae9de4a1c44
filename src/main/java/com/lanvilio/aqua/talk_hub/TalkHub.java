/*
 * Exposes call-state and statistics queries as static native methods. Some return a Response at
 * once, while others hand their result to a Callback. Observers are added and removed here to
 * receive TalkHubObserver events. Every method is native, so a call made before its native
 * implementation is linked throws UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.media_common.UserSignalData;

import java.util.ArrayList;

@Keep
public class TalkHub {
    /**
     * Keep stops shrinking from renaming these methods, and JNI binds them by class and method
     * name.
     */
    @Keep
    public static native void addObserver(@NonNull TalkHubObserver observer);

    @Keep
    public static native void getCpuInfo(@NonNull Callback<CpuInfo> callback);

    @Keep
    public static native void getMemoryInfo(@NonNull Callback<MemoryInfo> callback);

    @Keep
    public static native void getRemoteSignalBarLevel(int deviceId, @NonNull Callback<ArrayList<UserSignalData>> callback);

    @Keep
    public static native Response<Boolean> getPromptSoundEnable();

    @Keep
    public static native void getSignalBarLevel(int deviceId, @NonNull Callback<Integer> callback);

    @Keep
    public static native void getSpecifyTimePeriodStats(int seconds, @NonNull Callback<ArrayList<TalkStats>> callback);

    @Keep
    public static native void getStats(int scopeSeconds, @NonNull Callback<TalkStats> callback);

    @Keep
    public static native Response<Boolean> isIceSchedulerEnable();

    @Keep
    public static native Response<Boolean> isTalking();

    @Keep
    public static native void removeObserver(@NonNull TalkHubObserver observer);

    /**
     * Takes an event type with a TalkStats snapshot, such as one obtained from getStats, and
     * delivers the outcome through reportCallback.
     */
    @Keep
    public static native void reportPoorNetworkEvent(int eventType, @NonNull TalkStats talkStats, @NonNull Callback<Void> reportCallback);

    @Keep
    public static native Response<Void> setIceSchedulerEnable(boolean enable);

    @Keep
    public static native Response<Void> setPromptSoundEnable(boolean enable);
}
