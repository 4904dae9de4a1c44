/*
 * The adapter keeps its own list of regions. setItems replaces that list and redraws the
 * drop-down. getView reuses the recycled row when it is a TextView and creates a new one
 * otherwise, then shows the region's name with 12 dp padding.
 */
package dropadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvilio.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import dropitem.RegionItem;

/** The rows of the server settings' region drop-down: one region name a row. */
public class RegionAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Holds a copy, so later changes to the caller's list do not reach the drop-down until
     * setItems is called again.
     */
    private final List<RegionItem> items = new ArrayList<>();

    public RegionAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RegionItem> regions) {
        items.clear();
        // A null list leaves the drop-down empty.
        if (regions != null) {
            items.addAll(regions);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RegionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that is not a TextView is dropped and a new row is built.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DensityUtils.dp2px(context, 12);
        row.setPadding(padding, padding, padding, padding);
        row.setText(getItem(position).getName());
        return row;
    }
}
