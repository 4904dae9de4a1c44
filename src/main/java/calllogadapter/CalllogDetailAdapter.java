/*
 * Feeds a list view from a private copy of call records: setData replaces the copy and notifies
 * the view, and getView binds each record's start time, outcome label and talk time into a reused
 * or newly inflated row.
 */
package calllogadapter;

import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvilio.mobile.phone.R;
import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import record.CallRecord;

/**
 * The calls of one call-log row on its detail screen: when each began, how it went (missed and
 * refused in red) and how long it was talked.
 */
public class CalllogDetailAdapter extends BaseAdapter {
    private final List<CallRecord> records = new ArrayList<>();

    public void setData(List<CallRecord> data) {
        // Copies the caller's list rather than keeping it, so later changes to that list do not
        // reach the view until setData is called again; null just empties it.
        records.clear();
        if (data != null) {
            records.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public CallRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The record's own id is the row id, so ids stay tied to records rather than to positions.
        return records.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calllog_cloud_detail, parent, false);
        CallRecord record = getItem(position);
        TextView time = view.findViewById(R.id.tv_time);
        TextView type = view.findViewById(R.id.tv_type);
        TextView duration = view.findViewById(R.id.tv_duration);
        // Date and time in the device's locale formats, joined by a space.
        time.setText(DateFormat.getDateFormat(parent.getContext()).format(new Date(record.getTime())) + " "
                + DateFormat.getTimeFormat(parent.getContext()).format(new Date(record.getTime())));
        // Status wins over direction: a missed or refused call gets that label and red text
        // whatever its direction, and only the rest are labelled incoming or outgoing.
        boolean failed = record.getStatus() == PhoneCallStatus.MISSED || record.getStatus() == PhoneCallStatus.REFUSED;
        if (record.getStatus() == PhoneCallStatus.MISSED) {
            type.setText(R.string.calllog_audio_misscall);
        } else if (record.getStatus() == PhoneCallStatus.REFUSED) {
            type.setText(R.string.calllog_audio_refuse);
        } else if (record.getDirection() == PhoneDirection.INCOMING) {
            type.setText(R.string.calllog_audio_incoming);
        } else {
            type.setText(R.string.calllog_audio_outgo);
        }
        type.setTextColor(parent.getContext().getColor(failed ? R.color.text_red : R.color.color_text_primary));
        // Whole seconds from established to end, 0 when the call was never established or did not
        // end after it; for example, established at 10000 ms and ended at 75000 ms gives 65, shown
        // as 01:05.
        long talked = record.getEstablishedTime() > 0 && record.getEndTime() > record.getEstablishedTime()
                ? (record.getEndTime() - record.getEstablishedTime()) / 1000 : 0;
        duration.setText(DateUtils.formatElapsedTime(talked));
        return view;
    }
}
