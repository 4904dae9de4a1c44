package com.lanvilio.module.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses make the row holders (onCreateHolder, or
 * onCreateItemHolder / onCreateItemViewHolder), each row is bound to its item, and taps on a row
 * or on a registered child view go to the holder click listeners.
 */
public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder<T>> extends RecyclerView.Adapter<K> {

    /** A tap on a row. */
    public interface OnItemHolderClickListener<T, H extends BaseViewHolder> {
        void onItemHolderClick(H holder, T item, View view, int position);
    }

    /** A tap on a child view a holder registered with addOnClickListener. */
    public interface OnItemChildHolderClickListener<T, H extends BaseViewHolder> {
        void onItemChildHolderClick(H holder, T item, View view, int position);
    }

    protected List<T> dataList = new ArrayList<>();
    private OnItemHolderClickListener onItemHolderClickListener;
    private OnItemChildHolderClickListener onItemChildHolderClickListener;

    public K onCreateHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public K onCreateItemHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public K onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        K holder = onCreateHolder(parent, viewType);
        if (holder == null) {
            holder = onCreateItemHolder(parent, viewType);
        }
        if (holder == null) {
            holder = onCreateItemViewHolder(parent, viewType);
        }
        if (holder == null) {
            throw new IllegalStateException(getClass().getName() + " makes no holder for view type " + viewType);
        }
        holder.setAdapter(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final K holder, int position) {
        final T item = getItem(position);
        holder.bindData(item, position);
        holder.itemView.setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            if (onItemHolderClickListener != null && current != RecyclerView.NO_POSITION) {
                onItemHolderClickListener.onItemHolderClick(holder, getItem(current), view, current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /** Replaces the items and redraws. */
    public void setData(List<T> items) {
        dataList = new ArrayList<>();
        if (items != null) {
            dataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Removes every item and redraws. */
    public void clear() {
        setData(null);
    }

    public List<T> getData() {
        return dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /** The item at the position, or null outside the list. */
    public T getItem(int position) {
        return dataList != null && position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public OnItemHolderClickListener getOnItemHolderClickListener() {
        return onItemHolderClickListener;
    }

    public void setOnItemHolderClickListener(OnItemHolderClickListener listener) {
        this.onItemHolderClickListener = listener;
    }

    public OnItemChildHolderClickListener getOnItemChildHolderClickListener() {
        return onItemChildHolderClickListener;
    }

    public void setOnItemChildHolderClickListener(OnItemChildHolderClickListener listener) {
        this.onItemChildHolderClickListener = listener;
    }
}
