/*
 * Base class for bridge signals with empty default bodies, so a subclass overrides only the events
 * it needs before being registered with Bridge.
 */
package com.lanvilio.aqua.c_bridge;

import androidx.annotation.Keep;

import com.lanvilio.aqua.call_bridge.TransportInfo;

@Keep
public class BridgeObserver {
    // 本地通道设置后(包括手动和自动协商获得)触发
    @Keep
    public void onTransportNegotiated(int userId, int callId, TransportInfo data) {
    }

    // 媒体码流信息更新后触发
    @Keep
    public void onMediaStreamInfoUpdate(int entityType, int entityId, int session) {
    }
}
