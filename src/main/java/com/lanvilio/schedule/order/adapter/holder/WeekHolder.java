/*
 * Shows one week item as a day name beside a checkbox that reflects its selected flag.
 */
package com.lanvilio.schedule.order.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import common.impl.schedule.data.bean.WeekItem;

import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.ylschedule.R;

public class WeekHolder extends BaseViewHolder<WeekItem> {
    public CheckBox checkBox;
    public TextView weekName;

    public WeekHolder(ViewGroup parent) {
        super(parent, R.layout.item_week);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        checkBox = view.findViewById(R.id.cb_select);
        weekName = view.findViewById(R.id.tv_week_name);
    }

    @Override
    public void bindData(WeekItem bean, int position) {
        super.bindData(bean, position);
        // A null item returns early and leaves the recycled row's previous text and tick in place.
        if (bean == null) {
            return;
        }
        weekName.setText(bean.getName());
        // The checked state is set on every bind, because a recycled row would otherwise keep the
        // previous item's tick.
        checkBox.setChecked(bean.isSelected());
    }
}
