/*
 * A web screen for joining an enterprise, loaded only after the web view is ready. It requests the
 * create-enterprise page URL from the account service, marks it as a join with type=join, adds the
 * language and loads it. A failed request or an empty URL closes the screen. It also closes itself
 * once the page navigates to the configured finish address.
 */
package lanvilio.com.contact.kotlin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvilio.router.IAccountServiceRouter;

import web.BaseWebActivity;

import res.StringRes;

import com.lanvilio.base.utils.ErrorInfo;

import callback.ResultCallback;

import locale.LocaleHelper;

import routing.RouterHelper;

import vk.AccountHistoryConfig;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * 加入企业
 */
public class JoinEnterpriseActivity extends BaseWebActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, JoinEnterpriseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onUrlChanged(String url) {
        super.onUrlChanged(url);
        // 跳转到结束地址时关闭当前页面
        if(!TextUtils.isEmpty(url) && url.contains(AccountHistoryConfig.getJoinFinishUrl())){
            finish();
        }
    }

    @Override
    public void onWebViewReady(WVJBWebView webView) {
        super.onWebViewReady(webView);

        IAccountServiceRouter accountService = getAccountService();
        // The create-enterprise endpoint is reused here; the type=join parameter appended below
        // selects the join flow.
        accountService.getMobileCreateEnterprise(new ResultCallback<String, ErrorInfo>(this.getCallbackHost()) {
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                JoinEnterpriseActivity.this.finish();
            }

            @Override
            public void onSuccess(String url) {
                if (!TextUtils.isEmpty(url)) {
                    // With language "en", a URL ending in "?a=1" becomes "?a=1&type=join&lang=en".
                    startWithUrl(JoinEnterpriseActivity.this, url + "&type=join&lang=" + LocaleHelper.getLanguage());
                } else {
                    JoinEnterpriseActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        setTitle(StringRes.join_enterprise_title);
    }

    public static void startWithUrl(JoinEnterpriseActivity activity, String url){
        activity.loadUrl(url);
    }

    /**
     * Resolved by route path on each call; the cast assumes that path is registered with an
     * IAccountServiceRouter.
     */
    public final IAccountServiceRouter getAccountService() {
        return (IAccountServiceRouter) RouterHelper.getService("/account/service");
    }
}
