package xj;

import com.lanvilio.base.utils.ErrorInfo;

import lib.common.base.callback.ApiCallback;
import y4.LogUtil;

/**
 * Hands a service's answer to its caller: code 900200 is success, any other code a failure with
 * that code and message. A callback that is null or released gets nothing. Each answer is logged
 * under the service's tag.
 */
public class SubscribeWrapper {
    public static final int CODE_SUCCESS = 900200;

    private final String tag;

    private SubscribeWrapper(String tag) {
        this.tag = tag;
    }

    public static SubscribeWrapper create(String tag) {
        return new SubscribeWrapper(tag);
    }

    public <T> void handleDataResult(int code, String message, String method, String extra,
                                     ApiCallback<T, ErrorInfo> callback, T data) {
        LogUtil.log(tag, method + " code:" + code + " " + message + " " + extra);
        if (callback == null || (callback.getReleasable() != null && callback.getReleasable().isReleased())) {
            return;
        }
        if (code == CODE_SUCCESS) {
            callback.onSuccess(data);
        } else {
            callback.onFailure(new ErrorInfo(code, message));
        }
    }

    public void handleResult(int code, String message, String method, String extra,
                             ApiCallback<Void, ErrorInfo> callback) {
        handleDataResult(code, message, method, extra, callback, null);
    }
}
