package com.lanvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanvilio.mobile.phone.p2p.ui.PhoneCallActivity;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.stubs.phone.ShadowCall;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import callback.ResultCallback;
import manager.CallManager;
import res.StringRes;
import routing.RouterHelper;
import stubs.engine.ShadowGrandAccount;

/** Joining a third-party meeting by a device's address, from the meeting router. */
@RunWith(RobolectricTestRunner.class)
public class JoinThirdMeetingActivityTest {

    private static JoinThirdMeetingActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((IMeetingUIRouter) RouterHelper.getService("/yltalk/router")).openJoinThirdMeetingActivity(from);
        return Robolectric.buildActivity(JoinThirdMeetingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void joinWaitsForANumberAndNeedsTheUserSignedIn() {
        ServiceManager.getAccountService().logout(null);
        JoinThirdMeetingActivity join = open();
        assertFalse(join.joinButton.isEnabled());

        join.meetingInput.setText("room@sip.example.org");
        assertTrue(join.joinButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        join.joinButton.performClick();

        assertEquals(RuntimeEnvironment.getApplication().getString(StringRes.meeting_login_third_party_without_login),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignedInUserCallsTheDevicesAddress() {
        ShadowCall.reset();
        ShadowGrandAccount.addAccount("third@example.com", "secret");
        AccountServiceImpl.getInstance().loginByCommon("third@example.com", "secret", new ResultCallback<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JoinThirdMeetingActivity join = open();
        join.meetingInput.setText("room@h323.example.org");
        join.joinButton.performClick();

        assertEquals("room@h323.example.org", ShadowCall.getCall(1).number);
        assertEquals(PhoneCallActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        CallManager.getInstance().hangupAll();
        ShadowGrandAccount.reset();
        AccountServiceImpl.getInstance().refreshAccountSession();
    }
}
