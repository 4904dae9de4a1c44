/*
 * Shows a converted scan URL in a web view and can open the originally scanned URL in an external
 * browser. startWebScan passes both URLs as extras, which onInitView reads along with setting up a
 * hidden network error tip. The page loads when onWebViewReady fires. A load error hides the web
 * content and shows the tip, whose retry reloads the same URL.
 */
package com.lanvilio.schedule.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.log.Logger;
import com.lanvilio.base.utils.NetworkUtils;
import com.lanvilio.base.utils.ToastUtil;

import web.WebViewActivity;
import com.lanvilio.ylschedule.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class ScanQRCodeToWebActivity extends WebViewActivity {

    public View        netErrorView;
    public TextView    retryView;
    /**
     * loadUrl is what the web view shows; rawUrl is the scanned original handed to the browser.
     */
    public String      loadUrl  = null;
    public String      rawUrl   = null;
    public static void startWebScan(Activity activity, String url, String rawUrl) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(activity, ScanQRCodeToWebActivity.class);
        // Null URLs are not put, so the receiving activity reads null for that extra.
        if(url != null){
            intent.putExtra("load_url", url);
        }

        if(rawUrl != null){
            intent.putExtra("raw_url",rawUrl);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        loadUrl = getIntent().getStringExtra("load_url");
        rawUrl = getIntent().getStringExtra("raw_url");
        setTitleBarIcon(2, R.drawable.ic_nav_more, R.color.white);

        ViewGroup errorViewGroup = (ViewGroup) getContentRoot();
        // With a non-null parent, inflate attaches the layout to the content root and returns that
        // root, so the tip is looked up inside it.
        View inflatedView = LayoutInflater.from(getHostActivity()).inflate(R.layout.schedule_view_network_tip, errorViewGroup);
        netErrorView = inflatedView.findViewById(R.id.net_error_content);
        retryView    = netErrorView.findViewById(R.id.tv_retry);
        retryView.setOnClickListener(this::onRetryClick);
        netErrorView.setVisibility(View.GONE);

        setTitleBarClickListener(1,this::onBackClick);
        setTitleBarClickListener(2,this::onOpenInBrowserClick);
    }

    private void onRetryClick(View view){
        // Reloads the same URL and hides the error tip. onPageLoaded makes the web view visible
        // again once a page loads with a network connection.
        loadUrl(loadUrl);
        netErrorView.setVisibility(View.GONE);
    }

    private void onBackClick(View view){
        finish();
    }

    private void onOpenInBrowserClick(View view){
        openInBrowser(this,rawUrl);
    }

    public final void openInBrowser(Context context, String url) {
        // A null or empty URL only shows a toast.
        if (url == null || url.isEmpty()) {
            ToastUtil.showToast(context, "Link is null");
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // resolveActivity checks that some app can handle ACTION_VIEW for the URI before
            // starting it, and the chooser lets the user pick which browser to use.
            if(intent.resolveActivity(context.getPackageManager())!=null){
                Logger.debug("openBrowser:",intent.resolveActivity(context.getPackageManager()).getClassName());
                context.startActivity(Intent.createChooser(intent, AppContext.getContext().getString(R.string.schedule_choice_open_browser)));
            }else {
                ToastUtil.showToast(context,"Link error or no browser");
            }
        }
    }

    @Override
    public void onWebViewReady(WVJBWebView webView) {
        super.onWebViewReady(webView);
        Logger.info(TAG, " loadUrl->url:" + loadUrl);
        loadUrl(loadUrl);
    }

    @Override
    public void onPageLoaded(WebView webView) {
        // The web view is shown again only if it was GONE and the network is connected, so a page
        // that loads while offline stays hidden.
        if (webView.getVisibility() == View.GONE && NetworkUtils.isConnected(getHostActivity())) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadError(String s) {
        Logger.info(TAG," onLoadError");
        hideWebContent();
        netErrorView.setVisibility(View.VISIBLE);
    }

}
