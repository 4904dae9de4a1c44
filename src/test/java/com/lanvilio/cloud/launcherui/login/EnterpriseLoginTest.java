/*
 * Drives the enterprise login screens against stub account and common-info engines.
 * LoginActivity's enterprise page resolves a typed name to an enterprise and starts either
 * EnterpriseLoginActivity, with the domain under extra_arg1, or SsoRegisterActivity. Those pages
 * sign in through AccountServiceImpl and start MainActivity. Screens built through track are
 * destroyed after each test and the account signs out, so no screen or login carries into the next
 * test. Intents are read from each activity's shadow after the main looper is idled.
 */
package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.base.view.WordImageView;
import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.aqua.grandaccount.types.PartySubType;
import com.lanvilio.cloud.launcherui.login.activity.EnterpriseLoginActivity;
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.cloud.launcherui.login.activity.PickEnterpriseActivity;
import com.lanvilio.cloud.launcherui.login.activity.SsoRegisterActivity;
import com.lanvilio.cloud.launcherui.login.view.LoginDropEditText;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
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

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import callback.ResultCallback;
import stubs.engine.ShadowCommonInfo;
import stubs.engine.ShadowGrandAccount;

/**
 * The enterprise login: a name on the enterprise page finds its enterprise and opens its login page
 * or its single sign-on, which returns to the app and signs in; the picker lists an account's
 * enterprises. The enterprise's own login page: its account and password sign in through the account service
 * and open the home screen; an empty account is refused with the page's message.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseLoginTest {
    /** This machine, by name: no fixed address. */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    /** Each test starts signed out and taps as in a fresh process (the page ignores a tap that follows the last one too fast). */
    @Before
    public void setUp() throws Exception {
        // Both stubs keep static state, so they are cleared before each test.
        ShadowGrandAccount.reset();
        ShadowCommonInfo.reset();
        AccountServiceImpl.getInstance().setDispatcherHost(HOST);
        // The domain the enterprise page shows beside its name field, checked in the test of
        // enterprise names.
        ShadowCommonInfo.setEnterpriseDomain("@corp.example");
        // Both timestamps are private statics set by reflection to one second below zero. Any real
        // clock reading then counts as far enough past them: with the clock at 0 ms, a tap comes
        // 1000 ms after the last one.
        Field lastBusy = BrowserUtils.class.getDeclaredField("lastBusy");
        lastBusy.setAccessible(true);
        lastBusy.setLong(null, -Duration.ofSeconds(1).toMillis());
        Field lastClick = BrowserUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -Duration.ofSeconds(1).toMillis());
    }

    @Test
    public void passwordLoginOpensTheHomeScreen() {
        // A plain account with no enterprise; open() supplies a domain directly.
        ShadowGrandAccount.addAccount("bob", "secret");
        // open() skips the enterprise page and passes example.com under extra_arg1.
        EnterpriseLoginActivity activity = open();

        ((LoginDropEditText) activity.findViewById(R.id.et_account)).getEditText().setText("bob");
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret");
        activity.findViewById(R.id.tv_login_button).performClick();
        // Sign-in completes on the main looper, so the test idles before checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AccountServiceImpl.getInstance().isLoggedIn());
        // The home screen must be the next started activity. assertNotNull fails clearly if none
        // started, before getComponent is called.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anAccountFromTheLoginHistorySignsInAgain() {
        // The enterprise must exist for the page to resolve bob to corp.example. The third
        // argument is false here and in every test but the single sign-on one, which passes true.
        ShadowGrandAccount.addEnterprise("corp.example", "Corp", false);
        ShadowGrandAccount.addAccount("bob", "secret");
        // Built from the intent the enterprise page started, and tracked for teardown.
        EnterpriseLoginActivity first = track(Robolectric.buildActivity(EnterpriseLoginActivity.class, signOnAs(openEnterprisePage(), "bob")));
        ((LoginDropEditText) first.findViewById(R.id.et_account)).getEditText().setText("bob");
        ((EditText) first.findViewById(R.id.et_password)).setText("secret");
        first.findViewById(R.id.tv_login_button).performClick();
        // Logs out, then idles a second so any delayed work runs before the second visit.
        AccountServiceImpl.getInstance().logout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        EnterpriseLoginActivity again = track(Robolectric.buildActivity(EnterpriseLoginActivity.class, signOnAs(openEnterprisePage(), "bob")));
        // Reopened, the page fills in the account that signed in before, and the login below types
        // no password.
        assertEquals("bob", ((LoginDropEditText) again.findViewById(R.id.et_account)).getEditText().getText().toString());
        again.findViewById(R.id.tv_login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AccountServiceImpl.getInstance().isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePageOffersTheLastAccountThatSignedIn() {
        ShadowGrandAccount.addEnterprise("orbitalfoo.example", "Orbital", false);
        ShadowGrandAccount.addAccount("kira.ops@orbitalfoo.example", "k-secret");
        ShadowGrandAccount.addAccount("omar.t@orbitalfoo.example", "o-secret");
        // Two sign-ins in turn; the later account must be the one offered.
        signInByEmailAndOut("kira.ops@orbitalfoo.example", "k-secret");
        signInByEmailAndOut("omar.t@orbitalfoo.example", "o-secret");

        LoginActivity login = openEnterprisePage();
        // Switches the enterprise page to e-mail, so the full address finds the enterprise by its
        // suffix.
        login.findViewById(R.id.switch_domain_email).performClick();
        EnterpriseLoginActivity again = track(Robolectric.buildActivity(EnterpriseLoginActivity.class, signOnAs(login, "omar.t@orbitalfoo.example")));
        assertEquals("omar.t@orbitalfoo.example", ((LoginDropEditText) again.findViewById(R.id.et_account)).getEditText().getText().toString());
        again.findViewById(R.id.tv_login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The stub records who signed in: the later account, with no password typed this time.
        assertEquals("omar.t@orbitalfoo.example", ShadowGrandAccount.getLoggedInAccount());
    }

    /** The buttons beside the password, whose art this build lacks, say Clear and Show, then Hide once the password shows; Clear empties it. */
    @Test
    public void theButtonsBesideThePasswordSayWhatATapDoes() {
        EnterpriseLoginActivity activity = open();
        EditText password = activity.findViewById(R.id.et_password);
        // The field is focused and filled, as a user leaves it, before the buttons are read.
        password.requestFocus();
        password.setText("secret");
        View toggle = activity.findViewById(R.id.iv_password_change);
        View clear = activity.findViewById(R.id.iv_clear_password);
        assertTrue(toggle instanceof WordImageView && clear instanceof WordImageView);
        assertEquals("Clear", clear.getContentDescription());
        assertEquals("Show", toggle.getContentDescription());

        toggle.performClick();
        assertEquals("Hide", toggle.getContentDescription());
        // Shown, the field's input type is visible-password text, so the characters appear.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        // Idling a second between taps moves the clock past the page's tap interval, so the next
        // tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        toggle.performClick();
        assertEquals("Show", toggle.getContentDescription());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clear.performClick();
        assertEquals("", password.getText().toString());
    }

    /** Reopened for a remembered account, Show is hidden: the mask fills the field, Clear stands at the row's end and empties it. */
    @Test
    public void aRememberedPasswordsMaskFillsItsFieldWithClearAtTheEnd() {
        ShadowGrandAccount.addEnterprise("corp.example", "Corp", false);
        ShadowGrandAccount.addAccount("bob@corp.example", "secret");
        signInByEmailAndOut("bob@corp.example", "secret");
        LoginActivity login = openEnterprisePage();
        login.findViewById(R.id.switch_domain_email).performClick();
        EnterpriseLoginActivity again = track(Robolectric.buildActivity(EnterpriseLoginActivity.class, signOnAs(login, "bob@corp.example")));
        EditText password = again.findViewById(R.id.et_password);
        View clear = again.findViewById(R.id.iv_clear_password);
        shadowOf(Looper.getMainLooper()).idle();

        // The field holds ten asterisks, not the password typed at the earlier sign-in.
        assertEquals("**********", password.getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.iv_password_change).getVisibility());
        // Clear's right edge equals its parent's width, so Clear is the row's last view. The
        // password's right edge meets Clear's left, so the field takes the room Show would have
        // used.
        assertEquals(((View) clear.getParent()).getWidth(), clear.getRight());
        assertEquals(clear.getLeft(), password.getRight());
        clear.performClick();
        assertEquals("", password.getText().toString());
    }

    /** With Show turned off by the settings, a remembered account keeps its mask and signs in again. */
    @Test
    public void aRememberedAccountSignsInWhenShowIsTurnedOff() {
        // The flag lives in the login_config preferences. commit writes it at once, so the screen
        // built below reads it.
        SharedPreferences config = AppContext.getContext().getSharedPreferences("login_config", Context.MODE_PRIVATE);
        config.edit().putBoolean("pwd_toggle_enabled", false).commit();
        // The finally removes the flag even when an assertion fails, because preferences outlive
        // the test.
        try {
            ShadowGrandAccount.addEnterprise("corp.example", "Corp", false);
            ShadowGrandAccount.addAccount("bob@corp.example", "secret");
            signInByEmailAndOut("bob@corp.example", "secret");
            LoginActivity login = openEnterprisePage();
            login.findViewById(R.id.switch_domain_email).performClick();
            EnterpriseLoginActivity again = track(Robolectric.buildActivity(EnterpriseLoginActivity.class, signOnAs(login, "bob@corp.example")));
            shadowOf(Looper.getMainLooper()).idle();

            // The mask is kept with Show off, and the login below still signs in with the
            // remembered account.
            assertEquals("**********", ((EditText) again.findViewById(R.id.et_password)).getText().toString());
            again.findViewById(R.id.tv_login_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("bob@corp.example", ShadowGrandAccount.getLoggedInAccount());
        } finally {
            config.edit().remove("pwd_toggle_enabled").commit();
        }
    }

    @Test
    public void emptyAccountIsRefusedWithThePagesMessage() {
        EnterpriseLoginActivity activity = open();

        // With no account typed, the click is refused before any sign-in, and the page's message
        // shows in a dialog.
        activity.findViewById(R.id.tv_login_button).performClick();

        // The latest dialog's view tree is searched for an exact text match.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(hasText(dialog, activity.getString(R.string.tk_account_input_tip)));
    }

    @Test
    public void anEmptyPasswordAfterAWrongOneSaysItsOwnMessage() {
        ShadowGrandAccount.addAccount("bob", "secret");
        EnterpriseLoginActivity activity = open();
        ((LoginDropEditText) activity.findViewById(R.id.et_account)).getEditText().setText("bob");
        ((EditText) activity.findViewById(R.id.et_password)).setText("wrong");
        activity.findViewById(R.id.tv_login_button).performClick();
        // Idling a second lets the wrong password's failure dialog appear. It is then dismissed,
        // so the next dialog is the latest one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) activity.findViewById(R.id.et_password)).setText("");
        activity.findViewById(R.id.tv_login_button).performClick();

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The password message, not the account one or the earlier failure's.
        assertTrue(hasText(dialog, activity.getString(R.string.tk_pwd_input_tip)));
    }

    @Test
    public void anEnterpriseNameOpensThatEnterprisesLoginPage() {
        ShadowGrandAccount.addEnterprise("corp.example", "Corp", false);
        LoginActivity login = openEnterprisePage();
        // The page shows the domain that setUp set.
        assertEquals("@corp.example", ((TextView) login.findViewById(R.id.domain_text)).getText().toString());

        Intent next = signOnAs(login, "bob");

        assertEquals(EnterpriseLoginActivity.class.getName(), next.getComponent().getClassName());
        // The page passes the enterprise's domain, without its @, under extra_arg1.
        assertEquals("corp.example", next.getStringExtra("extra_arg1"));
        // By e-mail: the address's suffix names the same enterprise.
        login.findViewById(R.id.switch_domain_email).performClick();
        assertEquals("corp.example", signOnAs(login, "bob@corp.example").getStringExtra("extra_arg1"));
    }

    @Test
    public void withoutTheServersDomainTheTypedNameIsLookedUpAsIs() {
        ShadowGrandAccount.addEnterprise("corp.example", "Corp", false);
        // The host is empty while the page opens, so its domain lookup fails.
        AccountServiceImpl.getInstance().setDispatcherHost("");
        LoginActivity login = openEnterprisePage();
        // The server is set afterwards; the page's domain lookup failed.
        AccountServiceImpl.getInstance().setDispatcherHost(HOST);

        // Not switched to e-mail, the typed text is looked up whole and still yields corp.example.
        assertEquals("corp.example", signOnAs(login, "bob@corp.example").getStringExtra("extra_arg1"));
    }

    @Test
    public void anUnknownEnterpriseStaysOnThePage() {
        LoginActivity login = openEnterprisePage();

        // No enterprise was added, so nothing starts and a toast is shown.
        assertNull(signOnAs(login, "bob"));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singleSignOnReturnsToTheAppAndSignsIn() {
        // true marks this enterprise for single sign-on. Its account has an empty password, as
        // only the sign-on page signs it in.
        ShadowGrandAccount.addEnterprise("corp.example", "Corp", true);
        ShadowGrandAccount.addAccount("bob@corp.example", "");
        Intent next = signOnAs(openEnterprisePage(), "bob");
        assertEquals(SsoRegisterActivity.class.getName(), next.getComponent().getClassName());
        SsoRegisterActivity sso = track(Robolectric.buildActivity(SsoRegisterActivity.class, next));
        // The sign-on page loads a URL under /sso/ on the dispatcher host.
        assertTrue(shadowOf(sso.getWebView()).getLastLoadedUrl().startsWith("http://" + HOST + "/sso/"));

        // The enterprise's page signs bob in and returns to the app's address with its code.
        sso.onUrlChanged(ShadowGrandAccount.ssoSignIn("bob@corp.example", "corp.example"));
        // Idling lets the returned code finish the sign-in and start the home screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("bob@corp.example", ShadowGrandAccount.getLoggedInAccount());
        assertEquals(MainActivity.class.getName(), shadowOf(sso).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePickerListsTheAccountsEnterprisesAndSignsIntoThePickedOne() {
        ShadowGrandAccount.addAccount("bob", "secret");
        // Two enterprise parties for bob, in the order the picker lists them.
        ShadowGrandAccount.addAccountParty("bob", "Corp", PartySubType.Enterprise);
        ShadowGrandAccount.addAccountParty("bob", "Works", PartySubType.Enterprise);
        // Signs in directly through the service first. The picker then lists the logged-in
        // account's parties.
        AccountServiceImpl.getInstance().loginByCommon("bob", "secret", new ResultCallback<>());
        PickEnterpriseActivity picker = track(Robolectric.buildActivity(PickEnterpriseActivity.class));
        ListView parties = picker.findViewById(R.id.pick_party_lv);
        assertEquals(2, parties.getAdapter().getCount());

        // Builds the row view for position 1 to read its name and to pass it to the item click.
        View works = parties.getAdapter().getView(1, null, parties);
        assertEquals("Works", ((TextView) works.findViewById(R.id.party_name_tv)).getText().toString());
        // performItemClick with position 1 and id 1 runs the list's item listener as a tap would.
        parties.performItemClick(works, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // The picked party becomes the current one before the home screen starts.
        assertEquals("Works", AccountServiceImpl.getInstance().getCurPartyName());
        assertEquals(MainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screens a test opened: closed after it, so their login listeners hear no later test's login. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * The controller is recorded before setup, so a screen whose setup throws is still destroyed
     * after the test.
     */
    private static <T extends Activity> T track(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    @After
    public void closeScreens() {
        // Logs out before destroying the screens. Each screen is then destroyed in the order it
        // was opened, and the list is emptied because it is static and shared by all tests.
        AccountServiceImpl.getInstance().logout();
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        opened.clear();
    }

    /** The login screen's enterprise page, as the guide's enterprise item opens it. */
    private static LoginActivity openEnterprisePage() {
        // Login type 1001 opens the enterprise page, and idling lets its domain lookup finish.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("KEY_LOGIN_TYPE", 1001);
        LoginActivity login = track(Robolectric.buildActivity(LoginActivity.class, intent));
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Signs in on the enterprise's own login page, found by the e-mail's suffix, then logs out. */
    private static void signInByEmailAndOut(String email, String password) {
        LoginActivity login = openEnterprisePage();
        login.findViewById(R.id.switch_domain_email).performClick();
        // The page is built from the intent the enterprise page started for this address.
        EnterpriseLoginActivity page = track(Robolectric.buildActivity(EnterpriseLoginActivity.class, signOnAs(login, email)));
        ((LoginDropEditText) page.findViewById(R.id.et_account)).getEditText().setText(email);
        ((EditText) page.findViewById(R.id.et_password)).setText(password);
        page.findViewById(R.id.tv_login_button).performClick();
        // This sign-in finishes within the click, since the assertion follows with no idle.
        assertEquals(email, ShadowGrandAccount.getLoggedInAccount());
        AccountServiceImpl.getInstance().logout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types the account's name on the enterprise page and goes on; the page that opens, if any. */
    private static Intent signOnAs(LoginActivity login, String name) {
        ((EditText) login.findViewById(R.id.et_account)).setText(name);
        // Idling lets the lookup finish and any start be recorded. getNextStartedActivity gives
        // null when nothing started.
        login.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(login).getNextStartedActivity();
    }

    private static EnterpriseLoginActivity open() {
        // Built directly, skipping the enterprise page, with example.com as the enterprise, and
        // not added to opened.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseLoginActivity.class)
                .putExtra("extra_arg1", "example.com");
        return Robolectric.buildActivity(EnterpriseLoginActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly. It returns at
     * the first match.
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
}
