package com.lanvilio.module.common.utils;

import android.app.Activity;

import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.vc.mobile.BuildConfig;
import com.lanvilio.vc.mobile.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Signs in with WeChat: asks the WeChat app, through its SDK, to authorise this app with the
 * state the account service gave for the login; WeChat answers the app's WeChat entry screen.
 * The login screens let the SDK go when they close (destoryWXAPI).
 */
public final class WechatLoginUtil {

    private static final String SCOPE_USER_INFO = "snsapi_userinfo";

    private static IWXAPI api;

    private WechatLoginUtil() {
    }

    public static void wechatLogin(Activity activity, String state) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), BuildConfig.WEIXIN_APPID);
        }
        // Without the WeChat app nothing can authorise the login.
        if (!api.isWXAppInstalled()) {
            ToastUtil.toast(activity, R.string.main_wechat_noinstall);
            return;
        }
        api.registerApp(BuildConfig.WEIXIN_APPID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = state;
        api.sendReq(req);
    }

    public static void destoryWXAPI() {
        if (api != null) {
            api.detach();
            api = null;
        }
    }
}
