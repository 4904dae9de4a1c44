/*
 * Builds a CustomDialog from a Builder's settings. The setters only store values; create()
 * inflates bs_dialog_custom, fills the title, message, content frame and both buttons, and returns
 * the dialog without showing it. A button tap reaches the given listener with
 * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. The dialog does not close by itself on a
 * tap; the listener decides that.
 */
package com.lanvilio.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvilio.base.R;

/**
 * The dialog YDialog shows (layout bs_dialog_custom): a title, a message or a custom view, and up
 * to two buttons. A title, message or button without text is hidden.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        // The title bar is removed in the constructor because a window feature must be requested
        // before any content is set, and create() sets the content only after construction.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String mMessage;
        private View mContentView;
        /**
         * Cancelable by default. create() applies this one flag to both the back key and touches
         * outside the dialog.
         */
        private boolean mCancelable = true;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;
        private int mPositiveTextColorRes;
        private int mNegativeTextColorRes;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setContentView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        /** 0 keeps the layout's color. */
        public Builder setPositiveTextColorRes(int colorRes) {
            mPositiveTextColorRes = colorRes;
            return this;
        }

        /** 0 keeps the layout's color. */
        public Builder setNegativeTextColorRes(int colorRes) {
            mNegativeTextColorRes = colorRes;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(mContext);
            View root = View.inflate(mContext, R.layout.bs_dialog_custom, null);
            dialog.setContentView(root);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);

            setText((TextView) root.findViewById(R.id.dialog_title), mTitle);
            setText((TextView) root.findViewById(R.id.dialog_message), mMessage);
            FrameLayout content = root.findViewById(R.id.dialog_content);
            // The custom view is shown only when no message was set at all. A message of "" still
            // keeps it out, even though that empty message is itself hidden. In every other case
            // the content frame is gone.
            if (mMessage == null && mContentView != null) {
                // A view that still has a parent cannot be added again, so it is detached first. A
                // second create() on the same builder therefore moves the view out of the earlier
                // dialog.
                if (mContentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mContentView.getParent()).removeView(mContentView);
                }
                content.addView(mContentView);
            } else {
                content.setVisibility(View.GONE);
            }
            bindButton(dialog, (TextView) root.findViewById(R.id.dialog_positive), mPositiveText,
                    mPositiveListener, mPositiveTextColorRes, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, (TextView) root.findViewById(R.id.dialog_negative), mNegativeText,
                    mNegativeListener, mNegativeTextColorRes, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private static void setText(TextView view, String text) {
            view.setText(text);
            // TextUtils.isEmpty treats null and "" alike, so either one hides the view.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        private void bindButton(final CustomDialog dialog, TextView button, String text,
                                final DialogInterface.OnClickListener listener, int colorRes, final int which) {
            setText(button, text);
            if (colorRes != 0) {
                button.setTextColor(ContextCompat.getColor(mContext, colorRes));
            }
            // The click listener is set even on a hidden button. With a null listener a tap does
            // nothing and the dialog stays open, so a listener that wants the dialog closed must
            // dismiss it itself.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
