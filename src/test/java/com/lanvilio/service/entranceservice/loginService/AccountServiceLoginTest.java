/*
 * Runs the singleton account service's password and SMS logins against a shadowed account store.
 * One list records what the login callback and a registered login listener hear. setUp seeds one
 * password account and one account with an empty password for SMS, then registers the listener.
 * tearDown unregisters the listener and logs out, because the singleton would otherwise carry both
 * into the next test. Each test idles the main looper so queued callbacks run before the order is
 * checked.
 */
package com.lanvilio.service.entranceservice.loginService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvilio.aqua.grand_account.SmsBusinessType;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import el.AccountLoginListener;
import stubs.engine.ShadowGrandAccount;

/**
 * The login jobs through the entrance account service (route /account/service): a password login
 * and an SMS login sign the account in and tell the account's listeners; a refused login hands
 * the server's code back and tells no one.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceLoginTest {
    private static final String EMAIL = "alice@example.com";
    private static final String PHONE = "13800000000";

    private final AccountServiceImpl service = AccountServiceImpl.getInstance();
    /**
     * Shared log for the callback and the listener; the assertions compare its whole contents in
     * order.
     */
    private final List<String> answers = new ArrayList<>();
    private final AccountLoginListener listener = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            answers.add("listener: logged in");
        }
    };

    private final ResultCallback<EnterpriseInfo, ErrorInfo> loginCallback = new ResultCallback<EnterpriseInfo, ErrorInfo>() {
        @Override
        public void onSuccess(EnterpriseInfo info) {
            answers.add("login ok");
        }

        @Override
        public void onFailure(ErrorInfo error) {
            answers.add("login refused " + error.getCode());
        }
    };

    @Before
    public void setUp() {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount(EMAIL, "secret");
        ShadowGrandAccount.addAccount(PHONE, "");
        service.addLoginListener(listener);
    }

    @After
    public void tearDown() {
        service.removeLoginListener(listener);
        service.logout();
    }

    @Test
    public void passwordLoginSignsInAndTellsTheListeners() {
        // The callback is answered with "login ok" before the listener is told, as the asserted
        // order shows.
        service.loginByCommon(EMAIL, "secret", loginCallback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("login ok", "listener: logged in"), answers);
        assertTrue(service.isLoggedIn());
    }

    @Test
    public void wrongPasswordHandsBackTheServersCode() {
        // A refusal passes the shadow's wrong-credential code to onFailure, the listener never
        // fires and the service stays logged out.
        service.loginByCommon(EMAIL, "wrong", loginCallback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("login refused " + ShadowGrandAccount.WRONG_CREDENTIAL), answers);
        assertFalse(service.isLoggedIn());
    }

    @Test
    public void smsLoginWithTheCodeSentSignsIn() {
        // The send must run first, because getSentCode reads back the code the shadow issued for
        // that number; its success entry lands ahead of both login entries.
        service.sendMobileVerifyCode(PHONE, "+86", SmsBusinessType.Login, "", new ResultCallback<Integer, ErrorInfo>() {
            @Override
            public void onSuccess(Integer seconds) {
                answers.add("code sent");
            }
        });
        service.loginBySms(PHONE, ShadowGrandAccount.getSentCode(PHONE), loginCallback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("code sent", "login ok", "listener: logged in"), answers);
        assertTrue(service.isLoggedIn());
    }
}
