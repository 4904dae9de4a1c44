/*
 * Logs a stubbed account in with chosen audio and video conference permissions, opens the type
 * chooser with a meeting parameter, and checks where it goes. With audio only it goes straight to
 * the meet-now screen with call type 3 and finishes. With both it shows a menu dialog and starts
 * nothing. With no permissions it finishes with a toast and no meeting. The teardown clears the
 * stub and refreshes the account session, so a login does not reach the next test.
 */
package com.lanvilio.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.meeting.call.manager.MeetingManager;
import fl.MeetingParam;
import callback.ResultCallback;
import res.StringRes;
import stubs.engine.ShadowGrandAccount;

/** Choosing a meeting's call type by the account's audio and video conference permissions. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTypeChooseActivityTest {
    private static final String ACCOUNT = "alice@example.com";

    @After
    public void logOut() {
        ShadowGrandAccount.reset();
        AccountServiceImpl.getInstance().refreshAccountSession();
    }

    /** Logs in an account that the server lets start audio meetings, video meetings, or both. */
    private static void logInWith(boolean audio, boolean video) {
        ShadowGrandAccount.addAccount(ACCOUNT, "secret");
        ShadowGrandAccount.setConferencePermissions(ACCOUNT, audio, video);
        AccountServiceImpl.getInstance().loginByCommon(ACCOUNT, "secret", new ResultCallback<>());
        // The login completes through the main looper, so it is idled before the chooser reads the
        // permissions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * directLaunch is the only parameter set; it travels in the intent the chooser is built from.
     */
    private static MeetingTypeChooseActivity choose(boolean directLaunch) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingParam param = new MeetingParam();
        param.setDirectLaunch(directLaunch);
        MeetingTypeChooseActivity.startWithParam(from, param);
        return Robolectric.buildActivity(MeetingTypeChooseActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anAccountAllowedOnlyAudioMeetingsStartsAnAudioMeeting() {
        logInWith(true, false);
        MeetingTypeChooseActivity choose = choose(false);

        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(MeetingNowActivity.class.getName(), next.getComponent().getClassName());
        // The parameter passed on under KEY_PARAM must carry call type 3.
        assertEquals(3, ((MeetingParam) next.getParcelableExtra("KEY_PARAM")).getCallType());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void anAccountAllowedBothMeetingTypesIsOfferedTheChoice() {
        logInWith(true, true);
        MeetingTypeChooseActivity choose = choose(false);
        // The menu is added as a fragment, which needs the looper run before it can be found by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((FragmentActivity) choose).getSupportFragmentManager().findFragmentByTag("MenuDialog") != null);
        assertEquals(null, shadowOf(choose).getNextStartedActivity());
    }

    @Test
    public void withoutEitherConferencePermissionNoMeetingStartsAndTheScreenSaysSo() {
        // No login happens here, so the account has neither permission; the parameter asks for a
        // direct launch.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingParam param = new MeetingParam();
        param.setDirectLaunch(true);
        MeetingTypeChooseActivity.startWithParam(from, param);
        MeetingTypeChooseActivity choose = Robolectric.buildActivity(MeetingTypeChooseActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        assertTrue(choose.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(StringRes.B9), ShadowToast.getTextOfLatestToast());
        // The manager stays idle, so no meeting was begun before the refusal.
        assertEquals(MeetingState.IDLE, MeetingManager.getInstance().getMeetingState());
    }
}
