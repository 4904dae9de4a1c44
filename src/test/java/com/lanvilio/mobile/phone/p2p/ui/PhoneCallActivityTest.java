/*
 * End-to-end Robolectric tests of the phone call screen, driven through the phone service, the
 * dial pad, the UI router and shadow calls. Started activities are not opened here, so
 * openedCallScreen pops the next started intent, checks that it targets PhoneCallActivity, builds
 * the screen from it and keeps each controller in screens. The @After step hangs up every call,
 * idles the looper, then destroys those screens. The call log is read back through the call-log
 * service callback. The main looper is idled after each action so that posted state changes reach
 * the screen.
 */
package com.lanvilio.mobile.phone.p2p.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.mobile.phone.calllog.ui.CallDialPanActivity;
import com.lanvilio.router.IPhoneServiceRouter;
import com.lanvilio.router.IPhoneUIRouter;
import com.lanvilio.service.phone.api.router.PhoneServiceImpl;
import com.lanvilio.stubs.phone.ShadowCall;
import com.lanvilio.stubs.phone.ShadowCallHistory;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import callback.ResultCallback;
import entry.CallLogEntry;
import record.CallRecord;
import res.R;
import routing.RouterHelper;
import service.PhoneServices;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCall.class, ShadowCallHistory.class},
        instrumentedPackages = {"com.lanvilio.aqua.call", "com.lanvilio.aqua.call_history"})
public class PhoneCallActivityTest {
    // Holds every call screen built by openedCallScreen, so that the @After step can take each one
    // down.
    private final List<ActivityController<PhoneCallActivity>> screens = new ArrayList<>();
    private PhoneServiceImpl phone;

    /** AppContext keeps the first application of the process: it is pointed at this test's. */
    @Before
    public void line() {
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", RuntimeEnvironment.getApplication());
        ShadowCall.reset();
        ShadowCallHistory.reset();
        // The service found by route path is cast to PhoneServiceImpl, the type whose methods the
        // tests call; any other type behind the path would throw ClassCastException here.
        phone = (PhoneServiceImpl) (IPhoneServiceRouter) RouterHelper.getService("/servicephone/service");
    }

    @After
    public void hangUpWhatIsLeft() {
        // Calls are ended and the looper idled before the screens are destroyed, so end-of-call
        // work runs while the screens still exist.
        phone.hangupAll();
        idle();
        for (ActivityController<PhoneCallActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The call screen that the app asked to start, as the platform would open it. */
    private PhoneCallActivity openedCallScreen() {
        // Pops the next intent the application started; if there is none, the null intent fails at
        // the next line.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneCallActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PhoneCallActivity> screen = Robolectric.buildActivity(PhoneCallActivity.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static String text(PhoneCallActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // Collects each entry's record when onSuccess delivers it; if onSuccess has not run by the
    // time idle returns, the list comes back empty.
    private static List<CallRecord> callLog() {
        List<CallRecord> records = new ArrayList<>();
        PhoneServices.getCallLogService().getCallLogGroups(new ResultCallback<List<CallLogEntry>, ErrorInfo>() {
            @Override
            public void onSuccess(List<CallLogEntry> entries) {
                for (CallLogEntry entry : entries) {
                    records.add(entry.getCallLog());
                }
            }
        });
        idle();
        return records;
    }

    @Test
    public void aDialledCallShowsOnTheCallScreenAndOnceHungUpIsInTheCallLog() {
        CallDialPanActivity pad = Robolectric.buildActivity(CallDialPanActivity.class).setup().get();
        ((TextView) pad.findViewById(R.id.edit_input)).setText("10086");
        pad.findViewById(R.id.btn_call).performClick();
        idle();

        PhoneCallActivity screen = openedCallScreen();
        assertEquals("10086", text(screen, R.id.phone_call_number));
        // Before the far end answers, the state reads "Calling…"; after the answer it changes to
        // the elapsed time "00:00".
        assertEquals("Calling…", text(screen, R.id.phone_call_state));
        assertTrue(phone.isInPhone());

        ShadowCall.remoteAnswer(1);
        idle();
        assertEquals("00:00", text(screen, R.id.phone_call_state));

        screen.findViewById(R.id.phone_call_hangup).performClick();
        idle();

        assertTrue(screen.isFinishing());
        assertFalse(phone.isInPhone());
        // After the hang-up the log holds that one call, with its number and the ANSWERED status.
        List<CallRecord> log = callLog();
        assertEquals(1, log.size());
        assertEquals("10086", log.get(0).getNumber());
        assertEquals(PhoneCallStatus.ANSWERED, log.get(0).getStatus());
    }

    @Test
    public void anIncomingCallRingsOnTheCallScreenUntilThePhoneServiceAnswersIt() {
        // ringIn returns the id of the ringing call, which phone.answer takes below.
        int callId = ShadowCall.ringIn("2001");
        idle();

        PhoneCallActivity screen = openedCallScreen();
        assertEquals("2001", text(screen, R.id.phone_call_number));
        assertEquals("Incoming call", text(screen, R.id.phone_call_state));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.phone_call_answer).getVisibility());

        phone.answer(callId);
        idle();

        // Answering through the service rather than the screen must still hide the answer button
        // and show "00:00" on the open screen.
        assertEquals(View.GONE, screen.findViewById(R.id.phone_call_answer).getVisibility());
        assertEquals("00:00", text(screen, R.id.phone_call_state));
        assertEquals("2001", phone.getActivePhoneSession().getRemoteNumber());
    }

    @Test
    public void anAnsweredCallIsMutedAndPutOnTheSpeakerFromTheCallScreen() {
        int callId = ShadowCall.ringIn("2004");
        idle();
        PhoneCallActivity screen = openedCallScreen();
        // The row holding the mute button stays hidden while the call rings.
        assertEquals(View.GONE, ((View) screen.findViewById(R.id.phone_call_mute).getParent()).getVisibility());
        screen.findViewById(R.id.phone_call_answer).performClick();
        idle();

        screen.findViewById(R.id.phone_call_mute).performClick();
        screen.findViewById(R.id.phone_call_speaker).performClick();
        idle();

        assertTrue(ShadowCall.getCall(callId).muted);
        // After muting, the buttons name the opposite action, "Unmute" and "Earpiece". A second
        // mute click unmutes the shadow call and sets the label back to "Mute".
        assertEquals("Unmute", text(screen, R.id.phone_call_mute));
        assertEquals("Earpiece", text(screen, R.id.phone_call_speaker));
        screen.findViewById(R.id.phone_call_mute).performClick();
        idle();
        assertFalse(ShadowCall.getCall(callId).muted);
        assertEquals("Mute", text(screen, R.id.phone_call_mute));
    }

    @Test
    public void hangingUpARingingCallRefusesItAndAnUnansweredOneIsMissed() {
        ShadowCall.ringIn("2002");
        idle();
        // Hanging up the ringing 2002 from its screen refuses it; the far end then hangs up 2003
        // before it is answered.
        openedCallScreen().findViewById(R.id.phone_call_hangup).performClick();
        idle();
        int missed = ShadowCall.ringIn("2003");
        idle();
        ShadowCall.remoteHangUp(missed);
        idle();

        List<CallRecord> log = callLog();
        // The log lists the newer call first: 2003 as MISSED at index 0, then 2002 as REFUSED at
        // index 1.
        assertEquals(PhoneCallStatus.MISSED, log.get(0).getStatus());
        assertEquals(PhoneCallStatus.REFUSED, log.get(1).getStatus());
        assertFalse(phone.isInPhone());
    }

    @Test
    public void thePhoneUiRouterDialsANumberOntoTheCallScreen() {
        ((IPhoneUIRouter) RouterHelper.getRouter("/uiphone/ui")).phoneDial(RuntimeEnvironment.getApplication(), "5551");

        // phoneDial must already have started the call screen, and that screen shows the dialled
        // number.
        assertEquals("5551", text(openedCallScreen(), R.id.phone_call_number));
    }

    @Test
    public void aMinimizedCallKeepsGoingAndOnlyACallCanBeMinimized() {
        // With no call in progress, minimize returns false.
        assertFalse(phone.minimize(true));

        int callId = PhoneServices.getCallManager().makeCall("3001", false);
        idle();
        assertTrue(phone.minimize(true));
        assertTrue(phone.isMinimize());
        assertTrue(phone.isInPhone());
        phone.hangup(callId);
        idle();
        // Ending the minimized call clears the minimized state.
        assertFalse(phone.isMinimize());
    }
}
