package app.subtitle;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.meeting.base.task.DelayedTask;

import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps at most five subtitles, each paired by index with a DelayedTask. Both lists must stay the
 * same length and order.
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

    public interface Listener {
        void onSubtitleInserted();

        void onSubtitlesChanged(List<SubtitleEntity> data);
    }
}
