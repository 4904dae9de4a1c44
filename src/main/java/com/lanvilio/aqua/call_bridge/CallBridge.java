package com.lanvilio.aqua.call_bridge;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;

import java.util.ArrayList;

@Keep
public class CallBridge {
    /**
     * add the event listener for call bridge signals.
     */
    @Keep
    public native static void addCallBridgeSignalsObserver(CallBridgeObserver callBridgeSignalsObserver);

    /**
     * remove the event listener for call bridge signals.
     */
    @Keep
    public native static void removeCallBridgeSignalsObserver(CallBridgeObserver callBridgeSignalsObserver);

    /**
     * request media stream.
     *
     * @param callId   callId of the call
     * @param signals  media types of the requested streams
     * @param callback callback
     */
    @Keep
    public native static void requestMediaStream(int callId, ArrayList<MediaType.Data> signals, Callback<Void> callback);

    /**
     * stop request media stream.
     *
     * @param callId   callId of the call
     * @param signals  media types of the streams to stop
     * @param callback callback
     */
    @Keep
    public native static void stopRequestMediaStream(int callId, ArrayList<MediaType.Data> signals, Callback<Void> callback);
}
