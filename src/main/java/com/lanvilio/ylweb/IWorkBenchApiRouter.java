package com.lanvilio.ylweb;

import android.os.AsyncTask;

import callback.ResultCallback;
import tl.AppInfoBean;

/**
 * The workbench's service router (/yworkbenchapi/router), as other parts ask it for an app's info.
 */
public interface IWorkBenchApiRouter {
    AsyncTask getAppInfo(String domain, int category, ResultCallback<AppInfoBean, String> callback);
}
