package com.lanvilio.schedule.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the schedule lists: bind shows the model and hands on the click listeners.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T model, View.OnClickListener clickListener, View.OnClickListener onClickItemListener);
}
