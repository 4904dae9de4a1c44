package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.cloud.launcherui.login.activity.RetrievePasswordActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

import stubs.engine.ShadowGrandAccount;

/**
 * Forgot password from the e-mail login page: the retrieve page asks the server's page for the
 * typed account, and the page's return address opens the login page of the account it names.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordTest {
    private static final String EMAIL = "alice@example.com";
    /** This machine, by name: no fixed address. */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    @Before
    public void setUp() {
        ShadowGrandAccount.reset();
        AccountServiceImpl.getInstance().setDispatcherHost(HOST);
        AccountServiceImpl.getInstance().fetchMobileSettings(null);
    }

    @Test
    public void forgotPasswordLoadsTheAccountsPageAndReturnsToItsLoginPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("KEY_LOGIN_TYPE", 1002);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(EMAIL);

        login.findViewById(R.id.tv_forget_password).performClick();
        Intent retrieveIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(RetrievePasswordActivity.class.getName(), retrieveIntent.getComponent().getClassName());
        RetrievePasswordActivity retrieve =
                Robolectric.buildActivity(RetrievePasswordActivity.class, retrieveIntent).setup().get();
        String page = shadowOf(retrieve.getWebView()).getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://" + HOST) && page.contains("&type=email&username=" + EMAIL));

        // The page, once the password is reset, goes to the login address with the account.
        retrieve.interceptUrl("http://" + HOST + "/login?username=13800000000&type=mobile&mobileCode=86");

        Intent back = shadowOf(retrieve).getNextStartedActivity();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        assertEquals("13800000000", ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
        assertTrue(retrieve.isFinishing());
    }
}
