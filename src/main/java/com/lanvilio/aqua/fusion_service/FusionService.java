/*
 * One static native call that starts a service and reports the outcome as a Response carrying no
 * value.
 */
package com.lanvilio.aqua.fusion_service;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
public class FusionService {

    @Keep
    public static native Response<Void> startFusionService();

}
