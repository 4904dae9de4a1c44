/*
 * Shows a full-screen guide dialog that cannot be cancelled and has two buttons. Both buttons
 * close the dialog. Only the immediate-use button then notifies the listener registered through
 * setOnClickListener.
 */
package com.lanvilio.videophone.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvilio.base.dialog.BaseDialog;
import com.lanvilio.base.utils.DisplayUtils;
import com.lanvilio.videophone.R;

public class ExperienceLobbyDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTvPass;
    private TextView mTvImmediateUse;

    private OnClickListener mOnClickListener;

    public ExperienceLobbyDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_experience_lobby_guide;
    }

    @Override
    protected void initView(View view) {
        mTvPass = view.findViewById(R.id.tv_pass);
        mTvImmediateUse = view.findViewById(R.id.tv_immediate_use);

        mTvPass.setOnClickListener(this);
        mTvImmediateUse.setOnClickListener(this);

        // Back presses and outside taps do not close the dialog, so the user must pick one of the
        // two buttons.
        setCancelable(false);

        // Stretches the window to the screen's width and height; this requires mDialog to already
        // exist when initView runs.
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = DisplayUtils.getScreenWidth(getContext());
        layoutParams.height = DisplayUtils.getScreenHeight(getContext());
        mDialog.getWindow().setAttributes(layoutParams);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.tv_pass) {
            this.dismiss();
        } else if (view.getId()==R.id.tv_immediate_use) {
            // Dismisses before calling the listener; with no listener set, this button only closes
            // the dialog.
            this.dismiss();
            if (mOnClickListener!=null) {
                mOnClickListener.onClickImmediateUse();
            }
        }
    }


    /**
     * Callback for the immediate-use button only; the pass button has none.
     */
    public interface OnClickListener {
        void onClickImmediateUse();
    }


}
