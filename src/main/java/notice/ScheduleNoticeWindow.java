/*
 * Shows meeting reminders in a full-width popup at the top of an activity's window. show rebuilds
 * one row per non-null reminder from the list set by setRemindTypes. A tap on a row and a tap on
 * its close button both go through remove first, and only then is the listener told the plan id
 * and sequence. So the listener sees the shortened list and the popup may already be closed.
 */
package notice;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvilio.vc.mobile.R;

import java.util.ArrayList;

import schedulemodel.RemindType;

/**
 * The notice of booked meetings about to start, over the top of an activity: a row for each
 * reminder with its subject and time. A tapped or closed row leaves the notice and the list of
 * reminders that it was handed, as the listener is told; the window closes with its last row.
 */
public class ScheduleNoticeWindow {

    public interface ScheduleNoticeListener {
        void onNoticeClicked(String scheduleId, long scheduleTime);

        void onNoticeClosed(String scheduleId, long scheduleTime);
    }

    private final Activity activity;
    private final LinearLayout list;
    private final PopupWindow window;
    private ArrayList<RemindType> remindTypes = new ArrayList<>();
    private ScheduleNoticeListener listener;

    public ScheduleNoticeWindow(Activity activity) {
        this.activity = activity;
        // Inflated without a parent, so the layout's root must be a LinearLayout; rows are added
        // to it directly.
        list = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.schedule_notice_window, null);
        window = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setRemindTypes(ArrayList<RemindType> remindTypes) {
        this.remindTypes = remindTypes;
    }

    public void setListener(ScheduleNoticeListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Clearing first makes a repeated show rebuild the rows rather than add them twice.
        list.removeAllViews();
        for (RemindType remindType : remindTypes) {
            if (remindType != null) addRow(remindType);
        }
        // An empty list still shows the popup with no rows; it then closes only through dismiss.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    public void dismiss() {
        window.dismiss();
    }

    private void addRow(RemindType remindType) {
        View row = LayoutInflater.from(activity).inflate(R.layout.schedule_notice_item, list, false);
        ((TextView) row.findViewById(R.id.schedule_notice_title)).setText(remindType.getSubject());
        ((TextView) row.findViewById(R.id.schedule_notice_time)).setText(remindType.getConferenceTime());
        row.setOnClickListener(v -> {
            remove(row, remindType);
            if (listener != null) listener.onNoticeClicked(remindType.getPlanId(), remindType.getSequence());
        });
        row.findViewById(R.id.schedule_notice_close).setOnClickListener(v -> {
            remove(row, remindType);
            if (listener != null) listener.onNoticeClosed(remindType.getPlanId(), remindType.getSequence());
        });
        list.addView(row);
    }

    private void remove(View row, RemindType remindType) {
        // Drops the first reminder in the list equal to this one by equals, so duplicates lose one
        // entry per row.
        remindTypes.remove(remindType);
        list.removeView(row);
        // The popup closes when its last row goes, whichever button removed it.
        if (list.getChildCount() == 0) dismiss();
    }
}
