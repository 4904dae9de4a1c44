/*
 * Lists week items, and its only override builds a WeekHolder for each row, which shows the day's
 * name and whether it is selected.
 */
package com.lanvilio.schedule.order.adapter;

import android.view.ViewGroup;

import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.schedule.order.adapter.holder.WeekHolder;

import common.impl.schedule.data.bean.WeekItem;

public class WeekAdapter extends BaseRecyclerAdapter<WeekItem, WeekHolder> {

    @Override
    public WeekHolder onCreateHolder(ViewGroup parent, int type) {
        return new WeekHolder(parent);
    }
}
