package com.lanvilio.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holder of a row that shows nothing: the placeholder for a view type no other holder serves.
 */
public class EmptyViewHolder<T> extends BaseViewHolder<T> {

    public EmptyViewHolder(ViewGroup parent) {
        super(new View(parent.getContext()));
    }
}
