/*
 * Shows a scanned web link in a bridge-enabled WebView and answers a few JavaScript calls from the
 * page. start passes the resolved URL as load_url and the scanned text as raw_url. onInitView
 * reads them and builds the hidden error view, and onBridgeReady registers the handlers before
 * loading load_url. Load errors swap in the error view, retry reloads load_url, and the title
 * bar's open-browser action sends raw_url to an external browser. Every handler replies with JSON
 * of the form {"data":{key:value}}, using msg ok or failure for plain commands.
 */
package com.lanvilio.uc.workbench.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvilio.base.utils.NetworkUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.utils.YSonUtil;
import com.lanvilio.router.IAccountServiceRouter;
import res.DrawableRes;
import res.LayoutRes;
import res.StringRes;
import com.lanvilio.uc.workbench.R;
import com.lanvilio.uc.workbench.ThemeRes;
import com.lanvilio.uc.workbench.ViewIds;

import app.AppContext;

import logging.Logger2;

import web.WebViewActivity;

import locale.LocaleHelper;

import routing.RouterHelper;

import vk.AccountHistoryConfig;

import wendu.webviewjavascriptbridge.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class ScanQRCodeToWebActivity extends WebViewActivity {
    @Override
    public void onBridgeReady(WVJBWebView mBridgeWebView) {
        super.onBridgeReady(mBridgeWebView);

        Logger2.e("ScanQRCodeToWebActivity", " loadUrl->url:" + loadUrl);

        // Replies with {"data":{"locale":...}} from LocaleHelper and ignores the incoming JSON.
        mBridgeWebView.registerHandler("getLocale", (s, send) -> {

            Logger2.e("ScanQRCodeToWebActivity", "getLocale json:" + s);
            sendResponse(buildParams("locale", LocaleHelper.getLocale()), send);
        });
        mBridgeWebView.registerHandler("showNavigationBar", (s, send) -> {
            Logger2.e("ScanQRCodeToWebActivity", "showNavigationBar json:" + s);
            getTitleBarHolder().getContainer().setVisibility(View.VISIBLE);
            respondOk(send);
        });
        mBridgeWebView.registerHandler("hideNavigationBar", (s, send) -> {
            Logger2.e("ScanQRCodeToWebActivity", "hideNavigationBar json:" + s);
            getTitleBarHolder().getContainer().setVisibility(View.GONE);
            respondOk(send);
        });
        // Expects {"param":{"title":...}}. A missing param object, empty input or malformed JSON
        // answers failure. A param object without a title sets an empty title, since optString
        // returns "" for a missing key.
        mBridgeWebView.registerHandler("setTitle", (s, send) -> {
            Logger2.e("ScanQRCodeToWebActivity", "setTitle json:" + s);
            JSONObject paramObj;
            if (!TextUtils.isEmpty(s)) {
                try {
                    paramObj = new JSONObject(s);
                    JSONObject params = paramObj.optJSONObject("param");
                    if (params != null) {
                        String title = params.optString("title");
                        setTitle(title);
                        respondOk(send);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            respondFailure(send);
        });
        mBridgeWebView.registerHandler("postMessage", (s, send) -> {
            Logger2.e("ScanQRCodeToWebActivity", "postMessage json:" + s);
            JSONObject paramObj;
            if (!TextUtils.isEmpty(s)) {
                try {
                    paramObj = new JSONObject(s);
                    JSONObject params = paramObj.optJSONObject("param");
                    if (params != null) {
                        String event = params.optString("event", "");
                        Uri page = Uri.parse(String.valueOf(mBridgeWebView.getUrl()));
                        if ("getToken".equals(event) && AccountHistoryConfig.getWebHost().equals(page.getScheme() + "://" + page.getAuthority())) {
                            IAccountServiceRouter router = (IAccountServiceRouter) RouterHelper.getRouter("/account/service");
                            if (router != null) {
                                sendResponse(buildParams("token", router.getToken()), send);
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            respondFailure(send);
        });

        // Loading follows registration so the handlers exist before the page can call them.
        loadPage(loadUrl);
    }

    @Override
    public void onPageLoaded(WebView view) {
        // The WebView is revealed only if it is hidden and the network is available; a visible
        // view is left as it is.
        if (view.getVisibility() == View.GONE && NetworkUtils.isNetworkAvailable(getActivity())) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadError(String description) {
        Logger2.e("ScanQRCodeToWebActivity", " onLoadError");

        // Swaps the page for the error view; onRetryClick reverses this by reloading load_url and
        // hiding the error view.
        hideWebContent();
        errorView.setVisibility(View.VISIBLE);
    }

    private void onRetryClick(View view) {
        loadPage(loadUrl);
        errorView.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onOpenBrowserClick(View view) {
        // Opens the original scanned text, not the resolved load URL.
        openInBrowser(this, rawUrl);
    }

    /**
     * Offers a chooser of activities that can view the URL. A null or empty URL, or one that no
     * activity resolves, produces a toast instead.
     */
    public final void openInBrowser(Context context, String url) {
        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                Logger2.debug("openBrowser:", intent.resolveActivity(context.getPackageManager()).getClassName());
                context.startActivity(Intent.createChooser(intent, AppContext.getContext().getString(StringRes.CHOOSE_BROWSER)));
            } else {
                ToastUtils.showText(context, "Link error or no browser");
            }
        } else {
            ToastUtils.showText(context, "Link is null");
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        loadUrl = getIntent().getStringExtra("load_url");
        rawUrl = getIntent().getStringExtra("raw_url");

        setTitleBarIcon(2, DrawableRes.ICON_OPEN, ThemeRes.ICON_COLOR);
        setTitleBarText(2, R.string.workbench_open_browser);
        // The error layout is inflated into the container and starts hidden; only onLoadError
        // shows it.
        errorView = LayoutInflater.from(getActivity()).inflate(LayoutRes.LAYOUT_WEB_ERROR, (ViewGroup) findViewById(ViewIds.CONTAINER)).findViewById(ViewIds.ERROR_VIEW);
        retryButton = errorView.findViewById(ViewIds.RETRY_BUTTON);
        retryButton.setOnClickListener(this::onRetryClick);
        errorView.setVisibility(View.GONE);
        setTitleBarClickListener(1, this::onBackClick);
        setTitleBarClickListener(2, this::onOpenBrowserClick);
    }

    /**
     * Wraps a single key and value, for example ("msg","ok"), which sendResponse nests to give
     * {"data":{"msg":"ok"}}.
     */
    public final HashMap<String, Object> buildParams(String key, Object object) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(key, object);
        return params;
    }

    public final void sendResponse(HashMap<String, Object> params, WVJBWebView.WVJBResponseCallback<String> send) {
        // With a null callback nothing is sent.
        if (send != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("data", params);
            send.onResult(YSonUtil.toJson(data));
        }
    }

    public final void respondOk(WVJBWebView.WVJBResponseCallback<String> send) {
        sendResponse(buildParams("msg", "ok"), send);
    }

    public final void respondFailure(WVJBWebView.WVJBResponseCallback<String> send) {
        sendResponse(buildParams("msg", "failure"), send);
    }

    public static void start(Activity mContext, String targetUrl, String rawUrl) {
        Intent intent = new Intent();
        // A null argument leaves its extra unset, so onInitView reads null for it.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(mContext, ScanQRCodeToWebActivity.class);
        if (targetUrl != null) {
            intent.putExtra("load_url", targetUrl);
        }
        if (rawUrl != null) {
            intent.putExtra("raw_url", rawUrl);
        }
        mContext.startActivity(intent);
    }

    public String loadUrl = null;
    public String rawUrl = null;

    public TextView retryButton;
    public View errorView;
}
