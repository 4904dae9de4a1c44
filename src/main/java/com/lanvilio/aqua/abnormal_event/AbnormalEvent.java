package com.lanvilio.aqua.abnormal_event;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

/**
 * The upload is done in native code; Java only declares the entry point.
 */
@Keep
public class AbnormalEvent {

    /**
     * upload abnormal event
     *
     * @param info		abnormal event info
     * @return the call response
     */
    @Keep
    public static native Response<Void> uploadAbnormalEvent(AbnormalEventInfo info);

}
