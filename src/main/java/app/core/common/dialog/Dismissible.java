package app.core.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog built from a layout: the constructor inflates getLayoutId() into the dialog and hands
 * the root view to initViews, so a subclass's views are ready as soon as it is constructed.
 */
public abstract class Dismissible {
    protected final Dialog dialog;
    private final Context context;
    private final View rootView;

    public Dismissible(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        dialog.setContentView(rootView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initViews(rootView);
    }

    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    public Context getContext() {
        return context;
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
