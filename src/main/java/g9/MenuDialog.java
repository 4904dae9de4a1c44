/*
 * Builds a new dialog on each call to show, with a vertical InnerListView whose adapter reads the
 * shared items list. A tap closes that dialog first and then passes the tap on to whichever
 * listener is set at that moment.
 */
package g9;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvilio.base.dialog.menu.InnerListView;
import com.lanvilio.base.dialog.menu.MenuEntry;

import java.util.ArrayList;
import java.util.List;

/** A dialog listing the menu's choices; a tap on one goes to the listener and closes the dialog. */
public class MenuDialog {

    private final List<MenuEntry.Item> items = new ArrayList<>();
    private InnerListView.OnItemClickListener listener;

    /**
     * The tap handler reads this field when the tap happens, so a listener set after show still
     * receives taps.
     */
    public void setOnItemClickListener(InnerListView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        Dialog dialog = new Dialog(context);
        InnerListView list = new InnerListView(context, null);
        list.setOrientation(InnerListView.VERTICAL);
        list.setAdapter(new ItemAdapter());
        list.setOnItemClickListener((adapter, view, position, id) -> {
            // Dismissing before the listener runs lets the listener open another dialog or screen
            // without this one staying on top.
            dialog.dismiss();
            if (listener != null) {
                listener.onItemClick(adapter, view, position, id);
            }
        });
        dialog.setContentView(list);
        dialog.show();
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public MenuEntry.Item getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply its position, so ids are stable only while the items list does
            // not change.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setText(getItem(position).value);
            return view;
        }
    }
}
