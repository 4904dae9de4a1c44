/*
 * Shows a dialog fragment whose content is built in code: an optional centred title above an
 * InnerListView fed by one BaseAdapter over menuItems. Callers fill the list with addItem, or
 * directly through menuItems or its alias items. They then set the title and listener and call
 * showWindow. The title and listener are read only when the view is created, so later calls do not
 * reach a menu already on screen, and list changes after that need notifyDataChanged to be
 * redrawn.
 */
package com.lanvilio.module.common.view.menu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvilio.base.dialog.menu.InnerListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu window: an optional title over a list of items, each with its text and id. A subclass
 * fills menuItems; the listener hears the item that is picked.
 */
public class PopWindow extends DialogFragment {
    protected final List<Item> menuItems = new ArrayList<>();
    /** The same list, under the name the region picker reads. */
    protected final List<Item> items = menuItems;
    private String menuTitle;
    private InnerListView.OnItemClickListener itemClickListener;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return menuItems.size();
        }

        @Override
        public Item getItem(int position) {
            return menuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item's own id, not its position, is the row id this adapter reports.
            return menuItems.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = new TextView(parent.getContext());
            text.setText(getItem(position).text);
            // 0 means "no colour" because 0 is never a valid resource id; any other value must be
            // a colour resource.
            if (getItem(position).textColor != 0) {
                text.setTextColor(parent.getResources().getColor(getItem(position).textColor));
            }
            text.setGravity(Gravity.CENTER);
            // 16 dp turned into pixels: at density 2.0 this gives 32 px on each side.
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            return text;
        }
    };

    /** A menu entry; an item of type 2 only closes the menu. */
    public static class Item {
        public String text;
        public int id;
        public int type;
        /** The text's colour resource; 0 keeps the default. */
        public int textColor;

        public Item(String text, int id) {
            this.text = text;
            this.id = id;
        }
    }

    public void setMenuTitle(String title) {
        menuTitle = title;
    }

    public void setTitle(String title) {
        setMenuTitle(title);
    }

    public void addItem(Item item) {
        menuItems.add(item);
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(InnerListView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void showWindow(FragmentManager manager) {
        // The tag is the runtime class's simple name, so a subclass is tagged with its own name.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // A null or empty title adds no title view, so the list sits at the top.
        if (!TextUtils.isEmpty(menuTitle)) {
            TextView title = new TextView(inflater.getContext());
            title.setText(menuTitle);
            title.setGravity(Gravity.CENTER);
            content.addView(title);
        }
        InnerListView list = new InnerListView(inflater.getContext(), null);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setAdapter(adapter);
        // The listener is taken as it is at this moment; one set after the view exists is not
        // passed to the list.
        list.setOnItemClickListener(itemClickListener);
        content.addView(list);
        return content;
    }
}
