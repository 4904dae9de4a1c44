/*
 * Sends one BuriedPointEvent through a static native call that returns a Response<Void> directly
 * rather than through a callback.
 */
package com.lanvilio.aqua.event_track;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
public class EventTrack {
    @Keep
    public static native Response<Void> uploadBuriedPointEvent(BuriedPointEvent point);
}
