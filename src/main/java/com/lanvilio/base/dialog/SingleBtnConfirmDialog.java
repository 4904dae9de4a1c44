/*
 * A confirm dialog with a title, a content text and one button; it supplies its layout and binds
 * its views through the getLayoutId and initView overrides. initView connects all three views to
 * the shared onClick, which routes by view id to the OnDialogClickListener and always passes an
 * empty string. The setters change views only after initView has bound them.
 */
package com.lanvilio.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.R;
import com.lanvilio.base.debug.YLog;

public class SingleBtnConfirmDialog extends BaseDialog implements View.OnClickListener {
    private TextView mTvContent;
    private TextView mTvTitle;
    private TextView mTvConfirm;
    private OnDialogClickListener mDialogClickListener;

    public SingleBtnConfirmDialog(Context context) {
        super(context);
    }

    public void setDialogClickListener(OnDialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bs_dialog_bottom_btn_confirm;
    }

    @Override
    protected void initView(View rootView) {
        mTvTitle = ((TextView) rootView.findViewById(R.id.tv_title));
        mTvContent = ((TextView) rootView.findViewById(R.id.tv_content));
        mTvConfirm = ((TextView) rootView.findViewById(R.id.tv_confirm));

        mTvTitle.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    /**
     * Only the confirm button dismisses the dialog, and only when a listener is set; with no
     * listener, taps on any view do nothing. Title and content taps leave the dialog open.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title) {
            if (mDialogClickListener != null) {
                mDialogClickListener.onTitleClick("");
            }
        } else if (v.getId() == R.id.tv_content) {
            if (mDialogClickListener != null) {
                mDialogClickListener.onContentClick("");
            }
        } else if (v.getId() == R.id.tv_confirm) {
            if (mDialogClickListener != null) {
                dismiss();
                mDialogClickListener.onBottomBtnClick("");
            }
        }
    }

    /**
     * Before initView has run the views are null, so the call is only logged. A null or empty
     * title hides the title view; a non-empty one shows it and turns the content text grey
     * (#999999).
     */
    public void setTitle(String title) {
        if (mTvTitle == null) {
            YLog.e("BaseDialog", "setTitle: mTvTitle=" + mTvTitle);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvContent.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Does nothing until initView has bound the views.
     */
    public void setContent(String content) {
        if (mTvContent != null) {
            mTvContent.setText(content);
        }
    }

    public void setConfirm(String btnStr) {
        if (mTvConfirm != null) {
            mTvConfirm.setText(btnStr);
        }
    }
}
