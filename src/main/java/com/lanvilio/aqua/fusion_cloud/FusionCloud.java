/*
 * Static native getters and setters for a mode, a domain, an HTTP port and a TCP port, plus
 * FusionCloudObserver registration. Each getter and setter returns a Response; primitive results
 * come back boxed as Integer or Boolean, and the mode comes wrapped in Mode.Data, because generic
 * type arguments can't be primitives.
 */
package com.lanvilio.aqua.fusion_cloud;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
public class FusionCloud {

    @Keep
    public static native Response<Void> setFusionCloudMode(
        @Mode int mode
    );

    @Keep
    public static native Response<Mode.Data> getFusionCloudMode();

    @Keep
    public static native Response<Void> setFusionCloudDomain(
        String fusionCloudDomain
    );

    @Keep
    public static native Response<String> getFusionCloudDomain();

    @Keep
    public static native Response<Void> setFusionCloudHttpPort(
        int fusionCloudHttpPort
    );

    @Keep
    public static native Response<Integer> getFusionCloudHttpPort();

    @Keep
    public static native Response<Void> setFusionCloudTcpPort(
        int fusionCloudTcpPort
    );

    @Keep
    public static native Response<Integer> getFusionCloudTcpPort();

    @Keep
    public static native Response<Boolean> getUcAccelerateRes();

    @Keep
    public static native void addObserver(FusionCloudObserver observer);

    @Keep
    public static native void removeObserver(FusionCloudObserver observer);

}
