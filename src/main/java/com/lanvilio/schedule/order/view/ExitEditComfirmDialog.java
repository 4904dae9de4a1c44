/*
 * Shows a bottom-anchored, full-width dialog that asks whether to give up or keep editing. Both
 * buttons close it, but only the give-up button reaches the listener. The listener is optional,
 * though without one neither button responds.
 */
package com.lanvilio.schedule.order.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvilio.base.dialog.BaseDialog;
import com.lanvilio.base.utils.DisplayUtils;
import com.lanvilio.ylschedule.R;

public class ExitEditComfirmDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Receives only the give-up choice.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ExitEditComfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dlg_exit_edit_comfirm;
    }

    private TextView mTvGiveUpEdit;
    private TextView mTvContinueEdit;

    @Override
    protected void initView(View rootView) {
        mTvGiveUpEdit=(TextView)findViewById(R.id.tv_give_up_edit);
        mTvContinueEdit=(TextView)findViewById(R.id.tv_continue_edit);
        mTvGiveUpEdit.setOnClickListener(this);
        mTvContinueEdit.setOnClickListener(this);
        //属性设置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM; // 这行设置是底部显示
        params.width = DisplayUtils.getScreenWidth(getContext());
        mDialog.getWindow().setAttributes(params);
        mDialog.getWindow().setWindowAnimations(R.style.anim_dlg_updown);
    }

    @Override
    public void onClick(View v) {
        // The check includes the listener, so with no listener set a tap does not even dismiss the
        // dialog.
        if (mOnItemClickListener != null && v instanceof TextView) {
            dismiss();
            // The continue button only dismisses, which leaves the editor as it was.
            if(v.getId() ==R.id.tv_give_up_edit){
                mOnItemClickListener.onClickGiveUp();
            }
        }
    }

    public interface OnItemClickListener {
        void onClickGiveUp();
    }
}
