/*
 * An adapter whose row view type comes from each item's getViewType. Holder creation ignores the
 * type and returns an EmptyViewHolder unless a subclass overrides it.
 */
package com.lanvilio.base.adapter;

import androidx.annotation.NonNull;
import android.view.ViewGroup;

public class BaseMultiRecyclerAdapter<T extends IMultiBean,
        K extends BaseViewHolder> extends BaseRecyclerAdapter<T, K> {

    @Override
    public int getItemViewType(int position) {
        int positionType = 0;
        try {
            // An out-of-range position, a null list or a null item falls into the catch and yields
            // type 0.
            positionType = mData.get(position).getViewType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return positionType;
    }


    @Override
    protected K onCreateMultiViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent);
    }

    @Override
    protected K createBaseViewHolder(ViewGroup viewGroup) {
        return (K) new EmptyViewHolder(viewGroup);
    }
}
