package api;

import com.lanvilio.base.utils.ErrorInfo;

import appinfo.AppInfo2;
import callback.ResultCallback;

/** The cloud's web API as the account service reaches it. This version has no call for the app's information. */
public class ApiHub {
    private static final ApiHub INSTANCE = new ApiHub();

    public static ApiHub getInstance() {
        return INSTANCE;
    }

    public void fetchAppInfo(ResultCallback<AppInfo2, ErrorInfo> callback) {
        callback.onFailure(new ErrorInfo(-1, "fetchAppInfo is not supported"));
    }
}
