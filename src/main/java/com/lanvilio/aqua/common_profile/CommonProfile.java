/*
 * Exposes static native functions for the common profile: initializing it, reading and setting the
 * audio device type and save path, and fetching country codes and a preview text. Observers are
 * registered and removed here as well.
 */
package com.lanvilio.aqua.common_profile;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class CommonProfile
{
    @Keep
    public static native void addObserver(CommonProfileObserver listener);

    @Keep
    public static native Response<AudioDeviceType.Data> getAudioDeviceType();

    @Keep
    public static native Response<String> getCommonProfileSavePath();

    @Keep
    public static native Response<ArrayList<CountryCode>> getCountryCodeList();

    @Keep
    public static native Response<String> getPreviewDescription();

    @Keep
    public static native Response<Boolean> initializeCommonProfile();

    @Keep
    public static native void removeObserver(CommonProfileObserver listener);

    /**
     * Takes a raw int rather than AudioDeviceType.Data, so any int reaches native code unchecked.
     */
    @Keep
    public static native Response<Void> setAudioDeviceType(int type);

    @Keep
    public static native Response<Void> setCommonProfileSavePath(String path);
}
