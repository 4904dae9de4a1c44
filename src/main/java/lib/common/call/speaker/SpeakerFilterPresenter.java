package lib.common.call.speaker;

import android.content.Context;
import android.text.TextUtils;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.callback.ApiCallback;

/** The speaker filter's data: who has spoken in the meeting, and which of them were chosen before. */
public class SpeakerFilterPresenter {

    /** Hears the speakers: the chosen ones (taken from the list) and the whole list. */
    public interface OnDataChangeListener {
        void onDataChanged(List<SubtitleSpeakerEntity> selectedSpeakers, List<SubtitleSpeakerEntity> speakers);
    }

    private OnDataChangeListener listener;
    private final List<SubtitleSpeakerEntity> selectedSpeakers = new ArrayList<>();

    public SpeakerFilterPresenter(Context context) {
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.listener = listener;
    }

    /** Reads the meeting's speakers; those among the saved choice (by subject) stay chosen. */
    public void loadSpeakers(List<SubtitleSpeakerEntity> savedSpeakers) {
        ServiceManager.getActiveCall().getMeeting().getUserIds(new ApiCallback<List<SubtitleSpeakerEntity>, Void>() {
            @Override
            public void onSuccess(List<SubtitleSpeakerEntity> speakers) {
                selectedSpeakers.clear();
                for (SubtitleSpeakerEntity speaker : speakers) {
                    if (savedSpeakers != null && chosen(savedSpeakers, speaker)) {
                        selectedSpeakers.add(speaker);
                    }
                }
                if (listener != null) {
                    listener.onDataChanged(new ArrayList<>(selectedSpeakers), speakers);
                }
            }
        });
    }

    private static boolean chosen(List<SubtitleSpeakerEntity> saved, SubtitleSpeakerEntity speaker) {
        for (SubtitleSpeakerEntity entity : saved) {
            if (TextUtils.equals(entity.getSubjectId(), speaker.getSubjectId())) {
                return true;
            }
        }
        return false;
    }

    /** The speakers chosen when the filter opened. */
    public List<SubtitleSpeakerEntity> getSelectedSpeakers() {
        return selectedSpeakers;
    }

    public void release() {
        listener = null;
    }
}
