/*
 * Builds one horizontal LinearLayout and wraps it in a PopupWindow once, in the constructor.
 * setItems rebuilds that layout's entries, show places the popup under an anchor view, and dismiss
 * closes it. Items are plain holders made through createItem. Calling show before setItems opens a
 * popup with an empty row.
 */
package bubble;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small menu popped up over a row on a long press: one text entry per item, each calling its
 * listener with the clicked view.
 */
public class BubbleWindow {

    public interface OnItemClickListener {
        void onClick(View menu);
    }

    /** One menu entry: its text, its icon (0 for none) and what a click does. */
    public static class Item {
        final int textRes;
        final int iconRes;
        final OnItemClickListener listener;

        Item(int textRes, int iconRes, OnItemClickListener listener) {
            this.textRes = textRes;
            this.iconRes = iconRes;
            this.listener = listener;
        }
    }

    private final Context context;
    private final LinearLayout menu;
    private final PopupWindow window;

    public BubbleWindow(Context context) {
        this.context = context;
        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.HORIZONTAL);
        menu.setBackgroundColor(0xFF333333);
        // The final true makes the popup focusable, and WRAP_CONTENT sizes it to the row of
        // entries built later by setItems.
        window = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public static Item createItem(int textRes, int iconRes, OnItemClickListener listener) {
        return new Item(textRes, iconRes, listener);
    }

    public void setItems(Item... items) {
        // Clearing first makes each call replace the menu rather than append to it.
        menu.removeAllViews();
        // 12 dp converted to pixels: at density 2.0 this gives 24 px on every side of each entry.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (Item item : items) {
            TextView entry = new TextView(context);
            entry.setText(item.textRes);
            entry.setTextColor(Color.WHITE);
            entry.setPadding(padding, padding, padding, padding);
            // An iconRes of 0 means no icon; any other value is drawn to the left of the text.
            if (item.iconRes != 0) {
                entry.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
            }
            // The clicked TextView is passed on as the menu view. A click does not close the
            // popup, so a listener that wants it gone calls dismiss itself.
            entry.setOnClickListener(item.listener::onClick);
            menu.addView(entry);
        }
    }

    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }
}
