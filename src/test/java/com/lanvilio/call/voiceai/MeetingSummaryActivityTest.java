/*
 * Each test creates a meeting through the call service, feeds transcript sentences through the
 * subtitle stub, and builds MeetingSummaryActivity for the active call. Assertions read the
 * screen's adapter and views directly. The speaker filter is started from the screen and built
 * from the intent it fired. Because the two activities are built separately, its result is handed
 * back to onActivityResult by hand. After each test the meeting is left and the manager released.
 */
package com.lanvilio.call.voiceai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.ICallService;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.meeting.call.manager.MeetingManager;
import stubs.engine.ShadowMeetingSubtitle;

/** The meeting summary: the transcript so far and what is said next show, a search marks its matches, the speaker filter narrows it; an empty one shows none. */
@RunWith(RobolectricTestRunner.class)
public class MeetingSummaryActivityTest {
    private final ICallService service = ServiceManager.getCallService();
    private int number;

    @Before
    public void start() {
        // A meeting titled Budget with no invitees and all four flags false. Its number keys the
        // stub's subtitles.
        service.createMeeting(new ArrayList<>(), "Budget", false, false, false, false);
        number = Integer.parseInt(service.getActiveCall().getMeeting().getMeetingNumber());
    }

    @After
    public void leave() {
        service.getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    /**
     * Renders each sentence as name, colon, content, so one list comparison checks order, speaker
     * and words together.
     */
    private static List<String> texts(MeetingSummaryActivity screen) {
        List<String> texts = new ArrayList<>();
        for (SubtitleEntity sentence : screen.recordAdapter.getData()) {
            texts.add(sentence.getDisplayName() + ": " + sentence.getContent());
        }
        return texts;
    }

    @Test
    public void theTranscriptAndNewSentencesShowASearchMarksItsMatchAndTheFilterKeepsOneSpeaker() {
        // Two sentences spoken before the screen exists: the earlier transcript it must load.
        ShadowMeetingSubtitle.say(number, "Ann", "ann", "Hello everyone");
        ShadowMeetingSubtitle.say(number, "Bob", "bob", "The budget is ready");
        MeetingSummaryActivity screen = Robolectric.buildActivity(MeetingSummaryActivity.class).setup().get();
        // Idling lets the screen's first load finish before the next sentence is spoken.
        ShadowLooper.idleMainLooper();
        // Spoken after the screen is up, so it must arrive as a live update appended at the end.
        ShadowMeetingSubtitle.say(number, "Ann", "ann", "Questions later");

        assertEquals(Arrays.asList("Ann: Hello everyone", "Bob: The budget is ready", "Ann: Questions later"), texts(screen));
        assertEquals(View.VISIBLE, screen.recordList.getVisibility());
        assertEquals(View.GONE, screen.tipLayout.getVisibility());

        screen.searchEdit.getEditText().setText("budget");
        // The clear button, whose art this build lacks, says its word.
        View clear = ((android.view.ViewGroup) screen.searchEdit.clearButton).getChildAt(0);
        assertTrue(screen.searchEdit.clearButton.getVisibility() == View.VISIBLE && clear instanceof com.lanvilio.base.view.WordImageView);
        assertEquals(screen.getString(R.string.clear), clear.getContentDescription());
        // The search runs on the keyboard's search action, not on the typing above.
        screen.searchEdit.getEditText().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Only the second sentence contains budget, so only its match list holds the word. The
        // first sentence's list is empty.
        assertEquals(Arrays.asList("budget"), screen.recordAdapter.getData().get(1).getMatchTextList());
        assertTrue(screen.recordAdapter.getData().get(0).getMatchTextList().isEmpty());

        screen.filterLayout.performClick();
        // The filter click starts the filter screen; the intent is taken from the shadow to build
        // it.
        Intent toFilter = shadowOf(screen).getNextStartedActivity();
        SubtitleSpeakerFilterActivity filter = Robolectric.buildActivity(SubtitleSpeakerFilterActivity.class, toFilter).setup().get();
        // Three sentences but two speakers: the filter lists each speaker once.
        assertEquals(2, filter.speakerAdapter.getItemCount());
        // Reset stays disabled until a speaker has been chosen.
        assertFalse(filter.resetButton.isEnabled());
        // Item 1 is taken as the second speaker and added to the choice, which enables reset.
        SubtitleSpeakerEntity bob = filter.speakerAdapter.getItem(1);
        filter.speakerAdapter.addSpeaker(bob);
        assertTrue(filter.resetButton.isEnabled());
        filter.confirmButton.performClick();

        // Confirming with a choice finishes the filter with result code 100 and a result intent.
        assertEquals(100, shadowOf(filter).getResultCode());
        // Handed back by hand with request code 0. Afterwards only the chosen speaker's sentence
        // remains.
        screen.onActivityResult(0, 100, shadowOf(filter).getResultIntent());
        assertEquals(Arrays.asList("Bob: The budget is ready"), texts(screen));
        // The filter button shows as selected while a filter applies.
        assertTrue(screen.filterLayout.isSelected());
    }

    @Test
    public void anEmptyTranscriptShowsNoneAndAFilterLeftEmptyAnswersNoChoice() {
        MeetingSummaryActivity screen = Robolectric.buildActivity(MeetingSummaryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With no sentences, the none layout shows and the list hides.
        assertEquals(View.VISIBLE, screen.noneLayout.getVisibility());
        assertEquals(View.GONE, screen.recordList.getVisibility());

        screen.filterLayout.performClick();
        SubtitleSpeakerFilterActivity filter = Robolectric.buildActivity(SubtitleSpeakerFilterActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        filter.confirmButton.performClick();
        // Confirming with nothing chosen gives result code 101, not 100.
        assertEquals(101, shadowOf(filter).getResultCode());
    }

    /** The speaker filter at 320dp: its Back keeps its place with the back image beside its word, and the title shows beside it. */
    @Test
    public void theSpeakerFiltersTitleBarShowsBackAndItsTitle() {
        MeetingSummaryActivity screen = Robolectric.buildActivity(MeetingSummaryActivity.class).setup().get();
        screen.filterLayout.performClick();
        SubtitleSpeakerFilterActivity filter = Robolectric.buildActivity(SubtitleSpeakerFilterActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // findView(1) is taken as the back view. Its first child must be a TextView with a left
        // drawable, as checked last.
        View back = filter.getTitleBarHelper().findView(1);
        TextView title = filter.getTitleTextView();
        assertEquals(filter.getString(R.string.tk_meeting_speaker_filter), title.getText().toString());
        // getLeft is relative to the parent, so the title's left is shifted by its parent's left
        // before comparing with back's right. For example, back ending at 48, with the parent at
        // 40 and the title at 8 within it, passes.
        assertTrue(title.getWidth() > 0 && back.getRight() <= title.getLeft() + ((View) title.getParent()).getLeft());
        // Index 0 of getCompoundDrawables is the left drawable.
        assertTrue(((TextView) ((android.view.ViewGroup) back).getChildAt(0)).getCompoundDrawables()[0] != null);
    }
}
