package com.lanvilio.call.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.AppContext;
import app.meeting.call.manager.MeetingManager;
import stubs.engine.ShadowMeetingUsers;

/** Translation: the meeting's languages are listed, choosing one hears its channel, the original drops it, muting a bar sets its volume to 0. */
@RunWith(RobolectricTestRunner.class)
public class TranslationSettingActivityTest {
    private final ICallService service = ServiceManager.getCallService();
    private IMeetingHandler meeting;
    private TranslationSettingActivity screen;

    @Before
    public void open() {
        service.createMeeting();
        meeting = service.getActiveCall().getMeeting();
        ShadowMeetingUsers.interpret(Integer.parseInt(meeting.getMeetingNumber()), "en", "fr");
        screen = Robolectric.buildActivity(TranslationSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void leave() {
        meeting.leave(null);
        MeetingManager.getInstance().release();
    }

    private CheckedTextView row(int position) {
        return (CheckedTextView) screen.languageAdapter.getView(position, null, screen.listView);
    }

    @Test
    public void choosingALanguageHearsItsChannelAndTheOriginalDropsIt() {
        assertEquals(3, screen.languageAdapter.getCount());
        assertEquals(AppContext.getString(R.string.tk_translator_origin), row(0).getText().toString());
        assertEquals(AppContext.getString(R.string.tk_translation_fr), row(2).getText().toString());
        assertTrue(row(0).isChecked());
        assertFalse(screen.selectVolumeBar.seekBar.isEnabled());

        row(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(0, 2), meeting.getAudioRecvChannel());
        assertTrue(row(2).isChecked());
        assertTrue(screen.selectVolumeBar.seekBar.isEnabled());

        row(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(0), meeting.getAudioRecvChannel());
        assertTrue(row(0).isChecked());
    }

    @Test
    public void mutingTheOriginalSetsItsVolumeToZeroAndLeavesTheTranslation() {
        assertEquals(100, meeting.getAudioStreamVolume(AudioStreamTypeEntity.Main));

        screen.realVolumeBar.muteVolume();

        assertEquals(0, meeting.getAudioStreamVolume(AudioStreamTypeEntity.Main));
        assertEquals(100, meeting.getAudioStreamVolume(AudioStreamTypeEntity.Sub));
    }
}
