package com.lanvilio.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A list adapter whose rows all show one layout; convert fills a row from its item. */
public abstract class SimpleAdapter<Data> extends CommonAdapter<Data> {

    private final int layoutId;

    public SimpleAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    public abstract void convert(CommonViewHolder holder, Data item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(convertView, parent, layoutId);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }
}
