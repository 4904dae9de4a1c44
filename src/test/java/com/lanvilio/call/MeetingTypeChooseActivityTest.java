package com.lanvilio.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.meeting.call.manager.MeetingManager;
import fl.MeetingParam;
import res.StringRes;

/** Choosing a meeting's call type by the account's audio and video conference permissions. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTypeChooseActivityTest {

    @Test
    public void withoutEitherConferencePermissionNoMeetingStartsAndTheScreenSaysSo() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingParam param = new MeetingParam();
        param.setDirectLaunch(true);
        MeetingTypeChooseActivity.startWithParam(from, param);
        MeetingTypeChooseActivity choose = Robolectric.buildActivity(MeetingTypeChooseActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        assertTrue(choose.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(StringRes.B9), ShadowToast.getTextOfLatestToast());
        assertEquals(MeetingState.IDLE, MeetingManager.getInstance().getMeetingState());
    }
}
