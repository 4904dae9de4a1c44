/*
 * Lists meeting rooms in rows that can be capped at three and switched between an editable look
 * and a read-only look. Both flags live on the adapter, and each setter stores its flag and calls
 * notifyDataSetChanged so that visible rows rebind. Each bind copies readOnly onto the holder
 * before the base binding runs.
 */
package com.lanvilio.schedule.order.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.schedule.order.adapter.holder.MeetingRoomHolder;

import common.impl.schedule.data.bean.MeetingRoomItem;

/**
 * Holders take readOnly each time they are bound; limited caps the row count at three.
 */
public class MeetingRoomAdapter extends BaseRecyclerAdapter<MeetingRoomItem, MeetingRoomHolder> {
    public boolean limited = true;
    public boolean readOnly = false;

    @Override
    public MeetingRoomHolder onCreateHolder(ViewGroup parent, int type) {
        return new MeetingRoomHolder(parent, readOnly);
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingRoomHolder holder, int position) {
        holder.readOnly = readOnly;
        super.onBindViewHolder(holder, position);
    }

    // When limited, at most three rooms are shown.
    @Override
    public int getItemCount() {
        // With limited on, five rooms give 3, while two rooms or a null list fall back to the base
        // count.
        return limited && this.dataList != null && this.dataList.size() > 3 ? 3 : super.getItemCount();
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
        notifyDataSetChanged();
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyDataSetChanged();
    }
}
