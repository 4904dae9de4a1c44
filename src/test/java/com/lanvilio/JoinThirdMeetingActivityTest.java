package com.lanvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import res.StringRes;
import routing.RouterHelper;

/** Joining a third-party meeting by a device's address, from the meeting router. */
@RunWith(RobolectricTestRunner.class)
public class JoinThirdMeetingActivityTest {

    @Test
    public void joinWaitsForANumberAndNeedsTheUserSignedIn() {
        ServiceManager.getAccountService().logout(null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((IMeetingUIRouter) RouterHelper.getService("/yltalk/router")).openJoinThirdMeetingActivity(from);
        JoinThirdMeetingActivity join = Robolectric.buildActivity(JoinThirdMeetingActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertFalse(join.joinButton.isEnabled());

        join.meetingInput.setText("room@sip.example.org");
        assertTrue(join.joinButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        join.joinButton.performClick();

        assertEquals(RuntimeEnvironment.getApplication().getString(StringRes.meeting_login_third_party_without_login),
                ShadowToast.getTextOfLatestToast());
    }
}
