/*
 * A RecyclerView adapter base over a list of T. Creation runs onCreateViewHolder, then
 * onCreateMultiViewHolder, then createBaseViewHolder. Binding runs onBindViewHolder, then
 * updateView, then the holder's updateView with the item and position. Each new holder gets a back
 * reference to this adapter, and its click handlers read the two listener fields through it.
 * Exceptions at each step are printed and swallowed, and an EmptyViewHolder stands in when
 * creation fails.
 */
package com.lanvilio.base.adapter;

import android.content.Context;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder>
        extends RecyclerView.Adapter<K> {

    /**
     * Null after the no-arg constructor or a null list. getItemCount and getItem treat null as
     * empty, and setData swaps null for an empty list.
     */
    protected List<T> mData;
    protected Context mContext;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(@Nullable List<T> data) {
        this.mData = data;
    }

    private OnItemHolderClickListener mOnItemHolderClickListener;

    public OnItemHolderClickListener getOnItemHolderClickListener() {
        return mOnItemHolderClickListener;
    }

    public void setOnItemHolderClickListener(
            OnItemHolderClickListener onItemHolderClickListener) {
        this.mOnItemHolderClickListener = onItemHolderClickListener;
    }

    private OnItemChildHolderClickListener mOnItemChildHolderClickListener;

    public OnItemChildHolderClickListener getOnItemChildHolderClickListener() {
        return mOnItemChildHolderClickListener;
    }

    public void setOnItemChildHolderClickListener(
            OnItemChildHolderClickListener onItemChildHolderClickListener) {
        this.mOnItemChildHolderClickListener = onItemChildHolderClickListener;
    }

    /**
     * Records the context and links each new holder to this adapter so its click listeners can
     * reach the adapter. If creating the holder throws, an EmptyViewHolder is returned instead.
     */
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        K baseViewHolder = null;
        try {
            // Holds the context of the parent that created the most recent holder.
            mContext = parent.getContext();
            baseViewHolder = onCreateMultiViewHolder(parent, viewType);
            if (baseViewHolder != null) {
                // Holder click handlers look up this adapter's listeners through this link.
                baseViewHolder.setAdapter(this);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // This fallback is returned without setAdapter being called on it.
            baseViewHolder = (K) new EmptyViewHolder(parent);
        }

        return baseViewHolder;
    }

    /**
     * The default ignores viewType and builds every holder through createBaseViewHolder.
     */
    protected K onCreateMultiViewHolder(@NonNull ViewGroup parent, int viewType) {
        K baseViewHolder = null;
        try {
            baseViewHolder = createBaseViewHolder(parent);
        } catch (Exception e) {
            e.printStackTrace();
            baseViewHolder = (K) new EmptyViewHolder(parent);
        }
        return baseViewHolder;
    }

    protected abstract K createBaseViewHolder(ViewGroup parent);

    @Override
    public int getItemCount() {
        return null == mData ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull K baseViewHolder, int position) {
        try {
            updateView(baseViewHolder, position);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * getItem yields null for out-of-range positions, so the holder's updateView can receive a
     * null item.
     */
    protected void updateView(K baseViewHolder, int position) {
        try {
            T t = getItem(position);
            if (baseViewHolder != null) {
                baseViewHolder.updateView(t, position);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    @Override
    public void onViewRecycled(@NonNull K holder) {
        super.onViewRecycled(holder);
        try {
            // Lets the holder release per-row state before reuse. BaseViewHolder.destroyView does
            // nothing by default.
            holder.destroyView();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    @Nullable
    public List<T> getData() {
        return mData;
    }

    public void setData(@Nullable List<T> data) {
        try {
            // Null becomes an empty list rather than leaving mData null. A non-null list is stored
            // as given, not copied.
            this.mData = data == null ? new ArrayList<T>() : data;
            notifyDataSetChanged();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Nullable
    public T getItem(@IntRange(from = 0) int position) {

        // Example: with 3 items, positions 0 to 2 return items, while -1 or 3 return null instead
        // of throwing.
        if (mData != null && position >= 0 && position < mData.size()
                ) {
            return mData.get(position);
        }
        return null;
    }

    public interface OnItemHolderClickListener<T, H extends BaseViewHolder> {
        void onItemClick(H viewHolder, T t, View view, int position);
    }

    public interface OnItemChildHolderClickListener<T, H extends BaseViewHolder> {
        void onItemChildClick(H viewHolder, T t, View view, int position);
    }
}
