/*
 * Tests the meeting's translation settings screen under Robolectric, reached through the meeting
 * screen's More window. The setup swaps the app context's base for the test application while
 * remembering the earlier one, starts a meeting through the router, turns on stubbed
 * interpretation with English and French, opens the meeting screen and its More window, clicks the
 * translation entry and opens the activity that click started. The tests then click rows built by
 * the screen's languageAdapter or drive its volume bars, and check the meeting handler's receive
 * channels and stream volumes. Teardown leaves the meeting, releases the manager and restores the
 * context.
 */
package com.lanvilio.call.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lanvilio.base.view.WordImageView;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.view.more.MorePopWindow;
import com.lanvilio.router.IMeetingUIRouter;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.ICallService;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import app.AppContext;
import app.core.base.util.ClickGuard;
import app.meeting.call.manager.MeetingManager;
import routing.RouterHelper;
import stubs.engine.ShadowMeetingSetting;
import stubs.engine.ShadowMeetingUsers;

/** Translation, opened from the meeting screen's More window while interpretation runs: the meeting's languages are listed, choosing one hears its channel, the original drops it, muting a bar sets its volume to 0. */
@RunWith(RobolectricTestRunner.class)
public class TranslationSettingActivityTest {
    private final ICallService service = ServiceManager.getCallService();
    private IMeetingHandler meeting;
    private TranslationSettingActivity screen;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The context holder's base before this test, put back in leave so later tests see it
     * unchanged.
     */
    private Object firstApp;

    /** Interpretation runs in the meeting this device started: the meeting screen's More window opens the languages. */
    @Before
    public void openFromTheMoreWindow() {
        firstApp = ReflectionHelpers.getField(AppContext.getInstance(), "mBase");
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", app);
        // Reset so click timing left by earlier tests does not carry into the taps below.
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastClick", 0L);
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        meeting = service.getActiveCall().getMeeting();
        // Interpretation with English and French; the screen lists the original plus these two,
        // three rows in all.
        ShadowMeetingUsers.interpret(Integer.parseInt(meeting.getMeetingNumber()), "en", "fr");
        MeetingCallActivity call = Robolectric.buildActivity(MeetingCallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        call.findViewById(R.id.rl_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The More window is found among the meeting screen's fragments; if several match, the
        // last one wins.
        MorePopWindow more = null;
        for (Fragment fragment : call.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MorePopWindow) {
                more = (MorePopWindow) fragment;
            }
        }
        // Index of the translation entry among the window's items, found by its localized name;
        // the same index is then used on the first page's grid.
        int entry = 0;
        while (!more.items.get(entry).getName().equals(AppContext.getString(R.string.tk_translation_item_text))) {
            entry++;
        }
        GridView page = (GridView) more.pageViews.get(0);
        // Builds that grid cell's view from the adapter and clicks it, as a tap would.
        page.getAdapter().getView(entry, null, page).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen = Robolectric.buildActivity(TranslationSettingActivity.class, shadowOf(call).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void leave() {
        meeting.leave(null);
        MeetingManager.getInstance().release();
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", firstApp);
    }

    private CheckedTextView row(int position) {
        // Builds a fresh row view from the adapter on each call, so its checked state reflects the
        // adapter's current selection.
        return (CheckedTextView) screen.languageAdapter.getView(position, null, screen.listView);
    }

    @Test
    public void choosingALanguageHearsItsChannelAndTheOriginalDropsIt() {
        // Three rows: original, English, French; the original starts checked and the
        // selected-language volume bar is disabled.
        assertEquals(3, screen.languageAdapter.getCount());
        assertEquals(AppContext.getString(R.string.tk_translator_origin), row(0).getText().toString());
        assertEquals(AppContext.getString(R.string.tk_translation_fr), row(2).getText().toString());
        assertTrue(row(0).isChecked());
        assertFalse(screen.selectVolumeBar.seekBar.isEnabled());

        row(2).performClick();
        ShadowLooper.idleMainLooper();
        // Choosing French, row 2, makes the meeting receive channels 0 and 2 and enables the bar.
        assertEquals(Arrays.asList(0, 2), meeting.getAudioRecvChannel());
        assertTrue(row(2).isChecked());
        assertTrue(screen.selectVolumeBar.seekBar.isEnabled());

        row(0).performClick();
        ShadowLooper.idleMainLooper();
        // Back on the original, only channel 0 remains.
        assertEquals(Arrays.asList(0), meeting.getAudioRecvChannel());
        assertTrue(row(0).isChecked());
    }

    @Test
    public void mutingTheOriginalSetsItsVolumeToZeroAndLeavesTheTranslation() {
        // The Main stream starts at 100; muting the real volume bar drops only Main to 0 while Sub
        // stays at 100.
        assertEquals(100, meeting.getAudioStreamVolume(AudioStreamTypeEntity.Main));

        screen.realVolumeBar.muteVolume();

        assertEquals(0, meeting.getAudioStreamVolume(AudioStreamTypeEntity.Main));
        assertEquals(100, meeting.getAudioStreamVolume(AudioStreamTypeEntity.Sub));
    }

    /** A bar's mute button says Mute over its placeholder, which turns to the muted one on a tap; the muted bar's half-white tint stands on the volume block's dark ground. */
    @Test
    public void theMuteButtonSaysMuteAndShowsWhenTheBarIsMuted() {
        ImageView mute = screen.realVolumeBar.muteIcon;
        assertTrue(mute instanceof WordImageView);
        assertEquals(AppContext.getString(R.string.tk_mute), mute.getContentDescription());
        // No foreground drawable: the icon is the background resource, the enabled one before the
        // tap and the closed one after.
        assertNull(mute.getDrawable());
        assertEquals(R.drawable.ic_fill_volume_enable, shadowOf(mute.getBackground()).getCreatedFromResId());

        mute.performClick();

        assertEquals(R.drawable.ic_fill_volume_close, shadowOf(mute.getBackground()).getCreatedFromResId());
        int ground = ((ColorDrawable) screen.findViewById(R.id.ll_volume).getBackground()).getColor();
        // The volume block's background colour must have luminance below 0.5, a dark ground.
        assertTrue(Color.luminance(ground) < 0.5f);
    }

    @Test
    public void theScreenClosesWhenTheInterpretationFinishes() {
        // Ending interpretation in the stub finishes the screen with no further input.
        ShadowMeetingSetting.interpretationFinishes(Integer.parseInt(meeting.getMeetingNumber()));

        assertTrue(screen.isFinishing());
    }
}
