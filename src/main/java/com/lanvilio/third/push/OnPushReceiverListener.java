package com.lanvilio.third.push;

/**
 * Every callback names the SERVICE that raised it, so one listener can handle all four push
 * channels.
 */
public interface OnPushReceiverListener {
    enum SERVICE {
        HuaWei,
        XiaoMi,
        OPPO,
        VIVO,
    }

    /**
     * 收到推送信息
     *
     * @param title   消息标题
     * @param content 消息内容
     * @param data    附加数据
     */
    void onNotificationReceived(SERVICE service, String title, String content, String data);

    /**
     * 用户点击推送信息
     *
     * @param title   消息标题
     * @param content 消息内容
     * @param data    附加数据
     */
    void onNotificationClicked(SERVICE service, String title, String content, String data);

    /**
     * 收到token
     *
     * @param token 推送 token
     */
    void onTokenReceived(SERVICE service, String token);
}
