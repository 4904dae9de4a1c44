/*
 * Drives the login pages under Robolectric: each test builds an activity with setup(), fills
 * fields through type, clicks views and idles the main looper so posted callbacks run, then checks
 * started intents, toasts and dialogs. ShadowGrandAccount holds the accounts and records each code
 * the pages send, so tests read codes back from it instead of guessing. setUp resets it and
 * registers both accounts; tests then add parties or a second step to them. AccountServiceImpl is
 * a shared singleton, so setUp points it at HOST and signOut logs it out after every test.
 * assertHomeOpened pops the next started intent, so a test that first checks another page must
 * read that page's intent before calling it.
 */
package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.grandaccount.types.PartySubType;
import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.activity.CountryListActivity;
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.cloud.launcherui.login.activity.PickEnterpriseActivity;
import com.lanvilio.cloud.launcherui.login.activity.RegisterActivity;
import com.lanvilio.cloud.launcherui.login.activity.ServerSettingActivity;
import com.lanvilio.cloud.launcherui.login.activity.TwoFactorAuthActivity;
import com.lanvilio.cloud.launcherui.login.bind.TwoFactorBindActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;
import com.lanvilio.ylservice.account.bean.TwoFactorType;
import com.lanvilio.videophone.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

import callback.ResultCallback;
import config.ConfigCenter;
import stubs.engine.ShadowGrandAccount;

/**
 * The login screen's pages: an e-mail login and an SMS login through the account service open the
 * home screen (a two-factor account's after the code sent to its phone, an account in two
 * enterprises' in the one picked); what the pages refuse to
 * send shows its message; the register page is the saved server's.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String EMAIL = "alice@example.com";
    private static final String PHONE = "13800000000";
    /** This machine, by name: no fixed address. */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    @Before
    public void setUp() {
        // The shadow's state is static, so parties, second steps and sent codes from an earlier
        // test are cleared before the accounts are added again.
        ShadowGrandAccount.reset();
        // Without a dispatcher host the e-mail page refuses to send, as
        // emailPageRefusesWhatItCannotSend shows, so every login test needs this set first.
        AccountServiceImpl.getInstance().setDispatcherHost(HOST);
        ShadowGrandAccount.addAccount(EMAIL, "secret");
        // The phone account signs in only by the SMS code, so its password is never typed.
        ShadowGrandAccount.addAccount(PHONE, "");
    }

    /** A test's login ends with it. */
    @After
    public void signOut() {
        // The singleton keeps its login across tests; without this, isLoggedIn would start true in
        // the next one.
        AccountServiceImpl.getInstance().logout();
    }

    /** The user types the account's e-mail and password on the e-mail page and taps Login. */
    private static void signInByEmail(LoginActivity activity) {
        type(activity, R.id.et_email, EMAIL);
        type(activity, R.id.et_password, "secret");
        activity.findViewById(R.id.login_button).performClick();
        // The click only posts the login work; idling runs it and its callbacks before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emailLoginOpensTheHomeScreen() {
        LoginActivity activity = open(1002);

        signInByEmail(activity);

        assertTrue(AccountServiceImpl.getInstance().isLoggedIn());
        assertHomeOpened(activity);
    }

    /** The user asks for the SMS code on the phone page, types the code sent and logs in. */
    private static void signInBySms(LoginActivity activity) {
        type(activity, R.id.et_phone, PHONE);
        activity.findViewById(R.id.tv_get_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The code is whatever the shadow recorded for this number after the get-code click, so
        // the test never hard-codes it.
        type(activity, R.id.et_code, ShadowGrandAccount.getSentCode(PHONE));
        activity.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsLoginWithTheSentCodeOpensTheHomeScreen() {
        LoginActivity activity = open(1000);

        signInBySms(activity);

        assertHomeOpened(activity);
    }

    @Test
    public void smsLoginOfAnAccountInTwoEnterprisesOpensHomeInThePickedOne() {
        ShadowGrandAccount.addAccountParty(PHONE, "Corp", PartySubType.Enterprise);
        ShadowGrandAccount.addAccountParty(PHONE, "Works", PartySubType.Enterprise);
        LoginActivity activity = open(1000);
        signInBySms(activity);

        // With two enterprise parties the login stops at the picker instead of opening home, and
        // this pops that intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickEnterpriseActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PickEnterpriseActivity> picking = Robolectric.buildActivity(PickEnterpriseActivity.class, next).setup();
        PickEnterpriseActivity picker = picking.get();
        ListView parties = picker.findViewById(R.id.pick_party_lv);
        // Position 1 is the second row, so the party expected is the second one added.
        parties.performItemClick(parties.getAdapter().getView(1, null, parties), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Works", AccountServiceImpl.getInstance().getCurPartyName());
        assertHomeOpened(activity);
        picking.destroy();
    }

    @Test
    public void aRememberedEnterpriseIsTheNextSmsLoginsWithoutThePicker() {
        ShadowGrandAccount.addAccountParty(PHONE, "Corp", PartySubType.Enterprise);
        ShadowGrandAccount.addAccountParty(PHONE, "Harbor Lane Freight", PartySubType.Enterprise);
        LoginActivity first = open(1000);
        signInBySms(first);
        ActivityController<PickEnterpriseActivity> picking = Robolectric.buildActivity(PickEnterpriseActivity.class,
                shadowOf(first).getNextStartedActivity()).setup();
        PickEnterpriseActivity picker = picking.get();
        // Ticking the checkbox before picking makes the choice remembered for this account's next
        // login.
        picker.findViewById(R.id.login_agree_checkbox).performClick();
        ListView parties = picker.findViewById(R.id.pick_party_lv);
        parties.performItemClick(parties.getAdapter().getView(1, null, parties), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        picking.destroy();
        // Logging out and idling returns the service to signed-out state while keeping the
        // remembered party, so the second login goes straight home.
        AccountServiceImpl.getInstance().logout();
        shadowOf(Looper.getMainLooper()).idle();

        LoginActivity again = open(1000);
        signInBySms(again);

        assertEquals("Harbor Lane Freight", AccountServiceImpl.getInstance().getCurPartyName());
        assertHomeOpened(again);
    }

    @Test
    public void thePickedCountryCodeGoesWithTheSmsRequest() {
        LoginActivity activity = open(1000);

        activity.findViewById(R.id.tv_area_code).performClick();
        Intent countries = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountryListActivity.class.getName(), countries.getComponent().getClassName());
        // The country list is not run; its result is handed back directly, and the page adds the
        // plus sign, so "44" becomes "+44".
        shadowOf(activity).receiveResult(countries, Activity.RESULT_OK, new Intent().putExtra("area_code", "44"));
        type(activity, R.id.et_phone, PHONE);
        activity.findViewById(R.id.tv_get_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("+44", ShadowGrandAccount.getSentCountryCode(PHONE));
    }

    @Test
    public void twoFactorLoginOpensHomeAfterTheCodeSentToItsPhone() {
        ShadowGrandAccount.setTwoFactor(EMAIL, PHONE);
        LoginActivity activity = open(1002);
        signInByEmail(activity);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TwoFactorAuthActivity.class.getName(), next.getComponent().getClassName());
        TwoFactorAuthActivity second = Robolectric.buildActivity(TwoFactorAuthActivity.class, next).setup().get();
        assertTrue(((TextView) second.findViewById(R.id.two_factor_tip_text)).getText().toString().contains(PHONE));
        // The first step alone does not log in; only the confirmed code finishes it.
        assertFalse(AccountServiceImpl.getInstance().isLoggedIn());
        // The human-machine verification passed; its page sends the code (see MachineVerifyTest).
        AccountServiceImpl.getInstance().sendTwoFactorVerifyCodeByMachineVerify(TwoFactorType.Message, "ticket", new ResultCallback<>());
        // Second-step codes are kept by the ordinal of the type they were sent with, here the
        // message type.
        type(second, R.id.two_factor_code_input, ShadowGrandAccount.getSentTwoFactorCode(TwoFactorType.Message.ordinal()));
        second.findViewById(R.id.two_factor_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Home is started from the login page, which finishes, not from the second-step page.
        assertHomeOpened(activity);
    }

    @Test
    public void aPhoneBoundAtTheSecondStepGetsTheNextLoginsCode() {
        ActivityController<LoginActivity> login = emailLoginThatMustBindAPhone();
        TwoFactorBindActivity bind = Robolectric.buildActivity(TwoFactorBindActivity.class, shadowOf(login.get()).getNextStartedActivity()).setup().get();
        // The tip of the next login's second step names the phone just bound, which proves the
        // bind took effect.
        assertTrue(bindAndSignInAgain(login, bind, "86").contains(PHONE));
    }

    @Test
    public void aBrazilianPhonePickedOnTheBindPageGetsTheNextLoginsCode() throws InterruptedException {
        ActivityController<LoginActivity> login = emailLoginThatMustBindAPhone();
        TwoFactorBindActivity bind = Robolectric.buildActivity(TwoFactorBindActivity.class, shadowOf(login.get()).getNextStartedActivity()).setup().get();
        // The countries come from the engine in the background: the user opens the list again until it shows them.
        RecyclerView countries = null;
        // At most 100 tries of 20 ms, about two seconds, each reopening the dialog; if the list
        // never fills, the loop gives up and the assertions below fail.
        for (int i = 0; i < 100 && (countries == null || countries.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            bind.findViewById(R.id.tv_area_code).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            countries = ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_items);
        }
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_select_search)).setText("Brazil");
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView creates its rows only on layout, so without an exact 480 by 800 pass
        // getChildCount stays 0.
        countries.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        countries.layout(0, 0, 480, 800);
        // After filtering on "Brazil", exactly one country row remains.
        assertEquals(1, countries.getChildCount());
        assertTrue(hasText(countries.getChildAt(0), "Brazil (+55)"));
        countries.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bindAndSignInAgain(login, bind, "55").contains(PHONE));
    }

    /** The code fields of the second step's pages say what they take: they stood as bare lines. */
    @Test
    public void theSecondStepsCodeFieldsSayVerificationCode() {
        ActivityController<LoginActivity> login = emailLoginThatMustBindAPhone();
        ActivityController<TwoFactorBindActivity> bind = Robolectric.buildActivity(TwoFactorBindActivity.class, shadowOf(login.get()).getNextStartedActivity()).setup();
        // Setting the phone straight on the account skips the bind, so the next login reaches the
        // code page.
        ShadowGrandAccount.setTwoFactor(EMAIL, PHONE);
        // The page was stopped behind the bind page and must be resumed before its button is
        // clicked; its fields still hold the e-mail and password.
        login.start().resume();
        login.get().findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<TwoFactorAuthActivity> second = Robolectric.buildActivity(TwoFactorAuthActivity.class, shadowOf(login.get()).getNextStartedActivity()).setup();

        String code = login.get().getString(R.string.login_hint_verification_code);
        assertEquals(code, String.valueOf(((EditText) bind.get().findViewById(R.id.edit_code)).getHint()));
        assertEquals(code, String.valueOf(((EditText) second.get().findViewById(R.id.two_factor_code_input)).getHint()));
        second.destroy();
        bind.destroy();
        login.destroy();
    }

    /** The e-mail page signs in an account that must bind a phone first; the page is stopped behind the bind page. */
    private static ActivityController<LoginActivity> emailLoginThatMustBindAPhone() {
        // An empty phone on a second-step account sends the login to the bind page instead of the
        // code page.
        ShadowGrandAccount.setTwoFactor(EMAIL, "");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("KEY_LOGIN_TYPE", 1002)).setup();
        signInByEmail(login.get());
        // Pausing and stopping mirrors the page going behind the bind page, so a later
        // start().resume() is a legal lifecycle step.
        login.pause().stop();
        return login;
    }

    /** Binds PHONE under this country code by the code sent to it, signs in again, and gives the second step's tip. */
    private static String bindAndSignInAgain(ActivityController<LoginActivity> login, TwoFactorBindActivity bind, String country) {
        type(bind, R.id.edit_account, PHONE);
        bind.findViewById(R.id.send_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow keys bind codes by country code, a space and the number, for example "55
        // 13800000000".
        type(bind, R.id.edit_code, ShadowGrandAccount.getSentCode(country + " " + PHONE));
        bind.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The login page is brought back as if the bind page had closed; the e-mail fields keep
        // what signInByEmail typed.
        login.start().resume();

        login.get().findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(TwoFactorAuthActivity.class.getName(), next.getComponent().getClassName());
        TwoFactorAuthActivity second = Robolectric.buildActivity(TwoFactorAuthActivity.class, next).setup().get();
        return ((TextView) second.findViewById(R.id.two_factor_tip_text)).getText().toString();
    }

    @Test
    public void emailPageRefusesWhatItCannotSend() {
        LoginActivity activity = open(1002);

        // Each step fixes the problem the previous check caught, so the next check is reached:
        // blank account, bad format, blank password, then no server.
        type(activity, R.id.et_email, "");
        assertRefused(activity, R.string.login_account_blank_error);
        type(activity, R.id.et_email, "alice");
        assertRefused(activity, R.string.email_format_error);
        type(activity, R.id.et_email, EMAIL);
        assertRefused(activity, R.string.login_password_blank_error);
        type(activity, R.id.et_password, "secret");
        // With the dispatcher host cleared, only the server check can still fail.
        AccountServiceImpl.getInstance().setDispatcherHost("");
        assertRefused(activity, R.string.login_server_address_hint);
    }

    @Test
    public void smsPageRefusesACodeThatIsNotSixDigits() {
        LoginActivity activity = open(1000);

        type(activity, R.id.et_phone, PHONE);
        // Three digits fall short of six, so the page refuses before sending.
        type(activity, R.id.et_code, "123");
        assertRefused(activity, R.string.login_six_digital_tips);
    }

    @Test
    public void registerPageOfTheSavedServerComesBackToTheEmailPage() {
        // Clearing the config first ensures the register address comes from the server saved next,
        // not one left by another test.
        ConfigCenter.getInstance().clearConfig(null);
        ServerSettingActivity settings = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();
        type(settings, R.id.account_edit, HOST);
        settings.applyServerSettings();
        LoginActivity login = open(1002);

        login.findViewById(R.id.tv_register).performClick();
        Intent registerIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), registerIntent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, registerIntent).setup().get();
        String page = shadowOf(register.getWebView()).getLastLoadedUrl();
        // The register page loads from the saved host; the page string is the failure message if
        // the prefix differs.
        assertTrue(page, page.startsWith("http://" + HOST + "/register?"));
        // The register page, once done, goes to the server's login address with the new account.
        register.interceptUrl("http://" + HOST + "/login?username=dave@example.com&type=email");

        // Intercepting the login address starts the login page again with the new account's e-mail
        // filled in.
        Intent back = shadowOf(register).getNextStartedActivity();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        assertEquals("dave@example.com", ((EditText) again.findViewById(R.id.et_email)).getText().toString());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginActivity activity = open(1000);

        type(activity, R.id.et_phone, PHONE);
        activity.findViewById(R.id.tv_get_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks a six-digit code that differs from the sent one: if the sent code is "000000" it
        // types "111111", otherwise "000000".
        type(activity, R.id.et_code, "000000".equals(ShadowGrandAccount.getSentCode(PHONE)) ? "111111" : "000000");
        activity.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String message = ErrorCodeMapper.getErrorMessage(ShadowGrandAccount.WRONG_CREDENTIAL);
        // The server's message is searched for in the latest dialog's whole view tree, not in a
        // toast.
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message));
        // A failed login keeps the page open for another try.
        assertFalse(activity.isFinishing());
    }

    /**
     * Depth-first search over the view tree for a TextView whose text equals the given text
     * exactly; it stops at the first match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views can be clicked at
     * once; the extra chooses which login page it shows.
     */
    private static LoginActivity open(int loginType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("KEY_LOGIN_TYPE", loginType);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks Login and compares the latest toast, so the refusal must show as a toast and not a
     * dialog.
     */
    private static void assertRefused(LoginActivity activity, int message) {
        activity.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static void assertHomeOpened(LoginActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each started page can be read
        // only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login page must finish as home opens, or back would return to it.
        assertTrue(activity.isFinishing());
    }
}
