/*
 * Mutable result of a QR code URL conversion, holding the converted URL and a business type
 * string. QrCode.transformUrl2 delivers it through its callback, and
 * QrCodeObserver.onTransformUrl2 returns it. Setters return this for chaining.
 */
package com.lanvilio.aqua.qr_code;

import androidx.annotation.Keep;

/**
 * 二维码URL转换返回信息体
 */
@Keep
public final class TransformInfo {

    /**
     * 二维码原始扫码URL转换后结果
     */
    @Keep
    private String mTransformedUrl;

    /**
     * 二维码的URL类型信息
     */
    @Keep
    private String mBizType;


    /**
     * Both fields start as empty strings, so a default instance returns empty text rather than
     * null until a setter changes it.
     */
    public TransformInfo() {
        mTransformedUrl = "";
        mBizType = "";
    }

    @Keep
    public TransformInfo(String transformedUrl, String bizType) {
        mTransformedUrl = transformedUrl;
        mBizType = bizType;
    }

    public String getBizType() {
        return mBizType;
    }

    public String getTransformedUrl() {
        return mTransformedUrl;
    }

    public TransformInfo setBizType(String value) {
        mBizType = value;
        return this;
    }

    /**
     * The value is stored as given with no null or format check.
     */
    public TransformInfo setTransformedUrl(String value) {
        mTransformedUrl = value;
        return this;
    }

    @Override
    public String toString() {
        return "TransformInfo{transformedUrl=" + mTransformedUrl + ",bizType=" + mBizType+ ",}";
    }
}
