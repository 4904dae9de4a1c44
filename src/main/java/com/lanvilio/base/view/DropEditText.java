/*
 * Joins an EditText with an arrow at its end that opens a PopupWindow under the whole view,
 * holding a ListView of the adapter's rows above a clear-all row. Opening goes through
 * showDropDown, which waits for layout, sizes the popup from the row count, itemHeight and
 * dividers, then shows it. Every close, whether by hidePopup or by a touch outside, runs the one
 * dismiss listener. Events reach the optional DropEditListener, many of them under two or three
 * names called one after another, and subclasses restyle through onFocusChanged, onDropChanged and
 * onTextChanged.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A text field with a drop-down list: the arrow at its right opens a popup under the field with
 * the adapter's rows and a "clear all" row; picking a row or clearing tells the
 * {@link DropEditListener}. The field can be made read-only, so that only the list sets it.
 */
public class DropEditText extends RelativeLayout {

    /** What happens in the field and its list. Every method is optional. */
    public interface DropEditListener {
        /**
         * Called after the popup has been asked to close, with the ListView's own arguments;
         * position indexes the adapter.
         */
        default void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }

        /**
         * Both text callbacks get the same arguments for each change, onTextChanged first.
         */
        default void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        default void onTextChange(CharSequence s, int start, int before, int count) {
        }

        /**
         * Called first of three when the clear-all row is tapped, before onClearAll and then
         * onClear.
         */
        default void onDropClicked() {
        }

        /**
         * Called on every arrow tap, before the popup opens or closes, whichever the tap does.
         */
        default void onDropDown() {
        }

        /**
         * Called only when showDropDown really shows the popup, not for an empty adapter or while
         * it waits for layout.
         */
        default void onWindowShow() {
        }

        /**
         * Called on every close of the popup, followed by onDropDismissed.
         */
        default void onDropDismiss() {
        }

        default void onDropDismissed() {
        }

        default void onClear() {
        }

        default void onClearAll() {
        }
    }

    /**
     * The row limit for the popup's height; rows beyond it scroll inside the list.
     */
    private static final int DEFAULT_MAX_VISIBLE = 5;

    protected final EditText editText;
    protected final TextView dropImage;
    protected final PopupWindow popupWindow;
    protected BaseAdapter adapter;
    /**
     * The assumed height of each row in pixels, 48 dp by default. The popup height is computed
     * from it, not from the measured rows.
     */
    protected int itemHeight;
    /**
     * Zero or less lifts the limit.
     */
    protected int maxVisibleCount = DEFAULT_MAX_VISIBLE;

    private final LinearLayout popView;
    private final ListView listView;
    private final TextView tvClearAll;
    private DropEditListener listener;

    public DropEditText(Context context) {
        this(context, null);
    }

    public DropEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = dp(48);

        dropImage = new TextView(context);
        dropImage.setId(View.generateViewId());
        dropImage.setText("\u25BE");
        dropImage.setGravity(Gravity.CENTER);
        dropImage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The arrow is 40 dp wide, as tall as the view and pinned to the end; the field fills the
        // rest, to its left.
        LayoutParams dropParams = new LayoutParams(dp(40), ViewGroup.LayoutParams.MATCH_PARENT);
        dropParams.addRule(ALIGN_PARENT_END);
        addView(dropImage, dropParams);

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        LayoutParams editParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editParams.addRule(LEFT_OF, dropImage.getId());
        editParams.addRule(CENTER_VERTICAL);
        addView(editText, editParams);

        listView = new ListView(context);
        tvClearAll = new TextView(context);
        tvClearAll.setText("Clear all");
        tvClearAll.setGravity(Gravity.CENTER);
        tvClearAll.setMinHeight(dp(40));
        popView = new LinearLayout(context);
        popView.setOrientation(LinearLayout.VERTICAL);
        popView.setBackgroundColor(Color.WHITE);
        // Weight 1 with zero height lets the list take whatever popup height is left after the
        // clear-all row.
        popView.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        popView.addView(tvClearAll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A focusable popup; with a transparent background and outside touch on, a tap outside it
        // closes it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        // onDropDown fires before the toggle, so the listener can change the adapter before
        // showDropDown reads its count.
        dropImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDropDown();
            }
            if (popupWindow.isShowing()) {
                hidePopup();
            } else {
                showDropDown();
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The popup closes before the listener hears the pick.
            hidePopup();
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
        // This row clears nothing itself. The listener gets three calls in this order and does any
        // clearing.
        tvClearAll.setOnClickListener(v -> {
            hidePopup();
            if (listener != null) {
                listener.onDropClicked();
                listener.onClearAll();
                listener.onClear();
            }
        });
        // Runs for every close, whatever caused it, so subclasses see onDropChanged(false) even
        // after a tap outside.
        popupWindow.setOnDismissListener(() -> {
            onDropChanged(false);
            if (listener != null) {
                listener.onDropDismiss();
                listener.onDropDismissed();
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(hasFocus));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Routed through the overridable method so a subclass sees each change first.
                DropEditText.this.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private int dp(float value) {
        // Rounds dp to whole pixels: 48 dp at density 2.625 is 126 px, and 40 dp at 1.5 is 60 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The field's focus changed; subclasses restyle here. */
    public void onFocusChanged(boolean hasFocus) {
    }

    /** The field's text changed; the listener hears it after subclasses. */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A subclass that overrides this must call super, or the listener stops hearing text
        // changes.
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
            listener.onTextChange(s, start, before, count);
        }
    }

    public void setDropEditListener(DropEditListener listener) {
        this.listener = listener;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    public EditText getEditText() {
        return editText;
    }

    public View getPopView() {
        return popView;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        // Puts the cursor after the new text. For null, the field is emptied and the cursor is
        // left alone.
        if (text != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    /** A read-only field is set only from the list. */
    public void setEditable(boolean editable) {
        // Without focus the keyboard never opens, while the arrow and the list still work.
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
    }

    public void setTvClearAllVisiable(int visibility) {
        tvClearAll.setVisibility(visibility);
    }

    public int getTvClearAllHeight() {
        // A gone or invisible row adds no height.
        if (tvClearAll.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // Before the popup has been laid out the row's height is 0, so its 40 dp minimum is used
        // instead.
        return tvClearAll.getHeight() > 0 ? tvClearAll.getHeight() : tvClearAll.getMinHeight();
    }

    public void setDropImageVisibility(boolean visible) {
        dropImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Clears the field's error state, shown through the EditText's error. */
    public void hideErrorTip() {
        editText.setError(null);
    }

    /** Opens the list under the field, sized to its rows. */
    public void showDropDown() {
        // With no rows there is no popup, and onWindowShow is not called.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        if (getWidth() == 0) {
            // The list is as wide as the field, known once the field is laid out.
            post(() -> {
                // Retries at most once, after the next layout pass. If the width is still 0, the
                // list stays closed.
                if (getWidth() > 0) {
                    showDropDown();
                }
            });
            return;
        }
        // The size is set before showing, so the popup opens at its final height.
        updatePopupSize();
        showPopup();
        if (listener != null) {
            listener.onWindowShow();
        }
    }

    public void showPopup() {
        // Anchored under this whole view, arrow included, with its left edge aligned to it. This
        // method does not size the popup; only showDropDown sizes it first.
        popupWindow.showAsDropDown(this);
        onDropChanged(true);
    }

    /** Called when the list opens (true) or closes (false); subclasses restyle the field. */
    public void onDropChanged(boolean dropped) {
    }

    public void dismissDropDown() {
        hidePopup();
    }

    public void hidePopup() {
        // Only an open popup is dismissed, so the dismiss listener and onDropChanged(false) run
        // once per opening.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setPopWindowSize() {
        updatePopupSize();
    }

    /** The list is as wide as the field and shows at most maxVisibleCount rows (0: all) and the lines between them. */
    public void updatePopupSize() {
        int count = adapter == null ? 0 : adapter.getCount();
        // Example: 8 rows, a limit of 5, itemHeight 126 px, 2 px dividers and a 105 px clear-all
        // row give 5*126 + 4*2 + 105 = 743 px.
        if (maxVisibleCount > 0) {
            count = Math.min(count, maxVisibleCount);
        }
        int height = count * itemHeight + Math.max(count - 1, 0) * listView.getDividerHeight() + getTvClearAllHeight();
        // An open popup is resized in place; a closed one keeps the size for its next showing.
        if (popupWindow.isShowing()) {
            popupWindow.update(getWidth(), height);
        } else {
            popupWindow.setWidth(getWidth());
            popupWindow.setHeight(height);
        }
    }
}
