package com.lanvilio.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row of a {@link BaseRecyclerAdapter}: inflates its layout, finds its views once
 * (initView, findViews) and shows each item through bindData. Views registered with
 * addOnClickListener report their taps to the adapter's child click listener.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private BaseRecyclerAdapter adapter;
    private T item;
    /** The row's context, for the subclasses' resources. */
    protected final Context context;

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        initView(itemView);
        findViews(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void initView(View itemView) {
    }

    public void findViews(View itemView) {
    }

    /** Shows the item of the row; subclasses fill their views. */
    public void bindData(T item, int position) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /** Taps on the view go to the adapter's child click listener. */
    @SuppressWarnings("unchecked")
    public BaseViewHolder<T> addOnClickListener(int viewId) {
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (adapter != null && position != RecyclerView.NO_POSITION
                        && adapter.getOnItemChildHolderClickListener() != null) {
                    adapter.getOnItemChildHolderClickListener().onItemChildHolderClick(this, item, v, position);
                }
            });
        }
        return this;
    }
}
