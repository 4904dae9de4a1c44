/*
 * Shows a bottom-anchored list of repeat choices: no repeat, day, week and month, plus cancel. A
 * tap dismisses the dialog and reports the tapped view and its displayed text, so the caller must
 * map the label or the view id to a recurrence. Cancel only closes the dialog.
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

public class SelectCycleTypeDialog extends BaseDialog implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener;
    private TextView mTvNoRepeat;
    private TextView mTvDay;
    private TextView mTvWeek;
    private TextView mTvMonth;
    private TextView mTvCancel;

    public SelectCycleTypeDialog(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dlg_select_cycle_type;
    }

    @Override
    protected void initView(View rootView) {
        // Each option is a TextView, which onClick relies on to read the label text.
        mTvNoRepeat = (TextView) rootView.findViewById(R.id.tv_no_repeat);
        mTvDay = (TextView) rootView.findViewById(R.id.tv_day);
        mTvWeek = (TextView) rootView.findViewById(R.id.tv_week);
        mTvMonth = (TextView) rootView.findViewById(R.id.tv_month);
        mTvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        mTvNoRepeat.setOnClickListener(this);
        mTvDay.setOnClickListener(this);
        mTvWeek.setOnClickListener(this);
        mTvMonth.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        //属性设置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // The window is full width and pinned to the bottom, using the same slide animation as the
        // other dialogs.
        params.gravity = Gravity.BOTTOM; // 这行设置是底部显示
        params.width = DisplayUtils.getScreenWidth(getContext());
        mDialog.getWindow().setAttributes(params);
        mDialog.getWindow().setWindowAnimations(R.style.anim_dlg_updown);
    }

    @Override
    public void onClick(View v) {
        // With no listener set the dialog stays open. Every option is a TextView, so the
        // instanceof check passes for all of them.
        if (mOnItemClickListener != null && v instanceof TextView) {
            dismiss();
            // All views except cancel are reported. For example, tapping tv_week sends that view
            // and its visible label string.
            if (v.getId() != R.id.tv_cancel) {
                TextView textView = (TextView) v;
                mOnItemClickListener.onItemClick(v, textView.getText().toString());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String text);
    }

}
