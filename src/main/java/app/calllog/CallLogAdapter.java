/*
 * Shows call history as a sectioned list with one header per date. groupByDate must run first. It
 * splits the calls into runs that share a formatted start date and hands the headers and rows to
 * BaseSectionAdapter. From there, getSections and getSectionItem feed getHeaderView and
 * getChildView. Each row shows the start time, a call-type label and the duration, and recycled
 * rows reuse a CallLogViewHolder kept in the view tag.
 */
package app.calllog;

import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AppContext;
import app.client.base.util.TimeUtil;
import app.client.base.widget.section.BaseSectionAdapter;
import app.client.common.data.helper.DateUtil;

import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;

import java.util.ArrayList;
import java.util.List;

public class CallLogAdapter extends BaseSectionAdapter<String, CallLog> {

    @Override
    public View getHeaderView(int sectionIndex, View convertView, ViewGroup parent) {
        // A header is inflated only when no recycled one is passed in; its text is overwritten on
        // every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calllog_detail_header, parent, false);
        }
        TextView headView = (TextView) convertView.findViewById(R.id.header);
        if (getSections() != null) {
            headView.setText(getSections().get(sectionIndex));
        }

        return convertView;
    }

    @Override
    public View getChildView(int sectionIndex, int itemIndex, View convertView, ViewGroup parent) {
        CallLogViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calllog_detail_item, parent, false);
            viewHolder = new CallLogViewHolder();
            viewHolder.timeView = (AppCompatTextView) convertView.findViewById(R.id.time);
            viewHolder.typeView = (AppCompatTextView) convertView.findViewById(R.id.type);
            // Saves the layout's default text colours at inflate time, so each bind can undo the
            // red applied to missed or refused calls on a recycled row.
            viewHolder.typeColors = viewHolder.typeView.getTextColors();
            viewHolder.durationView = (AppCompatTextView) convertView.findViewById(R.id.duration);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CallLogViewHolder) convertView.getTag();
        }
        CallLog callLog = getSectionItem(sectionIndex,itemIndex);
        viewHolder.timeView.setText(DateUtil.formatTime(callLog.getStartTime()));
        viewHolder.typeView.setTextColor(viewHolder.typeColors);
        // Status wins over direction, so a missed or refused call gets that label whatever its
        // direction. Any direction other than INCOMING, null included, is labelled outgoing.
        if (PhoneCallStatus.MISSED.equals(callLog.getStatus())) {
            viewHolder.typeView.setText(R.string.calllog_video_misscall);
            viewHolder.typeView.setTextColor(AppContext.getContext().getColor(R.color.text_red));
        } else if (PhoneCallStatus.REFUSED.equals(callLog.getStatus())) {
            viewHolder.typeView.setText(R.string.calllog_video_refuse);
            viewHolder.typeView.setTextColor(AppContext.getContext().getColor(R.color.text_red));
        } else if (PhoneDirection.INCOMING.equals(callLog.getDirection())) {
            viewHolder.typeView.setText(R.string.calllog_video_incoming);
        } else {
            viewHolder.typeView.setText(R.string.calllog_video_outgo);
        }
        // The shown duration is end minus start, divided by 1000 with integer division. For
        // example, start 1000 and end 62500 give 61.
        viewHolder.durationView.setText(TimeUtil.formatDuration(AppContext.getContext(), (callLog.getEndTime() - callLog.getStartTime()) / 1000L));
        return convertView;
    }

    /**
     * Holds a row's three text views and its original type colours, and is stored in the row's
     * tag.
     */
    public static class CallLogViewHolder {
        public AppCompatTextView timeView;
        public AppCompatTextView typeView;
        public AppCompatTextView durationView;
        public ColorStateList typeColors;
    }

    /**
     * 分组
     */
    public void groupByDate(List<CallLog> data){
        // Only adjacent calls are grouped: a new section starts whenever the formatted date
        // differs from the previous call's. Dates A, A, B, A therefore make three sections, the
        // last with one call. An empty list yields no sections.
        List<String> headers = new ArrayList<>();
        List<List<CallLog>> calllogLists = new ArrayList<>();
        List<CallLog> groupData = null;
        String lastHeader = "";

        for (CallLog callLog : data) {
            String header = DateUtil.formatDate(callLog.getStartTime(), AppContext.getContext(), "/", true);
            if (!lastHeader.equals(header)) {
                groupData = new ArrayList<>();
                calllogLists.add(groupData);
                headers.add(header);
                lastHeader = header;
            }
            if (groupData != null) {
                groupData.add(callLog);
            }
        }
        setSections(headers, calllogLists);
    }
}
