/*
 * Binds one meeting-history row, showing its title, formatted meeting number and join time, and
 * tags the row root with the history model for the item click listener.
 */
package com.lanvilio.schedule.adapter;

import android.view.View;
import android.widget.TextView;

import app.error.DateUtil;
import app.error.PersonalIdFormatter;

import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.account.bean.MeetingHistoryModel;
import com.lanvilio.ylservice.model.IModel;

public class MeetingItemHolder extends BaseViewHolder<IModel> {
    public TextView titleView;
    public View rootView;
    public TextView numberView;
    public TextView timeView;

    public MeetingItemHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        titleView = (TextView) itemView.findViewById(R.id.meeting_title);
        numberView = (TextView) rootView.findViewById(R.id.meeting_number_content);
        timeView = (TextView) rootView.findViewById(R.id.meeting_time_content);
    }

    @Override
    public void bind(IModel model, View.OnClickListener clickListener, View.OnClickListener onClickItemListener) {
        if (model != null){
            // The cast requires every model given to this holder to be a MeetingHistoryModel; any
            // other IModel throws ClassCastException. A null model leaves the row showing its
            // previous contents.
            MeetingHistoryModel history = (MeetingHistoryModel) model;
            // Stored under tag_meeting so that the item click listener can read which history
            // entry was tapped.
            rootView.setTag(R.id.tag_meeting, history);
            rootView.setOnClickListener(onClickItemListener);

            titleView.setText(history.getMeetingTitle());
            numberView.setText(PersonalIdFormatter.format(history.getMeetingNumber()));
            timeView.setText(DateUtil.format(history.getMeetingJoinTime()));
        }
    }
}
