package com.lanvilio.push;

import com.lanvilio.third.push.OnPushReceiverListener;

/** Which push channel this device registered with (Huawei or Xiaomi); unset until registering. */
public final class YLPushManager {
    private static final YLPushManager INSTANCE = new YLPushManager();
    private volatile OnPushReceiverListener.SERVICE service;

    private YLPushManager() {
    }

    public static YLPushManager getInstance() {
        return INSTANCE;
    }

    public OnPushReceiverListener.SERVICE getService() {
        return service;
    }

    public void setService(OnPushReceiverListener.SERVICE service) {
        this.service = service;
    }
}
