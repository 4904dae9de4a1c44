package holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row: inflates its layout into the parent, finds its views once and keeps them, and is
 * bound to one item at a time through {@link #bind(Object, int)}.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** Shows the item in the row; subclasses fill their views (under either name). */
    public void bind(T item, int position) {
        onBindItem(item, position);
    }

    /**
     * Fills the row's views with the item; the rows that take their item this way override it.
     * By default it hands the item on under the other name rows use, onBindViewHolder.
     */
    public void onBindItem(T item, int position) {
        onBindViewHolder(item, position);
    }

    public void onBindViewHolder(T item, int position) {
    }

    /** The view of the row with the given id, or null. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (V) view;
    }

    public <V extends View> V getView(int id) {
        return findView(id);
    }

    /** The row was made for its adapter: rows that hook up their views' listeners override this. */
    public void attach() {
    }
}
