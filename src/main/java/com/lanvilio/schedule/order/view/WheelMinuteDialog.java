/*
 * Shows a bottom-anchored wheel picker over a list of SelectItem entries. Submit reports the
 * wheel's current index and item, and cancel reports -1 with null. mItems is the one list that
 * every adapter reads. setItems and addItem change it and then attach a new adapter so the wheel
 * redraws. mWheelView and mTitleView are set only in initView, so every setter except setCyclic
 * needs initView to have run first.
 */
package com.lanvilio.schedule.order.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvilio.base.dialog.BaseDialog;
import com.lanvilio.base.utils.DisplayUtils;
import com.lanvilio.module.common.view.wheel.base.SelectItem;
import com.lanvilio.module.common.view.wheel.base.SelectItemAdapter;
import com.lanvilio.module.common.view.wheel.base.WheelView;
import com.lanvilio.ylschedule.R;

import java.util.ArrayList;
import java.util.List;

public class WheelMinuteDialog extends BaseDialog {
    private WheelView mWheelView;
    private TextView mTitleView;
    private SelectItemAdapter mAdapter;
    /**
     * Never reassigned. Each adapter is built over this same list, so changes to it are seen by
     * the adapter.
     */
    private ArrayList<SelectItem> mItems = new ArrayList<>();
    /**
     * Receives both the submit and the cancel result.
     */
    private OnRadioItemClickListener mItemClickListener;

    public WheelMinuteDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dlg_wheel_minute;
    }

    @Override
    protected void initView(View rootView) {
        mWheelView = (WheelView) findViewById(R.id.wheel);
        mTitleView = (TextView) findViewById(R.id.title);
        TextView cancleView = (TextView) findViewById(R.id.cancel);
        TextView submitView = (TextView) findViewById(R.id.submit);
        mAdapter = new SelectItemAdapter(getContext(), mItems);
        mWheelView.setViewAdapter(mAdapter);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mItemClickListener != null) {
                    // If the wheel's index is beyond the list, for example index 0 on an empty
                    // list, nothing is reported, but the dialog is still dismissed.
                    int index = mWheelView.getCurrentItem();
                    if (index < mItems.size()) {
                        mItemClickListener.onItemClick(mWheelView, index, mItems.get(index));
                    }
                }
            }
        });
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mItemClickListener != null) {
                    // A position of -1 with a null item is how a cancel is told apart from a real
                    // selection.
                    mItemClickListener.onItemClick(mWheelView, -1, null);
                }
            }
        });
        //属性设置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // Full width at the bottom of the screen, with the shared slide animation.
        params.gravity = Gravity.BOTTOM; // 这行设置是底部显示
        params.width = DisplayUtils.getScreenWidth(getContext());
        mDialog.getWindow().setAttributes(params);
        mDialog.getWindow().setWindowAnimations(R.style.anim_dlg_updown);
    }

    /**
     * This is the only setter that tolerates being called before initView.
     */
    public void setCyclic(boolean isCyclic) {
        if (mWheelView != null) {
            mWheelView.setCyclic(isCyclic);
        }
    }

    public void setItems(List<SelectItem> item) {
        // A null list leaves the wheel empty rather than failing.
        mItems.clear();
        if (item != null) {
            mItems.addAll(item);
        }
        // A new adapter is attached so the wheel rebuilds from the changed list.
        mWheelView.setViewAdapter(new SelectItemAdapter(getContext(), mItems));
    }

    public void addItem(int position, SelectItem item) {
        if (mItems != null) {
            // Out-of-range positions are clamped instead of thrown. With 4 items, -3 becomes 0,
            // and 10 becomes 4, which appends at the end.
            if (position < 0) { // 位置安全判断
                position = 0;
            }
            if (position > mItems.size()) {
                position = mItems.size();
            }
            mItems.add(position, item);
            mWheelView.setViewAdapter(new SelectItemAdapter(getContext(), mItems));
        }
    }

    public void setCurrentItem(int position) {
        if (position < 0) { // 位置安全判断
            position = 0;
        }
        // Clamps to the last valid index. With 4 items, 9 becomes 3, and an empty list gives 0.
        if (position >= mItems.size()) {
            position = Math.max(mItems.size() - 1, 0);
        }
        mWheelView.setCurrentItem(position);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setOnRadioItemClickListener(OnRadioItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnRadioItemClickListener {
        /**
         * Position is -1 and item is null when the user cancelled.
         */
        void onItemClick(View view, int position, SelectItem item);
    }
}
