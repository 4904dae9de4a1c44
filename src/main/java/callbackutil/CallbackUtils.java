package callbackutil;

import callback.ResultCallback;

/** Checks before a result is delivered: is the callback still wanted, was the call a success. */
public final class CallbackUtils {

    public static final int SUCCESS_CODE = 900200;

    private CallbackUtils() {
    }

    /** True when there is no callback, or its owner has released it. */
    public static boolean isReleased(ResultCallback<?, ?> callback) {
        return callback == null || (callback.getReleasable() != null && callback.getReleasable().isReleased());
    }

    /** For other callback types: only a missing callback counts as released. */
    public static boolean isReleased(Object callback) {
        return callback == null;
    }

    public static boolean isCancelled(ResultCallback<?, ?> callback) {
        return isReleased(callback);
    }

    public static boolean isInvalid(ResultCallback<?, ?> callback) {
        return isReleased(callback);
    }

    public static boolean isNull(Object callback) {
        return callback == null;
    }

    public static boolean isSuccess(int code) {
        return code == SUCCESS_CODE;
    }

    public static boolean isSuccessCode(int code) {
        return isSuccess(code);
    }
}
