package com.lanvilio.ylweb;

import android.os.AsyncTask;

import callback.ResultCallback;
import tl.AppInfoBean;
import tl.TerminalConfigureResult;

/**
 * The workbench's service router (/yworkbenchapi/router), as other parts ask it for an app's info.
 */
public interface IWorkBenchApiRouter {
    AsyncTask getAppInfo(String domain, int category, ResultCallback<AppInfoBean, String> callback);

    /** The terminal configuration, whose page address the machine verification opens. */
    void queryConfigureInfo(ResultCallback<TerminalConfigureResult, String> callback);
}
