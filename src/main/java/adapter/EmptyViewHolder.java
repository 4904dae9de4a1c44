package adapter;

import android.view.View;
import android.view.ViewGroup;

import holder.BaseViewHolder;

/**
 * Holder of the row that shows nothing, the placeholder a Kotlin list adapter shows while its
 * data is empty.
 */
public class EmptyViewHolder<T> extends BaseViewHolder<T> {

    public EmptyViewHolder(ViewGroup parent) {
        super(new View(parent.getContext()));
    }
}
