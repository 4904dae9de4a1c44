package com.lanvilio.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * The base of the app's small dialogs: the layout of getLayoutId is inflated and set as the
 * content when the dialog is made, so initView (or onViewCreated) finds its views at once and
 * the dialog's setters work before it is shown.
 */
public abstract class BaseDialog extends Dialog {

    protected final View rootView;
    /** The dialog itself, for the subclasses that set its window. */
    protected final Dialog mDialog = this;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        setContentView(rootView);
        initView(rootView);
        onViewCreated(rootView);
    }

    public Dialog getDialog() {
        return mDialog;
    }

    protected abstract int getLayoutId();

    protected void initView(View rootView) {
    }

    protected void onViewCreated(View rootView) {
    }

    /** The dialog's view with the given id, or null. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        return (V) rootView.findViewById(id);
    }
}
