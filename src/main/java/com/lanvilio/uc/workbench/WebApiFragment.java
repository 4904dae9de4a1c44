package com.lanvilio.uc.workbench;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi;
import com.lanvilio.uc.workbench.webapi.factory.AbsWebFileApi;
import com.lanvilio.uc.workbench.webapi.factory.WebApiFactory;

import org.json.JSONObject;

import logging.Logger2;

/**
 * A web page whose bridge answers the page's calls: each API of its WebApiFactory is registered
 * under its handler name. A file chooser of the page asks the page which source it wants
 * (onNativeFileType(): count and sourceType, "file" when it gives none) and goes to the file API
 * of that name. The host screen hands its results on through {@link #dispatchActivityResult}.
 */
public class WebApiFragment extends BaseWebViewFragment {
    private static final String TAG = "WebApiFragment";

    public WebApiFactory mApiFactory;

    @Override
    public void initView(View view) {
        mApiFactory = new WebApiFactory(this);
        super.initView(view);
        for (AbsWebApi api : mApiFactory.getHandlerApis()) {
            mWebView.registerHandler(api.getHandlerName(), api);
        }
    }

    @Override
    protected boolean onFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback) {
        webView.evaluateJavascript("javascript:onNativeFileType()", value -> chooseFile(value, filePathCallback));
        return true;
    }

    private void chooseFile(String value, ValueCallback<Uri[]> filePathCallback) {
        int count = 1;
        String sourceType = "file";
        try {
            if (!TextUtils.isEmpty(value)) {
                JSONObject json = new JSONObject(value);
                count = json.optInt("count", 1);
                sourceType = json.optString("sourceType", "file");
            }
        } catch (Exception e) {
            Logger2.error(TAG, "onNativeFileType: " + e.getLocalizedMessage());
        }
        for (AbsWebFileApi fileApi : mApiFactory.getFileApis()) {
            if (sourceType.equals(fileApi.getHandlerName()) && fileApi.onShowFileChooser(filePathCallback, count)) {
                return;
            }
        }
        filePathCallback.onReceiveValue(null);
    }

    /** Hands a screen's result to the APIs that started it. */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (mApiFactory == null) {
            return;
        }
        for (AbsWebApi api : mApiFactory.getHandlerApis()) {
            api.onActivityResult(requestCode, resultCode, data);
        }
        for (AbsWebFileApi api : mApiFactory.getFileApis()) {
            api.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mApiFactory != null) {
            for (AbsWebApi api : mApiFactory.getHandlerApis()) {
                api.onWebApiDestroy();
            }
            for (AbsWebFileApi api : mApiFactory.getFileApis()) {
                api.onWebApiDestroy();
            }
            mApiFactory.onDestroy();
        }
    }
}
