/*
 * Two-option switch whose checked flag picks which left and right labels are shown: checked shows
 * the left unselected label and the right selected container, unchecked shows the right unselected
 * label and the left selected container. A click anywhere flips the state through setChecked and
 * notifies the listener, while toggle and setChecked with notify false change the display
 * silently. Setting either side's text clears the minimum widths of all four labels, then after a
 * posted pass measures them and gives each the widest width, so the switch keeps one steady size.
 */
package com.lanvilio.call.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.common.base.log.Logger;

import com.lanvilio.module.common.R;

public class TranslationView extends RelativeLayout implements View.OnClickListener {

    public TextView leftUnselectView;
    public TextView rightUnselectView;
    public TextView leftSelectView;
    public TextView rightSelectView;
    public View switchView;
    public View leftSelectContainer;
    public View rightSelectContainer;

    /**
     * Starts false; nothing here sets visibility at construction, so the layout's own visibility
     * shows until the first toggle or setChecked.
     */
    public boolean checked = false;

    public CheckedChangeListener checkedListener;

    public TranslationView(Context context) {
        this(context, null);
    }

    public TranslationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The whole view is its own click target, so a tap anywhere flips the state.
        setOnClickListener(this);
        initViews(context);
    }

    /**
     * Flips the checked state without notifying the listener.
     */
    public void toggle() {
        checked = !checked;
        hideAllViews();
        if (checked) {
            leftUnselectView.setVisibility(VISIBLE);
            rightSelectContainer.setVisibility(VISIBLE);
        } else {
            rightUnselectView.setVisibility(VISIBLE);
            leftSelectContainer.setVisibility(VISIBLE);
        }
    }

    public final void initViews(Context context) {
        // With this view as the root, View.inflate attaches the layout and returns this view
        // itself, so switchView is this view and the lookups below search its new children.
        switchView = View.inflate(context, R.layout.bs_layout_switch_view, this);
        leftUnselectView = switchView.findViewById(R.id.tv_left_unselect);
        rightUnselectView = switchView.findViewById(R.id.tv_right_unselect);
        leftSelectView = switchView.findViewById(R.id.tv_left_select);
        rightSelectView = switchView.findViewById(R.id.tv_right_select);
        leftSelectContainer = switchView.findViewById(R.id.rl_left_select);
        rightSelectContainer = switchView.findViewById(R.id.rl_right_select);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked, boolean notify) {
        // Passing the current value returns at once, so repeated calls neither redraw nor notify.
        if (checked == this.checked) {
            return;
        }
        this.checked = checked;
        hideAllViews();
        if (checked) {
            leftUnselectView.setVisibility(VISIBLE);
            rightSelectContainer.setVisibility(VISIBLE);
        } else {
            rightUnselectView.setVisibility(VISIBLE);
            leftSelectContainer.setVisibility(VISIBLE);
        }
        // The listener is called only when notify is true and a listener is set, after the labels
        // already show the new state.
        if (checkedListener != null && notify) {
            checkedListener.onCheckedChanged(checked);
        }
    }

    public final void hideAllViews() {
        leftUnselectView.setVisibility(GONE);
        rightUnselectView.setVisibility(GONE);
        leftSelectContainer.setVisibility(GONE);
        rightSelectContainer.setVisibility(GONE);
    }

    public void setOnClickCheckedListener(CheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    @Override
    public void onClick(View view) {
        setChecked(!checked, true);
    }

    public void setLeftSelectText(String font) {
        leftSelectView.setText(font);
    }

    public void setLeftUnselectText(String font) {
        leftUnselectView.setText(font);
    }

    public void setRightUnselectText(String font) {
        rightUnselectView.setText(font);
    }

    public void setRightSelectText(String font) {
        rightSelectView.setText(font);
    }

    /**
     * One text goes into both the selected and the unselected label of a side, since only one of
     * that pair is visible in either state.
     */
    public void setLeftText(String font) {
        // Minimum widths are cleared first so the later measure reflects the new text rather than
        // the old equalized width.
        resetMinWidths();
        setLeftSelectText(font);
        setLeftUnselectText(font);
        postEqualizeWidths();
    }

    public void setRightText(String font) {
        resetMinWidths();
        setRightSelectText(font);
        setRightUnselectText(font);
        postEqualizeWidths();
    }

    public final void resetMinWidths() {
        rightSelectView.setMinWidth(0);
        leftUnselectView.setMinWidth(0);
        rightUnselectView.setMinWidth(0);
        leftSelectView.setMinWidth(0);
    }

    // Waits for the next layout pass so the measured widths are up to date
    public final void postEqualizeWidths() {
        // Returns without posting if initViews has not yet set switchView.
        if (switchView == null) {
            return;
        }
        switchView.post(() -> equalizeTextWidths());
    }

    private void equalizeTextWidths() {
        // UNSPECIFIED lets each label report its natural text width, including the labels that are
        // currently hidden.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rightSelectView.measure(unspecified, unspecified);
        leftUnselectView.measure(unspecified, unspecified);
        rightUnselectView.measure(unspecified, unspecified);
        leftSelectView.measure(unspecified, unspecified);
        int widthRightSelect = rightSelectView.getMeasuredWidth();
        int widthLeftUnselect = leftUnselectView.getMeasuredWidth();
        int widthRightUnselect = rightUnselectView.getMeasuredWidth();
        int widthLeftSelect = leftSelectView.getMeasuredWidth();
        // Example: measured widths 80, 120, 95 and 110 give 120, which becomes the minimum width
        // of all four labels.
        int maxWidth = Math.max(widthRightSelect, widthLeftUnselect);
        maxWidth = Math.max(maxWidth, Math.max(widthRightUnselect, widthLeftSelect));
        Logger.info("TranslationView", widthRightSelect + "/" + widthLeftUnselect + "/" + widthRightUnselect + "/" + widthLeftSelect + "/" + maxWidth);
        rightSelectView.setMinWidth(maxWidth);
        leftUnselectView.setMinWidth(maxWidth);
        rightUnselectView.setMinWidth(maxWidth);
        leftSelectView.setMinWidth(maxWidth);
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }
}
