/*
 * Holds the settings for a confirm/cancel dialog and builds a fresh CustomDialog from them on
 * every show call. Those settings are a title, either a message or a custom content view, the
 * button texts and colors, and the listeners. The constructors load default confirm and cancel
 * texts from resources. The chained setters only store values, which are read when the dialog is
 * next built. show(boolean) prefers the message over the content view, routes button clicks to the
 * stored listeners, sizes the window from a themed attribute and gives the window a system type
 * when the context is not an Activity. The static showDialog helpers build and show a
 * non-cancelable message dialog in one call.
 */
package com.lanvilio.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvilio.base.R;

public class YDialog {

    /**
     * Read each time the positive button is clicked, so changing it after show still applies; when
     * false the positive click leaves the dialog open, while the negative click always dismisses.
     */
    private boolean mIsAllowDismiss = true;
    private String mDialogTitle;
    private String mDialogMessage;
    private String mNegativeText;
    private String mPositiveText;
    protected Context mContext;
    private Dialog mDialog;
    private OnNegativeClickListener mNegativeClickListener;
    private OnPositiveClickListener mPositiveClickListener;
    private OnShowListener mOnShowListener;
    private OnDismissListener mOnDismissListener;
    /**
     * Color resource ids that stay 0 unless set; both are passed to the builder unchanged.
     */
    private int mPositiveTextColor;
    private int mNegativeTextColor;
    /**
     * Used as the dialog body only when no message is set, and handed to both click listeners, so
     * listeners of a message-only dialog receive null here.
     */
    private View mDialogView;

    public YDialog(Context context) {
        this.mContext = context;

        // Default button labels; every constructor sets them, so a button text stays non-null
        // unless a setter clears it.
        mPositiveText = mContext.getString(R.string.bs_confirm);
        mNegativeText = mContext.getString(R.string.bs_cancel);
    }

    /**
     * The view is inflated without a parent and the message stays null, so show() uses this view
     * as the content.
     */
    public YDialog(Context context, int layoutResID, String title) {
        this.mContext = context;
        this.mDialogTitle = title;
        mDialogView = View.inflate(context, layoutResID, null);

        mPositiveText = mContext.getString(R.string.bs_confirm);
        mNegativeText = mContext.getString(R.string.bs_cancel);
    }

    public YDialog(Context context, String message, String title) {
        this.mContext = context;
        this.mDialogTitle = title;
        this.mDialogMessage = message;

        mPositiveText = mContext.getString(R.string.bs_confirm);
        mNegativeText = mContext.getString(R.string.bs_cancel);
    }

    /**
     * 自定义功能（不能配置Negative，默认positive）
     */
    public static YDialog showDialog(Context context, String message) {
        // The message is shown with no title, and the negative text is passed to the builder as
        // null.
        YDialog dialog = new YDialog(context, message, null);
        dialog.setNegativeText(null);
        dialog.setPositiveText(context.getString(R.string.bs_confirm));
        // show(false) makes the dialog non-cancelable, so only the button closes it.
        dialog.show(false);
        return dialog;
    }

    /**
     * 自定义功能提示框（不能配置Negative，自定义positive） 比如：close
     */
    public static YDialog showDialog(Context context, String message, @StringRes int positiveTextRes) {
        YDialog dialog = new YDialog(context, message, null);
        dialog.setNegativeText(null);
        dialog.setPositiveText(context.getResources().getString(positiveTextRes));
        dialog.show(false);
        return dialog;
    }

    /**
     * 自定义功能提示框（不能配置Negative，自定义positive）
     * 比如：close
     */
    public static YDialog showDialog(Context context, String title, String message, String positiveText) {
        YDialog dialog = new YDialog(context, message, title);
        dialog.setNegativeText(null);
        dialog.setPositiveText(positiveText);
        dialog.show(false);
        return dialog;
    }

    public String getNegativeText() {
        return mNegativeText;
    }

    /**
     * Like the other setters, this only stores the value, so a dialog that is already visible
     * keeps its old text until show is called again.
     */
    public YDialog setNegativeText(String negativeText) {
        mNegativeText = negativeText;
        return this;
    }

    public YDialog setPositiveTextColor(@ColorRes int textColorRes) {
        mPositiveTextColor = textColorRes;
        return this;
    }

    public YDialog setNegativeTextColor(@ColorRes int textColorRes) {
        mNegativeTextColor = textColorRes;
        return this;
    }

    public String getPositiveText() {
        return mPositiveText;
    }

    public YDialog setNegativeButton(String negativeText, OnNegativeClickListener listener) {
        return setNegativeText(negativeText).setNegativeClickListener(listener);
    }

    public YDialog setPositiveButton(String positiveText, OnPositiveClickListener listener) {
        return setPositiveText(positiveText).setPositiveClickListener(listener);
    }

    public YDialog setPositiveText(String positiveText) {
        mPositiveText = positiveText;
        return this;
    }

    /**
     * 设置键对话框的信息内容
     */
    public void setMessage(String message) {
        mDialogMessage = message;
    }

    public void setTitle(String title) {
        mDialogTitle = title;
    }

    public View getDialogView() {
        return mDialogView;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void setDialogView(View dialogView) {
        this.mDialogView = dialogView;
    }

    /**
     * The no-argument form builds a cancelable dialog.
     */
    public void show() {
        show(true);
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Each call builds a new Dialog and replaces mDialog, so isShowing and dismiss act only on the
     * most recent one.
     */
    public void show(boolean cancelable) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(mDialogTitle);
        // A message takes priority; when both the message and mDialogView are null, a null content
        // view is passed to the builder.
        if (mDialogMessage != null) {
            builder.setMessage(mDialogMessage);
        } else {
            builder.setContentView(mDialogView);
        }

        builder.setCancelable(cancelable).setPositiveButton(mPositiveText, new
                DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (null != mPositiveClickListener) {
                    mPositiveClickListener.positiveClickListener(mDialogView, dialog, which);
                }
                // With setAllowDismiss(false) the listener runs and the dialog stays visible, so
                // the listener can call dismiss itself when it chooses.
                if (mIsAllowDismiss) {
                    dialog.dismiss();
                }
            }
        }).setNegativeButton(mNegativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (null != mNegativeClickListener) {
                    mNegativeClickListener.negativeClickListener(mDialogView, dialog, which);
                }
                dialog.dismiss();
            }
        }).setNegativeTextColorRes(mNegativeTextColor).setPositiveTextColorRes(mPositiveTextColor);

        // The show and dismiss hooks are attached to the created Dialog rather than the builder,
        // and they forward to the listeners stored on this object.
        mDialog = builder.create();
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (null != mOnShowListener) {
                    mOnShowListener.onShow();
                }
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != mOnDismissListener) {
                    mOnDismissListener.onDismiss();
                }
                dialog.dismiss();
            }
        });
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width comes from the dialogWidth attribute of the theme's YDialogStyle and falls
        // back to the bs_dialog_width dimension; the TypedArray is recycled straight after the
        // read.
        TypedArray a = mContext.obtainStyledAttributes(null, R.styleable.YDialog, R.attr.YDialogStyle, 0);
        // default value:R.dimen.bs_dialog_width
        int dialogWidth = a.getDimensionPixelOffset(R.styleable.YDialog_dialogWidth, mContext.getResources()
                .getDimensionPixelOffset(R.dimen.bs_dialog_width));
        a.recycle();
        lp.width = dialogWidth;
        // The width is fixed from the style, while the height follows the content.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        // A non-Activity context has no window token, so the dialog needs a system window type to
        // appear. From O it uses TYPE_APPLICATION_OVERLAY, on N_MR1 it uses TYPE_PHONE, from KitKat
        // through N it uses TYPE_TOAST, and below KitKat it uses TYPE_PHONE.
        if (!(mContext instanceof Activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_PHONE);
                } else {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_TOAST);
                }
            } else {
                dialogWindow.setType(WindowManager.LayoutParams.TYPE_PHONE);
            }
        }
        // The layout parameters and window type are set before show so that they apply when the
        // window is added.
        mDialog.show();
    }

    public YDialog setPositiveClickListener(OnPositiveClickListener positiveClickListener) {
        mPositiveClickListener = positiveClickListener;
        return this;
    }

    public YDialog setNegativeClickListener(OnNegativeClickListener negativeClickListener) {
        mNegativeClickListener = negativeClickListener;
        return this;
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        mOnShowListener = onShowListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * Affects only the positive button; see mIsAllowDismiss.
     */
    public void setAllowDismiss(boolean isAllowDismiss) {
        this.mIsAllowDismiss = isAllowDismiss;
    }


    /**
     * The contentView argument is mDialogView, which is null for dialogs built from a message.
     */
    public interface OnPositiveClickListener {
        void positiveClickListener(View contentView, DialogInterface dialog, int which);
    }

    public interface OnNegativeClickListener {
        void negativeClickListener(View contentView, DialogInterface dialog, int which);
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
