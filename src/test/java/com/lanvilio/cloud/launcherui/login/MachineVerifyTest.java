package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.lanvilio.aqua.grand_account.SmsBusinessType;
import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.activity.MachineVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import stubs.engine.ShadowGrandAccount;
import ul.MachineVerifyFragment;

/**
 * The human-machine verification of an SMS login: once the verification page posts its ticket,
 * the code goes to the number and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineVerifyTest {
    private static final String PHONE = "13800000000";

    @Test
    public void passedVerificationSendsTheCodeAndCloses() throws Exception {
        ShadowGrandAccount.addAccount(PHONE, "");
        MachineVerifyActivity activity = Robolectric.buildActivity(MachineVerifyActivity.class).setup().get();
        // The verification page, as the workbench's UI router hands it to the screen.
        MachineVerifyFragment page = new MachineVerifyFragment();
        page.setMobileCode("86");
        page.setMobileNumber(PHONE);
        page.setBusinessType(SmsBusinessType.Login);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.machine_verify_web_container, page).commitNow();

        Object bridge = shadowOf((WebView) page.getView()).getJavascriptInterface("WVJBInterface");
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        // The page's bridge call, as the verification page makes it when it passes.
        call.invoke(bridge, "postMessage", "{\"param\":{\"randStr\":\"ticket-1\"}}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowGrandAccount.getSentCode(PHONE));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
