package com.lanvilio.aqua.qr_code;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 二维码调用交互数据内容回调 （注册此类型的监听，代表需要自行处理与二维码接口的交互，如当使用URL内容进行特殊流程处理）
 */
@Keep
public class QrCodeObserver {
    /**
     * 内部转换二维码URL的回调，返回值为修改后的URL内容
     * 注册此回调后，内部不会再内部处理URL，反之，内部自行处理URL
     * @param oriUrl 原始URL地址
     * @return 转换后的URL地址。（如需屏蔽请传入"about:blank"）
     */
    @Keep
    public String onTransformUrl(@NonNull final String oriUrl) {
        // The default returns an empty string, not "about:blank". An override must return the
        // replacement URL itself.
        return new String();
    }

    /**
     * 内部转换二维码URL的回调，返回值为转换后的URL信息
     * 注册此回调后，内部不会再内部处理URL，反之，内部自行处理URL
     * @param oriUrl 原始URL地址
     * @return 转换后的URL信息。 （如需屏蔽请传入"about:blank"）
     */
    @Keep
    public TransformInfo onTransformUrl2(@NonNull final String oriUrl) {
        // The default returns a TransformInfo whose URL and biz type are both empty.
        return new TransformInfo();
    }

}
