package lib.common.module.support.helper;

import android.text.TextUtils;

import com.lanvilio.ylim.R;

import app.AppContext;

/**
 * The texts for the chat settings' failures. The error is the engine's error code as text; an
 * empty one (the session was not found) gives the plain failure text, or none where the caller
 * falls back to its own.
 */
public final class ErrorHelper {

    private ErrorHelper() {
    }

    private static String withCode(int textRes, String error) {
        String text = AppContext.getInstance().getString(textRes);
        return TextUtils.isEmpty(error) ? text : text + " (" + error + ")";
    }

    /** Pinning a session to the top, or unpinning it, failed. */
    public static String getTopError(String error) {
        return withCode(R.string.operate_failed, error);
    }

    /** Marking a session to be processed later failed; empty without an error code. */
    public static String getProcessingLaterError(String error) {
        return TextUtils.isEmpty(error) ? "" : withCode(R.string.operate_failed, error);
    }

    /** Adding a favourite contact (checked) or removing one failed with this code. */
    public static String getFavoriteError(int code, boolean checked) {
        return withCode(checked ? R.string.failed_to_set_as_favorite : R.string.failed_to_cancel_favorite,
                String.valueOf(code));
    }
}
