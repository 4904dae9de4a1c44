package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import holder.BaseViewHolder;

/**
 * A RecyclerView adapter over a list of items: each row's holder is bound to its item, and a tap
 * on a row goes to the click listener.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /** A tap on a row, with its holder and item. */
    public interface OnItemClickListener<T, VH> {
        void onItemClick(VH holder, T data, View view, int position);
    }

    /** A tap on a row, by position. */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T, VH> onItemClickListener;
    private ItemClickListener itemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getItems() {
        return data;
    }

    public List<T> getDataList() {
        return data;
    }

    public void setDataList(List<T> items) {
        setData(items);
    }

    /** Replaces the items and redraws. */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The item at the position, or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T, VH> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Makes the holder of a row; adapters that do not override onCreateViewHolder give it here. */
    public VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no holder for view type " + viewType);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        final T item = getItem(position);
        holder.bind(item, position);
        if (onItemClickListener != null || itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, getItem(current), view, current);
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, current);
                }
            });
        }
    }
}
