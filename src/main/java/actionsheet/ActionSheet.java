/*
 * Collects a bottom sheet's settings through chained setters, then show() makes a SheetFragment
 * that keeps a reference back to this object and reads its fields when it builds the dialog, so
 * settings should be in place before show. The fragment's cancelled flag starts true and only an
 * item tap clears it, so a close by the cancel row, back or an outside touch reaches onDismiss as
 * a cancel. Item taps go through onItemTapped to both the Listener and the OnItemClickListener,
 * and setListener(OnActionListener) fills both slots from one object.
 */
package actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A sheet of choices at the bottom of the screen: an optional title, one row per item and a
 * cancel row. A tap on an item closes the sheet and tells the item listeners; the sheet's
 * listener also hears when it shows and when it closes, and whether it was cancelled.
 */
public class ActionSheet {

    /** The sheet's events; every method is optional. */
    public abstract static class Listener {
        public void onShow(ActionSheet actionSheet) {
        }

        /**
         * isCancel is false only when an item tap closed the sheet; the cancel row, back and an
         * outside touch all give true.
         */
        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        }

        /**
         * The index counts items only, from 0; the title and cancel rows are not counted.
         */
        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        }
    }

    /** The sheet's events in one listener: shown, closed, cancelled, an item tapped. */
    public interface OnActionListener {
        void onShow(ActionSheet sheet);

        void onDismiss(ActionSheet sheet);

        /**
         * The adapter in setListener calls this only with true, and always before onDismiss.
         */
        void onCancel(ActionSheet sheet, boolean cancelled);

        void onItemClick(ActionSheet sheet, int index);
    }

    /** A tap on an item, by its position. */
    public interface OnItemClickListener {
        void onItemClick(ActionSheet sheet, int position);
    }

    private final Context context;
    private CharSequence title;
    /**
     * A private copy: setItems refills it rather than keeping the caller's list.
     */
    private final List<String> items = new ArrayList<>();
    private boolean cancelable = true;
    /**
     * Has effect only while cancelable is also true.
     */
    private boolean cancelableOnTouchOutside = true;
    private boolean showTitle = true;
    private boolean lastItemWarning;
    private Listener listener;
    private OnItemClickListener onItemClickListener;
    /**
     * The fragment tag that show passes to the fragment manager.
     */
    private String tag = "ActionSheet";
    /**
     * A string resource id, looked up when the dialog is built.
     */
    private int cancelText = android.R.string.cancel;
    /**
     * Set by each show; null before the first, so dismiss does nothing then.
     */
    private SheetFragment fragment;

    private ActionSheet(Context context) {
        this.context = context;
    }

    public static ActionSheet create(Context context) {
        return new ActionSheet(context);
    }

    public static ActionSheet builder(Context context) {
        return create(context);
    }

    public ActionSheet setTitle(int titleRes) {
        return setTitle(context.getString(titleRes));
    }

    public ActionSheet setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public ActionSheet setItems(List<String> items) {
        this.items.clear();
        // A null list leaves the sheet with no items, only the cancel row and any title.
        if (items != null) {
            this.items.addAll(items);
        }
        return this;
    }

    public ActionSheet setItems(String... items) {
        return setItems(Arrays.asList(items));
    }

    public ActionSheet setItemList(List<String> items) {
        return setItems(items);
    }

    /** The message above the items: the sheet's title. */
    public ActionSheet setMessage(CharSequence message) {
        return setTitle(message);
    }

    public ActionSheet setCancelText(int cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ActionSheet setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ActionSheet setCancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    /** Shows the last item in red: an action that removes something. */
    public ActionSheet setLastItemWarning(boolean lastItemWarning) {
        this.lastItemWarning = lastItemWarning;
        return this;
    }

    public ActionSheet setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public ActionSheet setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Hands every event of the sheet to the one listener. */
    public ActionSheet setListener(OnActionListener actions) {
        // Replaces any OnItemClickListener and Listener set earlier. Item taps reach actions only
        // through this item-click slot, since the wrapper below leaves onOtherButtonClick empty.
        setOnItemClickListener(actions::onItemClick);
        return setListener(new Listener() {
            @Override
            public void onShow(ActionSheet actionSheet) {
                actions.onShow(actionSheet);
            }

            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                // A cancel is reported first, then the dismissal, so a close by the cancel row
                // gives onCancel then onDismiss and an item tap gives onDismiss alone.
                if (isCancel) {
                    actions.onCancel(actionSheet, true);
                }
                actions.onDismiss(actionSheet);
            }
        });
    }

    public ActionSheet setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public ActionSheet setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void show(FragmentManager fragmentManager) {
        // Each call makes a new fragment and overwrites the field, so dismiss closes only the most
        // recent one.
        fragment = new SheetFragment();
        fragment.sheet = this;
        fragment.show(fragmentManager, tag);
    }

    public void dismiss() {
        if (fragment != null) {
            // Allowing state loss lets this close the sheet even after the activity has saved its
            // state.
            fragment.dismissAllowingStateLoss();
        }
    }

    private void onItemTapped(int position) {
        // The Listener hears the tap before the OnItemClickListener.
        if (listener != null) {
            listener.onOtherButtonClick(this, position);
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, position);
        }
    }

    /** The dialog that shows the sheet. */
    public static class SheetFragment extends DialogFragment {

        /**
         * Assigned by show, not passed through arguments, so a fragment the framework recreates on
         * its own has none; onCreateDialog, onStart and onDismiss check for that.
         */
        ActionSheet sheet;
        /**
         * Starts true; only an item tap sets it false, before dismissing.
         */
        private boolean cancelled = true;
        /**
         * onStart runs again each time the dialog comes back to the foreground; this keeps onShow
         * to the first time.
         */
        private boolean shown;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Context context = requireContext();
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // onCreateDialog must still return a dialog, so an empty one is returned and closed at
            // once.
            if (sheet == null) {
                dismissAllowingStateLoss();
                dialog.setContentView(root);
                return dialog;
            }
            if (sheet.showTitle && !TextUtils.isEmpty(sheet.title)) {
                TextView titleView = row(context, sheet.title, Color.GRAY);
                root.addView(titleView);
            }
            for (int i = 0; i < sheet.items.size(); i++) {
                final int position = i;
                TextView item = row(context, sheet.items.get(i),
                        sheet.lastItemWarning && i == sheet.items.size() - 1 ? Color.RED : Color.BLACK);
                item.setOnClickListener(v -> {
                    // Cleared before the dismissal so that onDismiss reports this close as not
                    // cancelled.
                    cancelled = false;
                    dismissAllowingStateLoss();
                    sheet.onItemTapped(position);
                });
                root.addView(item);
            }
            TextView cancel = row(context, context.getString(sheet.cancelText), Color.DKGRAY);
            // Leaves cancelled true, so this close is reported as a cancel.
            cancel.setOnClickListener(v -> dismissAllowingStateLoss());
            root.addView(cancel);
            dialog.setContentView(root);
            // When this is false no outside touch closes the sheet either, as the next line
            // requires both flags.
            setCancelable(sheet.cancelable);
            dialog.setCanceledOnTouchOutside(sheet.cancelable && sheet.cancelableOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                // Docked to the bottom at full screen width, as tall as its rows.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private static TextView row(Context context, CharSequence text, int color) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // 14 dp in pixels: at density 2.0 each side gets 28 px.
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (!shown && sheet != null && sheet.listener != null) {
                shown = true;
                sheet.listener.onShow(sheet);
            }
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            // Runs for every close, after a tap as well as after a cancel.
            if (sheet != null && sheet.listener != null) {
                sheet.listener.onDismiss(sheet, cancelled);
            }
        }
    }

    /** A tap on an item, with the row's window and the sheet's dialog. */
    public interface OnActionSheetClickListener {
        void onItemClick(View view, DialogInterface dialog, int position);
    }

    /** A sheet that asks to confirm one action: the title, an optional message and an OK item. */
    public ActionSheet(Context context, String title, String message) {
        this(context);
        // Title and message go on two lines of the one title row; a null or empty message leaves
        // the title alone.
        setTitle(TextUtils.isEmpty(message) ? title : title + "\n" + message);
        // The single OK item has position 0.
        setItems(context.getString(android.R.string.ok));
    }

    public ActionSheet setOnItemClickListener(final OnActionSheetClickListener listener) {
        // The cast binds the lambda to OnItemClickListener, so this calls the field-setting
        // overload; the dialog is read when the tap happens.
        return setOnItemClickListener((OnItemClickListener) (sheet, position) -> {
            Dialog dialog = sheet.fragment.getDialog();
            // The view handed on is the dialog window's decor view, not the tapped row, or null
            // once the dialog is gone.
            listener.onItemClick(dialog == null ? null : dialog.getWindow().getDecorView(), dialog, position);
        });
    }

    /** Shows the sheet over the screen it was made for. */
    public void show() {
        // The context given to create must be a FragmentActivity; any other context makes this
        // cast throw ClassCastException.
        show(((FragmentActivity) context).getSupportFragmentManager());
    }
}
