/*
 * A row holder base that wraps or inflates an item view, records its context and calls initView
 * once from the constructor. On every bind, updateView installs a whole-row click listener that
 * captures the bound item and position and forwards them to the adapter's item listener.
 * addOnClickListener wires a child view to the adapter's child listener, which reads the item and
 * position only when clicked. The adapter link is set by BaseRecyclerAdapter.onCreateViewHolder
 * after construction.
 */
package com.lanvilio.base.adapter;

import android.content.Context;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<T> extends RcViewHold {

    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView.getContext(), itemView);
        init();
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        // The parent supplies layout params only; attachToRoot is false so RecyclerView attaches
        // the view itself.
        super(parent.getContext(), LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false));
        init();
    }

    private void init() {
        mContext = itemView.getContext();
        initView(itemView);
    }

    /**
     * Called from the constructor, before the adapter is linked and before subclass field
     * initializers run. Overrides must not depend on either.
     */
    protected void initView(View itemView) {

    }

    /**
     * Overrides must call super, or row clicks stop being wired for that bind.
     */
    public void updateView(T t, int position) {
        bindClickListener(t, position);

    }

    private void bindClickListener(final T t, final int position) {

        // Replaces the listener from any earlier bind. t and position are the values captured at
        // bind time, so a row moved without rebinding still reports its old position.
        itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != getAdapter().getOnItemHolderClickListener()) {
                            getAdapter().getOnItemHolderClickListener().onItemClick(BaseViewHolder.this, t, v, position);
                        }
                    }
                });
    }

    /**
     * Returns this so calls can be chained. An id not found in the row is silently ignored.
     */
    public BaseViewHolder addOnClickListener(@IdRes final int viewId) {
        try {
            final View view = itemView.findViewById(viewId);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                view.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Covers a click before the holder has been linked to an
                                    // adapter.
                                    if (getAdapter() == null) {
                                        return;
                                    }
                                    if (null != getAdapter().getOnItemChildHolderClickListener()) {
                                        getAdapter().getOnItemChildHolderClickListener().onItemChildClick
                                                (BaseViewHolder.this, BaseViewHolder.this.getClickPositionItem(),
                                                        v, BaseViewHolder.this.getClickPosition());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    protected BaseRecyclerAdapter<T, ? extends BaseViewHolder> mAdapter;

    public BaseRecyclerAdapter<T, ? extends BaseViewHolder> getAdapter() {
        return mAdapter;
    }

    protected BaseViewHolder setAdapter(BaseRecyclerAdapter<T, ? extends BaseViewHolder>
                                                adapter) {
        this.mAdapter = adapter;
        return this;
    }

    public T getClickPositionItem() {
        return getItem(getClickPosition());
    }

    public T getItem(int position) {
        if (null == getAdapter()) {
            return null;
        }
        return getAdapter().getItem(position);
    }

    public void destroyView() {
    }

    /**
     * Returns 0 without an adapter, though getItem still yields null in that case because it
     * checks the adapter too.
     */
    protected int getClickPosition() {
        if (null == getAdapter()) {
            return 0;
        }
        return getLayoutPosition();

    }

    public BaseViewHolder getBaseViewHolder() {
        return this;
    }

}
