package com.lanvilio.aqua.qr_code;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Callback;

/**
 * 二维码信息获取
 */
@Keep
public class QrCode {

    /**
     * 添加数据回调监听
     */
    @Keep
    public native static void addObserver(final QrCodeObserver qrCodeObserver);

    /**
     * 移除数据回调监听
     */
    @Keep
    public native static void removeObserver(final QrCodeObserver qrCodeObserver);

    /**
     * 二维码扫码解析，返回二维码中的URL内容
     * @param content 二维码URL内容
     * @param callback 异步返回二维码URL内容
     */
    @Keep
    public native static void transformUrl(@NonNull final String content, @NonNull Callback<String> callback);

    /**
     * 二维码扫码解析2，返回二维码的信息内容
     * @param content 二维码URL内容
     * @param callback 异步返回二维码URL内容信息
     */
    @Keep
    public native static void transformUrl2(@NonNull final String content, @NonNull Callback<TransformInfo> callback);
}
