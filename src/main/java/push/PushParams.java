package push;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * What a tapped push carries in its link: a schedule notice names the booked meeting by the keys
 * the schedule's detail page takes (planId and sequence).
 */
public final class PushParams {
    private final String scheduleId;
    private final long scheduleTime;

    private PushParams(String scheduleId, long scheduleTime) {
        this.scheduleId = scheduleId;
        this.scheduleTime = scheduleTime;
    }

    public static PushParams parse(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || data.isOpaque()) {
            return new PushParams(null, 0);
        }
        String sequence = data.getQueryParameter("sequence");
        long time = 0;
        if (!TextUtils.isEmpty(sequence)) {
            try {
                time = Long.parseLong(sequence);
            } catch (NumberFormatException e) {
                time = 0;
            }
        }
        return new PushParams(data.getQueryParameter("planId"), time);
    }

    /** The push names a booked meeting. */
    public boolean isScheduleNoticeAvailable() {
        return !TextUtils.isEmpty(scheduleId);
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public long getScheduleTime() {
        return scheduleTime;
    }
}
