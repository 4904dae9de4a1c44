package com.lanvilio.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * a DrawDialog where you can add some context item.
 *
 */
public class YlDrawerDialog {

    private TextView mTitle;
    private TextView mMessage;
    private TextView mBtnCancel;
    private LinearLayout mButtonContainer;

    private List<DialogItem> mItems;
    private final List<View> mItemViews = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private AlertDialog mDialog;
    /**
     * Holds the content_container found inside the inflated layout, not the layout's root;
     * getRootView returns this view.
     */
    private final ViewGroup mViewGroup;

    /**
     * Constructor.
     *
     * @param context The context
     */
    public YlDrawerDialog(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);

        // Inflated with no parent, because the view is handed to the AlertDialog through setView.
        ViewGroup viewGroup = (ViewGroup) mInflater.inflate(R.layout.bs_drawer_dialog, null);
        mViewGroup = viewGroup.findViewById(R.id.content_container);
        mItems = new ArrayList<>();
        mButtonContainer = viewGroup.findViewById(R.id.button_container);
        mMessage = viewGroup.findViewById(R.id.message);
        mTitle = viewGroup.findViewById(R.id.message_title);

        mBtnCancel = viewGroup.findViewById(R.id.button_cancel);
        // The cancel button only dismisses the dialog; it has no callback of its own.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setView(viewGroup);
        mDialog = builder.create();
        // Called before show(), because window features must be requested before the dialog
        // installs its content.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background means only the inflated layout's own backgrounds are
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * add a view item.
     *
     * @param item the desired item.
     */
    public YlDrawerDialog addViewItem(DialogItem item) {
        // Null items are ignored and are not recorded in mItems.
        if (item == null) {
            return this;
        }

        mItems.add(item);
        // The container is passed as parent so its layout params apply, but the view is not
        // attached; it is added explicitly below.
        TextView textView = (TextView) mInflater.inflate(R.layout.bs_drawer_item, mButtonContainer, false);
        // For each item property, 0 means unset and keeps the layout's default.
        if (item.getTextColorRes() != 0) {
            textView.setTextColor(mContext.getResources().getColor(item.getTextColorRes()));
        }
        if (!TextUtils.isEmpty(item.getText())) {
            textView.setText(item.getText());
        }
        if (item.getBackgroundRes() != 0) {
            textView.setBackgroundResource(item.getBackgroundRes());
        }
        if (item.getViewId() != 0) {
            textView.setId(item.getViewId());
        }
        if (item.getTextSize() != 0) {
            // getTextSize holds a dimension resource id. It is resolved to pixels and applied as
            // PX, so no further scaling is done.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(item.getTextSize()));
        }
        textView.setOnClickListener(item);
        // Inserting at index 0 puts newer items first. Adding A then B shows B before A.
        mButtonContainer.addView(textView, 0);
        mItemViews.add(textView);

        return this;
    }

    /**
     * Set the button list.
     *
     * @param items The button items
     */
    public YlDrawerDialog setButton(List<DialogItem> items) {
        mItems.clear();
        for (View itemView : mItemViews) {
            mButtonContainer.removeView(itemView);
        }
        mItemViews.clear();
        // addViewItem records each item in mItems
        for (DialogItem dialogItem : items) {
            addViewItem(dialogItem);
        }
        return this;
    }

    /**
     * Set the dialog title.
     *
     * @param title The dialog title
     */
    public YlDrawerDialog setTitle(@StringRes int title) {
        // A resource id of 0 leaves the title unchanged; any other id also makes the title
        // visible.
        if (mTitle != null && title != 0) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Set the dialog title.
     *
     * @param title The dialog title
     */
    public YlDrawerDialog setTitle(String title) {
        // A null or empty string leaves the title unchanged.
        if (mTitle != null && !TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Set the dialog message.
     *
     * @param message The dialog message
     */
    public YlDrawerDialog setMessage(String message) {
        // Unlike the title, the message is set as given, including null or empty values.
        if (mMessage != null) {
            mMessage.setText(message);
        }
        return this;
    }

    /**
     * Set the dialog message.
     *
     * @param message The dialog message
     */
    public YlDrawerDialog setMessage(@StringRes int message) {
        if (mMessage != null) {
            mMessage.setText(message);
        }
        return this;
    }

    /**
     * Show the message and button divider or not.
     *
     * @param isShow The boolean value
     */
    public YlDrawerDialog showMessageButtonDivider(boolean isShow) {
        // Removing the divider is permanent; calling this later with true does not bring it back.
        if (!isShow && mViewGroup != null) {
            View dividerView = mViewGroup.findViewById(R.id.divider_button);
            mViewGroup.removeView(dividerView);
        }
        return this;
    }

    /**
     * Set cancel button background.
     *
     * @param res The background resource
     */
    public YlDrawerDialog setCancelButtonBackground(@DrawableRes int res) {
        if (mBtnCancel != null) {
            mBtnCancel.setBackgroundResource(res);
        }
        return this;
    }

    /**
     * Set the button layout orientation.
     *
     * @param orientation The button layout orientation.
     */
    public YlDrawerDialog setButtonLayoutOrientation(int orientation) {
        if (mButtonContainer != null) {
            mButtonContainer.setOrientation(orientation);
        }
        return this;
    }

    /**
     * Set the divider.
     *
     * @param drawable The divider drawable
     */
    public YlDrawerDialog setDividerDrawable(Drawable drawable) {
        if (mButtonContainer != null) {
            mButtonContainer.setDividerDrawable(drawable);
        }
        return this;
    }

    /**
     * Remove the cancel button.
     */
    public YlDrawerDialog removeCancelButton() {
        if (mButtonContainer != null && mBtnCancel != null) {
            // Removing the button is permanent for this instance.
            mButtonContainer.removeView(mBtnCancel);
        }
        return this;
    }

    /**
     * Get the message text view.
     */
    public TextView getMessageTextView() {
        return mMessage;
    }

    /**
     * Get the cancel button.
     */
    public TextView getCancelButton() {
        return mBtnCancel;
    }

    /**
     * Get the title text view.
     */
    public TextView getTitleTextView() {
        return mTitle;
    }

    /**
     * Get the root view.
     */
    public ViewGroup getRootView() {
        return mViewGroup;
    }

    /**
     * Get the button container.
     */
    public LinearLayout getButtonContainer() {
        return mButtonContainer;
    }

    /**
     * Get the dialog.
     */
    public AlertDialog getDialog() {
        return mDialog;
    }

    /**
     * Show the draw dialog.
     */
    public void show() {
        // mDialog is created in the constructor, so these calls never see null.
        mDialog.show();
    }

    /**
     * Dismiss the draw dialog.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * the dialog is showing or not.
     *
     * @return The boolean value
     */
    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /**
     * Set the cancelable if the dialog can be cancelable
     *
     * @param cancelable The boolean value
     */
    public YlDrawerDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }
}
