/*
 * Shows a selectable list of meeting speakers and returns the user's choice to the caller as a
 * JSON string extra. The earlier selection arrives as JSON in the launch intent and goes to the
 * presenter. The presenter reports the full and selected lists back through a data-change callback
 * that fills the adapter. Selection changes in the adapter keep the reset button's enabled state
 * current, and confirm sets a result code and finishes. A meeting listener, registered for the
 * activity's lifetime, closes the screen when the meeting ends or the user is moved to the lobby.
 */
package com.lanvilio.call.voiceai;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import lib.common.base.log.Logger;
import app.core.base.util.ChatPrefs;
import lib.common.call.speaker.SpeakerFilterPresenter;
import lib.common.module.ui.view.SpeakerFilterView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.call.voiceai.speakerlist.MeetingSpeakerAdapter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;
import com.lanvilio.yltalk.R;

import java.util.List;

/**
 * 字幕发言人筛选
 */
public class SubtitleSpeakerFilterActivity extends YlTitleBarActivity implements SpeakerFilterView {

    public String tag = "MeetingSpeakerFilterActivity";
    public RecyclerView speakerList;
    public TextView resetButton;
    public TextView confirmButton;
    public LinearLayoutManager layoutManager;
    public MeetingSpeakerAdapter speakerAdapter;
    public SpeakerFilterPresenter presenter;

    /**
     * Finishes the screen on lobby entry (only when inLobby is true) and on each of the three
     * meeting-finished callbacks, so the filter does not stay open after the meeting; the
     * conference ID is not checked.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfLobbyChange(int conferenceID, boolean inLobby) {
            if (inLobby) {
                finish();
            }
        }

        @Override
        public void onMeetingFinishedByConflict(int conferenceID, int errorCause, String errorCode, String message) {
            finish();
        }

        @Override
        public void onMeetingFinishedByBeforeHost(int conferenceId, int errorCause, String errorCode, int linkmic) {
            finish();
        }

        @Override
        public void onMeetingFinished(int conferenceID, int errorCause, String errorCode, MeetingFinishEntity entity) {
            finish();
        }
    };
    /**
     * Only logs each scroll; it changes no state.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Logger.d(tag, "onScrolled");
        }
    };

    /**
     * The adapter fires this on selection changes, so the reset button follows the current
     * selection.
     */
    public MeetingSpeakerAdapter.OnSelectedChangeListener selectedChangeListener = new MeetingSpeakerAdapter.OnSelectedChangeListener() {
        @Override
        public void onSelectedChange() {
            Logger.e(tag, "onSelectedChanged");
            updateResetButton();
        }
    };

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setContentView(R.layout.tk_meeting_speaker_filter);

        speakerList = (RecyclerView) findViewById(R.id.rv_speaker_list);
        resetButton = (TextView) findViewById(R.id.tv_reset);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        presenter = new SpeakerFilterPresenter(getActivityContext());

        // The saved selection is JSON text under this key. It is parsed into a speaker list and
        // handed to the presenter once the views are set up; the cast is unchecked, so the JSON
        // helper must yield speaker entities.
        Intent intent = getIntent();
        String entityListStr = intent.getStringExtra("SAVED_SPEAKER_ENTITY_LIST");
        List<SubtitleSpeakerEntity> savedSpeakers = (List<SubtitleSpeakerEntity>) ChatPrefs.getInstance().fromJson(entityListStr);

        // The callback dereferences speakerAdapter, which initRecyclerView creates, so loading
        // starts only after that call below. The full list is shown first, then the selected list
        // is passed to the adapter, and the reset button is recomputed from the result.
        presenter.setOnDataChangeListener(new SpeakerFilterPresenter.OnDataChangeListener() {
            @Override
            public void onDataChanged(List<SubtitleSpeakerEntity> speakerList, List<SubtitleSpeakerEntity> selectedSpeakerList) {
                speakerAdapter.replaceSpeakers(speakerList);
                speakerAdapter.addSpeakers(selectedSpeakerList);
                updateResetButton();
            }
        });

        initTitleBar();
        initRecyclerView();
        bindClickListeners();
        // Registered here and removed in onDestroy, so the service keeps no reference to a
        // destroyed activity.
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        if (presenter != null) {
            presenter.loadSpeakers(savedSpeakers);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreateActivity and releases the presenter before the
        // base teardown runs.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    public final void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        speakerAdapter = new MeetingSpeakerAdapter();
        speakerList.setLayoutManager(layoutManager);
        speakerList.setAdapter(speakerAdapter);
        speakerList.addOnScrollListener(scrollListener);
        speakerList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // Without this listener the reset button would not follow taps in the list.
        speakerAdapter.setOnSelectedChangeListener(selectedChangeListener);
    }

    public final void initTitleBar() {
        setTitleBarPadding(1, R.drawable.icon_back, 0);
        setTitle(R.string.tk_meeting_speaker_filter);
    }

    /**
     * The reset button is enabled only while the adapter reports selected speakers; with no
     * selection it stays disabled.
     */
    public final void updateResetButton() {
        boolean hasSelectedSpeakers = speakerAdapter.hasSelectedSpeakers();
        resetButton.setEnabled(hasSelectedSpeakers);
    }

    public final void bindClickListeners() {
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the adapter's selection is cleared; nothing goes back to the caller until
                // confirm is tapped.
                speakerAdapter.clearSpeakers();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current selection is sent back as JSON under SELECTED_SPEAKER_LIST,
                // whichever result code is chosen.
                List<SubtitleSpeakerEntity> selectedSpeakers = speakerAdapter.getSelectedSpeakers();
                String entityListStr = ChatPrefs.getInstance().toJson(selectedSpeakers);
                Intent intent = new Intent();
                intent.putExtra("SELECTED_SPEAKER_LIST", entityListStr);

                // With no presenter the click does nothing: no result is set and the screen stays
                // open.
                if (presenter == null) {
                    return;
                }

                // Code 101 means the presenter's selected list and the adapter's are both empty;
                // any other case gives 100, e.g. the presenter reports 2 selected and the adapter
                // 0.
                if (presenter.getSelectedSpeakers().size() == 0 && selectedSpeakers.size() == 0) {
                    setResult(101, intent);
                } else {
                    setResult(100, intent);
                }
                finish();
            }
        });
    }
}
