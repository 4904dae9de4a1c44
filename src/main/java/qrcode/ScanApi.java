package qrcode;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.qr_code.QrCode;
import com.lanvilio.aqua.qr_code.TransformInfo;
import com.lanvilio.base.utils.ErrorInfo;

import callback.ResultCallback;

/** What a scanned code stands for, as the engine's code service reads it. */
public final class ScanApi {
    private ScanApi() {
    }

    /** The address the code stands for. */
    public static void resolveScanUrl(String content, ResultCallback<String, ErrorInfo> callback) {
        QrCode.transformUrl(content, new Callback<String>() {
            @Override
            public void onSuccess(String url) {
                callback.onSuccess(url);
            }

            @Override
            public void onFailure(int bizCode, String message) {
                callback.onFailure(new ErrorInfo(bizCode, message));
            }
        });
    }

    /** The app the code belongs to (its business type) and what it carries (its address). */
    public static void parseAppCode(String content, ResultCallback<AppCode, ErrorInfo> callback) {
        QrCode.transformUrl2(content, new Callback<TransformInfo>() {
            @Override
            public void onSuccess(TransformInfo info) {
                callback.onSuccess(new AppCode(info.getBizType(), info.getTransformedUrl()));
            }

            @Override
            public void onFailure(int bizCode, String message) {
                callback.onFailure(new ErrorInfo(bizCode, message));
            }
        });
    }
}
