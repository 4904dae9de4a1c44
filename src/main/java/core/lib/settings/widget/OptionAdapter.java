/*
 * Adapts a list of Option items to a spinner by showing each option's name. The closed spinner and
 * its drop-down list use the platform's two simple spinner layouts, and both go through one bind
 * step that fills a single text view.
 */
package core.lib.settings.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Shows a list of options by name in a spinner, in the order of the list it is given. */
public class OptionAdapter<O extends Option<?>> extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<O> data = new ArrayList<>();

    public OptionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<O> data) {
        // The list is held, not copied, so edits made to it afterwards show only after the adapter
        // is refreshed.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public O getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // The cast relies on both platform layouts having a TextView as their root view; a
        // recycled view is reused without checking which of the two layouts it came from.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
        view.setText(getItem(position).getName());
        return view;
    }
}
