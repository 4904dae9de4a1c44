/*
 * Tests of the settings router, looked up by its path through RouterHelper. Engine upgrade offers
 * from ShadowUpgradeJNI open the update prompt only for a newer version. The router's about, help
 * center and feedback methods start screens whose web views load pages on the server's host.
 * Signed-in tests add an account to the account shadow and log in by SMS with the code the shadow
 * recorded, and the teardown logs out after every test. nextStartedFromAppContext reaches, through
 * its instrumentation, the intents started from the app context that AppContext holds.
 */
package com.lanvilio.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.lanvilio.cloud.launcherui.login.activity.PolicyActivity;
import com.lanvilio.cloud.launcherui.login.activity.UserAgreementActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.yltvcommon.abs.arouters.ISettingsARouter;
import com.lanvilio.ylsettings.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import app.AppContext;
import fk.AppActivityManager;
import manager.LoginManager;
import callback.ResultCallback;
import routing.RouterHelper;
import stubs.engine.ShadowGrandAccount;
import web.BaseWebActivity;
import stubs.engine.ShadowUpgradeJNI;

/** The settings router: a new version that the engine downloads is offered, and its screens open. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUpgradeJNI.class)
public class SysSettingARouterTest {

    @Test
    public void newerVersionFromTheEngineOpensTheUpdatePromptAndAnOlderOneDoesNot() {
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // Reporting the activity as started makes the activity manager count the app as in front
        // before any version is offered.
        AppActivityManager.getInstance().onActivityStarted(front);
        // The result is unused; the lookup is made so the router exists before the engine offers a
        // version.
        RouterHelper.getService("/ylsettings/router");
        // What earlier tests started from that context is not this test's.
        while (nextStartedFromAppContext() != null) {
        }

        // A version lower than the installed one; after idling, no intent is recorded.
        ShadowUpgradeJNI.offerNewVersion("0.0.1", "Old", false, true, "/sdcard/old.apk");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStartedFromAppContext());

        // A version number newer than the installed one, so the update prompt is started.
        ShadowUpgradeJNI.offerNewVersion("99.0", "Fixes", false, true, "/sdcard/app.apk");
        shadowOf(Looper.getMainLooper()).idle();
        Intent prompt = nextStartedFromAppContext();
        assertEquals(UpdateActivity.class.getName(), prompt.getComponent().getClassName());
    }

    /**
     * The next screen started from the app context that AppContext keeps: it is set once a run,
     * so it may belong to an earlier test's application, whose own instrumentation records it.
     */
    private static Intent nextStartedFromAppContext() {
        // AppContext's context is a ContextWrapper whose base context holds, in its mMainThread
        // field, the ActivityThread of the application it came from.
        Context base = ((ContextWrapper) AppContext.getContext()).getBaseContext();
        ActivityThread thread = ReflectionHelpers.getField(base, "mMainThread");
        // Shadow.extract yields that thread's shadow instrumentation. Calling
        // getNextStartedActivity on it pops the next recorded intent, or returns null when none is
        // left, which ends the draining loop in the test.
        return ReflectionHelpers.callInstanceMethod(Shadow.extract(thread.getInstrumentation()), "getNextStartedActivity");
    }

    @Test
    public void aboutOpensFromTheRouterAndLeadsToTheUserAgreement() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ISettingsARouter router = (ISettingsARouter) RouterHelper.getService("/ylsettings/router");

        // The router starts the about screen from the given activity, so the intent is recorded on
        // that activity's shadow.
        router.startSettingAboutActivity(from);
        Intent about = shadowOf(from).getNextStartedActivity();
        SettingsAboutActivity screen = Robolectric.buildActivity(SettingsAboutActivity.class, about).setup().get();
        screen.findViewById(R.id.settings_about_agreement).performClick();

        Intent agreement = shadowOf(screen).getNextStartedActivity();
        // The short class name may carry a package part, so cutting after the last dot keeps the
        // simple name. With no dot, lastIndexOf gives -1, so the whole name is kept from index 0.
        assertEquals("UserAgreementActivity", agreement.getComponent().getShortClassName()
                .substring(agreement.getComponent().getShortClassName().lastIndexOf('.') + 1));
    }

    @Test
    public void signedInAboutOpensTheServersAgreementAndPolicy() {
        ShadowGrandAccount.reset();
        // Accounts live in the shadow, which is reset first so accounts from earlier tests don't
        // exist.
        ShadowGrandAccount.addAccount("13800000000", "");
        AccountServiceImpl account = AccountServiceImpl.getInstance();
        // The asserted page addresses are built on this host.
        account.setDispatcherHost("localhost");
        account.sendMobileVerifyCode("13800000000", "86", 0, "", new ResultCallback<>());
        // The code passed is the one the shadow recorded for the verify code request just above,
        // so the SMS login matches it.
        account.loginBySms("13800000000", ShadowGrandAccount.getSentCode("13800000000"), new ResultCallback<>());
        account.fetchMobileSettings(null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((ISettingsARouter) RouterHelper.getService("/ylsettings/router")).startSettingAboutActivity(from);
        SettingsAboutActivity about = Robolectric.buildActivity(SettingsAboutActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        about.findViewById(R.id.settings_about_agreement).performClick();
        BaseWebActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        about.findViewById(R.id.settings_about_policy).performClick();
        BaseWebActivity policy = Robolectric.buildActivity(PolicyActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        // Idling lets the two web views run their posted loads before the last loaded addresses
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://localhost/agreement?client=mobile", shadowOf(agreement.getWebView()).getLastLoadedUrl());
        assertEquals("http://localhost/privacy?client=mobile", shadowOf(policy.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void signedInWithNoPolicyAddressThePolicyPageShowsNoEmailAddress() {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("13800000000", "");
        AccountServiceImpl account = AccountServiceImpl.getInstance();
        account.sendMobileVerifyCode("13800000000", "86", 0, "", new ResultCallback<>());
        account.loginBySms("13800000000", ShadowGrandAccount.getSentCode("13800000000"), new ResultCallback<>());
        // An email is set so the policy page has one it could show; the asserts expect nothing
        // loaded.
        LoginManager.getInstance().updateEmail("alice@mail.test");
        SharedPreferences config = AppContext.getContext().getSharedPreferences("login_config", Context.MODE_PRIVATE);
        // An empty policy address is stored, with commit, so it is written before the page is
        // built.
        config.edit().putString("policy_url", "").commit();
        // The finally block removes the key and clears the email so later tests don't see them.
        try {
            PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();

            // No page data was loaded, and the page closes itself.
            assertNull(shadowOf(policy.getWebView()).getLastLoadDataWithBaseURL());
            assertTrue(policy.isFinishing());
        } finally {
            config.edit().remove("policy_url").commit();
            LoginManager.getInstance().updateEmail(null);
        }
    }

    @After
    public void signOut() {
        // Runs after every test, including those that never log in.
        AccountServiceImpl.getInstance().logout();
    }

    @Test
    public void helpCenterAndFeedbackLoadTheServersPages() {
        // The help and feedback addresses are built on this host.
        AccountServiceImpl.getInstance().setDispatcherHost("localhost");
        AccountServiceImpl.getInstance().fetchMobileSettings(null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ISettingsARouter router = (ISettingsARouter) RouterHelper.getService("/ylsettings/router");

        router.startSettingsHelpCenterActivity(from);
        SettingsWebActivity help = Robolectric.buildActivity(SettingsHelpCenterActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Casting to Context binds the call to the Context-typed signature of the feedback method.
        router.startSettingFeedbackActivity((Context) from);
        SettingsWebActivity feedback = Robolectric.buildActivity(SettingsFeedbackActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://localhost/help?client=mobile", shadowOf(help.getWebView()).getLastLoadedUrl());
        assertEquals("http://localhost/feedback?client=mobile", shadowOf(feedback.getWebView()).getLastLoadedUrl());
    }
}
