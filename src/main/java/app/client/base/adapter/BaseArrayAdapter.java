package app.client.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over an array of items; subclasses build the rows in getView.
 */
public abstract class BaseArrayAdapter<Item> extends BaseAdapter {

    protected final Context context;
    private final List<Item> items = new ArrayList<>();

    public BaseArrayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /** The item at this position, or null when there is none. */
    @Override
    public Item getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Shows these items in place of the ones before. */
    public void setData(List<Item> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
