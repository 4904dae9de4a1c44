/*
 * Drives a real dial-pad call through the call screen while shadows stand in for the call engine
 * and its history. It then opens the home screen's call log and reads the numbers its lists lay
 * out. The first test places an outgoing call, has a second call ring in and drop during the talk,
 * and hangs up. It checks the all-calls and missed lists on first show and again after the home
 * screen is stopped and resumed. The second test checks that a fresh call shows its time in the
 * device's time-of-day format, and idle runs after each click or launch because the main looper
 * runs posted work only when the test asks.
 */
package com.lanvilio.mobile.phone.ui.calllog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.mobile.phone.calllog.ui.CallDialPanActivity;
import com.lanvilio.mobile.phone.p2p.ui.PhoneCallActivity;
import com.lanvilio.stubs.phone.ShadowCall;
import com.lanvilio.stubs.phone.ShadowCallHistory;
import com.lanvilio.videophone.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import resource.R;

/** The call log lists the calls latest begun first, as the engine's history keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCall.class, ShadowCallHistory.class},
        instrumentedPackages = {"com.lanvilio.aqua.call", "com.lanvilio.aqua.call_history"})
public class CallLogOrderTest {

    @Before
    public void emptyLine() {
        // Clears the call and history shadows so calls from an earlier test cannot show up in this
        // test's log.
        ShadowCall.reset();
        ShadowCallHistory.reset();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 500 ms and runs every task due in that span,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The numbers the home screen's list of this kind shows, top down. */
    private static List<String> numbers(MainActivity home, Class<? extends Fragment> kind) {
        return texts(home, kind, R.id.tv_number);
    }

    /** The texts of this view in the rows the home screen's list of this kind shows, top down. */
    private static List<String> texts(MainActivity home, Class<? extends Fragment> kind, int id) {
        List<String> texts = new ArrayList<>();
        // Every attached fragment of the given kind adds its rows; if none is attached the result
        // is empty.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                // Rows exist as child views only after a layout pass, so the list is measured and
                // laid out at a fixed 1080x1920 size; rows below that height are not read, and
                // rows without the asked-for view are skipped.
                RecyclerView rows = page.requireView().findViewById(R.id.recycler_view);
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                rows.layout(0, 0, 1080, 1920);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    TextView text = rows.getChildAt(i).findViewById(id);
                    if (text != null) {
                        texts.add(text.getText().toString());
                    }
                }
            }
        }
        return texts;
    }

    @Test
    public void aCallMissedDuringATalkIsListedAboveTheTalkOnEachReturn() throws InterruptedException {
        CallDialPanActivity pad = Robolectric.buildActivity(CallDialPanActivity.class).setup().get();
        ((TextView) pad.findViewById(res.R.id.edit_input)).setText("10086");
        pad.findViewById(res.R.id.btn_call).performClick();
        idle();
        // Robolectric records the activity the dial pad started instead of launching it, so its
        // intent is taken here and built into the call screen by hand.
        Intent callScreen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhoneCallActivity talk = Robolectric.buildActivity(PhoneCallActivity.class, callScreen).setup().get();
        ShadowCall.remoteAnswer(1);
        // The short pause lets the clock move on, so the ringing call cannot share a start time
        // with the outgoing one and the expected order does not rest on a tie.
        Thread.sleep(5);
        // The far end drops the ringing call before it is answered while the first call is still
        // in talk, and the test expects it to be logged as missed.
        ShadowCall.remoteHangUp(ShadowCall.ringIn("2005"));
        idle();
        talk.findViewById(res.R.id.phone_call_hangup).performClick();
        idle();

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, 2);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        idle();
        // The missed 2005 began later, so it sits above 10086 in the all-calls list, and it is the
        // only row of the missed list.
        assertEquals(List.of("2005", "10086"), numbers(home.get(), CallLogAllListCloudFragment.class));
        assertEquals(List.of("2005"), numbers(home.get(), CallLogMissCallListFragment.class));

        // Takes the home screen through leaving and coming back; the list shown on return must
        // keep the same order.
        home.pause().stop().restart().start().resume();
        idle();
        assertEquals(List.of("2005", "10086"), numbers(home.get(), CallLogAllListCloudFragment.class));
    }

    @Test
    public void aCallMadeNowShowsItsTimeOfDay() {
        // Taken before dialing so the accepted times cover the whole span of the test.
        long before = System.currentTimeMillis();
        CallDialPanActivity pad = Robolectric.buildActivity(CallDialPanActivity.class).setup().get();
        ((TextView) pad.findViewById(res.R.id.edit_input)).setText("10086");
        pad.findViewById(res.R.id.btn_call).performClick();
        idle();
        Robolectric.buildActivity(PhoneCallActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup()
                .get().findViewById(res.R.id.phone_call_hangup).performClick();
        idle();

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, 2);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        String shown = texts(home, CallLogAllListCloudFragment.class, R.id.tv_time).get(0);
        java.text.DateFormat timeOfDay = DateFormat.getTimeFormat(home);
        // The time of day of either the start or now is accepted, so a minute that turns over
        // mid-test still passes: a call placed at 10:59:59 and checked at 11:00:01 may show 10:59
        // or 11:00. getTimeFormat follows the device's 12- or 24-hour setting, and the shown text
        // is the failure message.
        assertTrue(shown, List.of(timeOfDay.format(new Date(before)), timeOfDay.format(new Date())).contains(shown));
    }
}
