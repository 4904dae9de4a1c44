package com.lanvilio.vc.mobile.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.videophone.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import callback.ResultCallback;
import stubs.engine.ShadowGrandAccount;

/**
 * WeChat bind: the login page opens for the WeChat id, and once the account signs in the page
 * closes and the home screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBindActivityTest {
    /** This machine, by name: no fixed address. */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    @Test
    public void bindPageLoadsAndASignInOpensTheHomeScreen() {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("alice@example.com", "secret");
        AccountServiceImpl.getInstance().setDispatcherHost(HOST);
        AccountServiceImpl.getInstance().fetchMobileSettings(null);
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();

        WechatBindActivity.start(login, "wx-openid-1");
        Intent next = shadowOf(login).getNextStartedActivity();
        WechatBindActivity bind = Robolectric.buildActivity(WechatBindActivity.class, next).setup().get();

        String page = shadowOf(bind.getWebView()).getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://" + HOST + "/login?")
                && page.endsWith("&type=wechat&thirdPartyId=wx-openid-1"));

        AccountServiceImpl.getInstance().loginByCommon("alice@example.com", "secret",
                new ResultCallback<EnterpriseInfo, ErrorInfo>() {});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(bind.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }
}
