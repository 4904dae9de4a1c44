/*
 * Binds a schedule-list section header by copying the header model's title into its text view; a
 * null model leaves the previous text in place.
 */
package com.lanvilio.schedule.adapter;

import android.view.View;
import android.widget.TextView;

import core.kit.schedule.model.ScheduleHeaderModel;

import com.lanvilio.ylschedule.R;

public class ScheduleHeaderHolder extends BaseViewHolder<ScheduleHeaderModel> {
    public TextView headerView;

    public ScheduleHeaderHolder(View itemView) {
        super(itemView);
        headerView = (TextView) itemView.findViewById(R.id.meeting_header);
    }

    @Override
    public void bind(ScheduleHeaderModel model, View.OnClickListener clickListener, View.OnClickListener onClickItemListener) {
        if (model != null) {
            headerView.setText(model.getTitle());
        }
    }
}
