/*
 * Builds its rows in code: onCreateDialog lays TextViews in a vertical LinearLayout inside a plain
 * Dialog whose window sits at the bottom. The contents must be set before the sheet is shown. They
 * come either from Builder, which fills the fields of the one sheet it creates and returns it from
 * build with a fragment tag, or from setListener, which replaces the items with the delete and
 * detail labels. An item row calls the item listener, if one is set, with its position and then
 * dismisses. The title row has no action, and the cancel row only dismisses.
 */
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvilio.mobile.phone.R;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;

/**
 * A sheet of choices docked at the bottom: an optional title, the items, and a cancel row; any row
 * closes it. The call log's long press uses it through setListener (delete or detail); the
 * dial pad builds one with its own items.
 */
public class ActionSheet extends DialogFragment {
    /** The call-log row's choices. */
    public interface Listener {
        void onDeleteClick();

        void onDetailClick();
    }

    public abstract static class ItemClickListener {
        public abstract void onItemClick(ActionSheet actionSheet, int position);
    }

    /**
     * Null means no title row is added.
     */
    private String title;
    private final List<String> items = new ArrayList<>();
    /**
     * A string resource id, resolved with getString only when the dialog is built.
     */
    private int cancelText = R.string.cancel;
    private ItemClickListener itemClickListener;
    /**
     * The fragment tag passed to show; Builder.build replaces this default.
     */
    private String tag = "ActionSheet";

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void setListener(Listener listener) {
        // Clearing first means setListener drops any items set through Builder.setItems, leaving
        // exactly the two call-log rows.
        items.clear();
        items.add(AppContext.getString(R.string.delete));
        items.add(AppContext.getString(R.string.calllog_action_detail));
        itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(ActionSheet actionSheet, int position) {
                // Position 0 is the delete row added above; any other position, here only 1, means
                // detail.
                if (position == 0) {
                    listener.onDeleteClick();
                } else {
                    listener.onDetailClick();
                }
            }
        };
    }

    public void show(FragmentManager manager) {
        // With a null manager nothing is shown and no error is raised.
        if (manager != null) {
            show(manager, tag);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            layout.addView(row(title, null));
        }
        for (int i = 0; i < items.size(); i++) {
            // A per-row copy of the index for the lambda. Positions count item rows only, so the
            // second item reports 1 whether or not a title row is present.
            final int position = i;
            layout.addView(row(items.get(i), () -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(this, position);
                }
                // Dismisses even when no item listener is set.
                dismiss();
            }));
        }
        layout.addView(row(getString(cancelText), this::dismiss));
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    private TextView row(String text, Runnable action) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels. At density 2.75 this is 44 px on each side, and the cast drops
        // any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (action != null) {
            view.setOnClickListener(v -> action.run());
        }
        return view;
    }

    public static class Builder {
        private final ActionSheet sheet = new ActionSheet();

        /**
         * The context is not kept.
         */
        Builder(Context context) {
        }

        public Builder setCancelable(boolean cancelable) {
            sheet.setCancelable(cancelable);
            return this;
        }

        public Builder setTitle(String title) {
            sheet.title = title;
            return this;
        }

        public Builder setItems(List<String> items) {
            sheet.items.clear();
            sheet.items.addAll(items);
            return this;
        }

        public Builder setCancelText(int cancelText) {
            sheet.cancelText = cancelText;
            return this;
        }

        public Builder setOnItemClickListener(ItemClickListener listener) {
            sheet.itemClickListener = listener;
            return this;
        }

        /**
         * Every call returns the same sheet, so one Builder yields one sheet.
         */
        public ActionSheet build(String tag) {
            sheet.tag = tag;
            return sheet;
        }
    }
}
