/*
 * Offers two side-by-side buttons under a title and content, all set through setters. Every one of
 * the four views uses this dialog as its click handler, and onClick routes each tap by view id.
 * Title and content taps reach the listener but leave the dialog open.
 */
package com.lanvilio.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.R;

/**
 * A dialog with a title, content and two buttons side by side. A button click closes the dialog,
 * then tells the listener; every callback receives an empty string.
 */
public class LeftRightBtnConfirmDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Filled by initView during BaseDialog's constructor. An initializer here would run after that
     * and clear them.
     */
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvLeft;
    private TextView mTvRight;
    private OnDialogClickListener mDialogClickListener;

    public LeftRightBtnConfirmDialog(Context context) {
        super(context);
    }

    public void setDialogClickListener(OnDialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bs_dialog_left_right_btn_confirm;
    }

    @Override
    protected void initView(View rootView) {
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mTvContent = rootView.findViewById(R.id.tv_content);
        mTvLeft = rootView.findViewById(R.id.tv_left);
        mTvRight = rootView.findViewById(R.id.tv_right);
        // Title and content are registered as well, so that the listener's onTitleClick and
        // onContentClick can fire.
        mTvTitle.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, no tap does anything, and even the buttons leave the dialog open.
        if (mDialogClickListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_title) {
            mDialogClickListener.onTitleClick("");
        } else if (id == R.id.tv_content) {
            mDialogClickListener.onContentClick("");
        } else if (id == R.id.tv_left) {
            dismiss();
            mDialogClickListener.onLeftBtnClick("");
        } else if (id == R.id.tv_right) {
            dismiss();
            mDialogClickListener.onRightBtnClick("");
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        // Unlike setTitle, setting empty content keeps its view visible.
        mTvContent.setText(content);
    }

    public void setLeftText(String text) {
        mTvLeft.setText(text);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }
}
