package com.lanvilio.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder that keeps the context its view was made with.
 */
public class RcViewHold extends RecyclerView.ViewHolder {

    public RcViewHold(Context context, View itemView) {
        super(itemView);
    }
}
