package app.subtitle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.meeting.base.task.DelayedTask;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleResponseData;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.callback.ApiCallback;

/**
 * Keeps at most five subtitles, each paired by index with a DelayedTask. Both lists must stay the
 * same length and order. Made with a Context, it keeps the meeting's whole transcript instead
 * (the summary screen): the history and the sentences that follow, shown for the chosen speakers
 * (all when none is chosen), with a keyword's matches marked.
 */
public class SubtitleManager {

    public Listener listener;
    public List<SubtitleEntity> subtitles = new ArrayList<>();
    public List<DelayedTask> timers = new ArrayList<>();

    /**
     * Subtitles with empty content are ignored.
     */
    public void addSubtitle(final SubtitleEntity entity) {
        if (TextUtils.isEmpty(entity.getContent())) {
            return;
        }

        if (!subtitles.contains(entity)) {
            boolean isEmpty = subtitles.size() == 0;
            // The timer is only restarted when an equal subtitle arrives again; it then re-sends
            // the current list to the listener.
            DelayedTask timer = new DelayedTask(200L, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSubtitlesChanged(subtitles);
                    }
                }
            }, new Handler(Looper.getMainLooper()));

            // Dropping the oldest from both lists keeps the indexes paired.
            if (subtitles.size() >= 5) {
                subtitles.remove(0);
                timers.remove(0);
            }

            subtitles.add(entity);
            timers.add(timer);

            // isEmpty was read before the add, so this fires only when the list goes from empty to
            // non-empty.
            if (isEmpty && listener != null) {
                listener.onSubtitleInserted();
            }

            if (listener != null) {
                listener.onSubtitlesChanged(subtitles);
            }
        } else {
            // The stored entry is replaced by the incoming equal one, so its newer content is
            // kept.
            int position = subtitles.indexOf(entity);
            subtitles.set(position, entity);
            DelayedTask timer = timers.get(position);
            if (timer != null) {
                timer.cancel();
                timer.start();
            }
        }
    }

    public void addSubtitles(List<SubtitleEntity> data) {
        for (int i = 0; i < data.size(); i++) {
            addSubtitle(data.get(i));
        }
    }

    public void clear() {
        subtitles.clear();
        timers.clear();
    }

    public boolean hasSubtitles() {
        if (subtitles.size() > 0) {
            return true;
        }
        return false;
    }

    public void setOnDataChangeListener(Listener listener) {
        this.listener = listener;
    }

    public SubtitleManager() {
    }

    public SubtitleManager(Context context) {
    }

    /** Hears the transcript as it is shown: each callback hands the whole shown list. */
    public interface OnDataChangeListener {
        void onAddData(List<SubtitleEntity> list, int position);

        void onSearchList(List<SubtitleEntity> list, int position);

        void onInitLoadSuccess(List<SubtitleEntity> list, int position);

        void onInitLoadFailed();

        void onInitLoading();

        void onFilterList(List<SubtitleEntity> list, int position);
    }

    private OnDataChangeListener dataListener;
    /** Every sentence of the meeting, and the ones shown (those of the chosen speakers). */
    private final List<SubtitleEntity> history = new ArrayList<>();
    private final List<SubtitleEntity> shown = new ArrayList<>();
    private List<SubtitleSpeakerEntity> selectedSpeakers = new ArrayList<>();
    private String keyword;

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        dataListener = listener;
    }

    /** Starts a new transcript. */
    public void start() {
        history.clear();
        shown.clear();
    }

    /** Reads the meeting's transcript so far; the listener hears it loading, then the shown list (to its end) or the failure. */
    public void loadHistory() {
        if (dataListener != null) {
            dataListener.onInitLoading();
        }
        ServiceManager.getActiveCall().getMeeting().getSubtitleHistory(new ApiCallback<SubtitleResponseData, Integer>() {
            @Override
            public void onSuccess(SubtitleResponseData data) {
                history.clear();
                history.addAll(data.getSubtitleList());
                filter();
                if (dataListener != null) {
                    dataListener.onInitLoadSuccess(shown, -1);
                }
            }

            @Override
            public void onFailure(Integer code) {
                if (dataListener != null) {
                    dataListener.onInitLoadFailed();
                }
            }
        });
    }

    /** New sentences: a continuing one replaces its earlier text; those of the chosen speakers show after the ones shown before. */
    public void appendSubtitles(List<SubtitleEntity> subtitles) {
        int before = shown.size();
        for (SubtitleEntity subtitle : subtitles) {
            int index = history.indexOf(subtitle);
            if (index >= 0) {
                history.set(index, subtitle);
            } else {
                history.add(subtitle);
            }
        }
        filter();
        if (dataListener != null) {
            dataListener.onAddData(shown, before);
        }
    }

    /**
     * Marks the shown sentences that hold the keyword; the listener gets the position just past the
     * first match, or -1 with none. A null or empty keyword clears the marks.
     */
    public void search(String keyword) {
        this.keyword = TextUtils.isEmpty(keyword) ? null : keyword;
        int position = mark();
        if (dataListener != null) {
            dataListener.onSearchList(shown, position);
        }
    }

    public List<SubtitleEntity> getSubtitleList() {
        return shown;
    }

    public List<SubtitleSpeakerEntity> getSelectedSpeakers() {
        return selectedSpeakers;
    }

    public void setSelectedSpeakers(List<SubtitleSpeakerEntity> speakers) {
        selectedSpeakers = speakers == null ? new ArrayList<>() : speakers;
    }

    public boolean hasSelectedSpeakers() {
        return !selectedSpeakers.isEmpty();
    }

    /** Shows the chosen speakers' sentences again, to the end. */
    public void refreshFilter() {
        filter();
        if (dataListener != null) {
            dataListener.onFilterList(shown, -1);
        }
    }

    public void release() {
        dataListener = null;
    }

    private void filter() {
        shown.clear();
        for (SubtitleEntity subtitle : history) {
            if (spokenByChosen(subtitle)) {
                shown.add(subtitle);
            }
        }
        mark();
    }

    private boolean spokenByChosen(SubtitleEntity subtitle) {
        if (selectedSpeakers.isEmpty()) {
            return true;
        }
        for (SubtitleSpeakerEntity speaker : selectedSpeakers) {
            if (TextUtils.equals(speaker.getSubjectId(), subtitle.getSubjectId())) {
                return true;
            }
        }
        return false;
    }

    /** Marks the keyword in the shown sentences; the position just past the first match, or -1. */
    private int mark() {
        int position = -1;
        for (int i = 0; i < shown.size(); i++) {
            SubtitleEntity subtitle = shown.get(i);
            boolean match = keyword != null && subtitle.getContent() != null && subtitle.getContent().contains(keyword);
            List<String> marks = new ArrayList<>();
            if (match) {
                marks.add(keyword);
                if (position < 0) {
                    position = i + 1;
                }
            }
            subtitle.setMatchTextList(marks);
        }
        return position;
    }

    public interface Listener {
        void onSubtitleInserted();

        void onSubtitlesChanged(List<SubtitleEntity> data);
    }
}
