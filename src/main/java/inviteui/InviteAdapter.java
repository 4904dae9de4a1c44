/*
 * Feeds a list of invite entries to an AdapterView, building each row in code as a single
 * TextView. setData swaps the whole list. getView reuses an offered TextView or makes a new row.
 */
package inviteui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvilio.base.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/** The drop-down list of invited devices: each row shows the number and, after it, the protocol. */
public class InviteAdapter extends BaseAdapter {
    private final Context context;
    private final List<InviteItem> items = new ArrayList<>();

    public InviteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries, so the caller's list can change without touching the rows until the next
     * call.
     */
    public void setData(List<InviteItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public InviteItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes when setData reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is kept only if it is a TextView; anything else gets a fresh row.
        TextView view = convertView instanceof TextView ? (TextView) convertView : newRow();
        InviteItem item = getItem(position);
        // The number and the type's string form are joined by two spaces.
        view.setText(item.getNumber() + "  " + item.getType());
        return view;
    }

    /** A row as tall as DropEditText counts each (48dp), its text centred and off the edges. */
    private TextView newRow() {
        TextView row = new TextView(context);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 48)));
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dpToPx(context, 16);
        row.setPadding(padding, 0, padding, 0);
        return row;
    }
}
