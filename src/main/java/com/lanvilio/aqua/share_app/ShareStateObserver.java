package com.lanvilio.aqua.share_app;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.share.types.ShareInfo;

/**
 * Every handler is empty by default, so override only what you need. onPreConnecting takes an
 * extra int timestamp that onConnecting does not. onFinished pairs errCode with errText and also
 * passes the current ShareInfo.
 */
@Keep
public class ShareStateObserver{


    /**
     * 共享正在连接
     *
     * @param domain 域名
     * @param callCount 会话数量
     *
     */
    @Keep
    public void onPreConnecting(
        @NonNull String domain,

        int callCount,

        int timestamp

    ) {

    }

    /**
     * 共享正在连接
     *
     * @param domain 域名
     * @param callCount 会话数量
     *
     */
    @Keep
    public void onConnecting(
        @NonNull String domain,

        int callCount

    ) {

    }

    /**
     * 共享已经建立
     *
     * @param domain 域名
     * @param callCount 会话数量
     *
     */
    @Keep
    public void onEstablished(
        @NonNull String domain,

        int callCount

    ) {

    }

    /**
     * 共享结束
     *
     * @param domain 域名
     * @param callCount 会话数量
     * @param errCode 异常原因，以及提示的文本信息
     * @param errText
     * @param data  当前的共享信息
     *
     */
    @Keep
    public void onFinished(
        @NonNull String domain,

        int callCount,

        int errCode,
        @NonNull String errText,
        @NonNull ShareInfo data

    ) {

    }
}
