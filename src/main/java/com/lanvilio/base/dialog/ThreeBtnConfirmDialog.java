/*
 * A dialog with a title, a content text and three buttons: two confirm actions, named top 1 and
 * top 2, and a cancel button at the bottom. It supplies its layout and binds all five views in
 * initView, where each one is routed to the shared onClick. onClick maps view ids to
 * OnDialogClickListener callbacks, each called with an empty string. The setters work only after
 * initView has bound the views.
 */
package com.lanvilio.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.R;
import com.lanvilio.base.debug.YLog;

public class ThreeBtnConfirmDialog extends BaseDialog implements View.OnClickListener {
    private TextView mTvContent;
    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private TextView mTvConfirm2;
    private OnDialogClickListener mDialogClickListener;

    public ThreeBtnConfirmDialog(Context context) {
        super(context);
    }

    public void setDialogClickListener(OnDialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bs_dialog_three_btn_confirm;
    }

    @Override
    protected void initView(View rootView) {
        mTvTitle = ((TextView) rootView.findViewById(R.id.tv_title));
        mTvContent = ((TextView) rootView.findViewById(R.id.tv_content));
        mTvCancel = ((TextView) rootView.findViewById(R.id.tv_cancel));
        mTvConfirm = ((TextView) rootView.findViewById(R.id.tv_confirm));
        mTvConfirm2 = ((TextView) rootView.findViewById(R.id.tv_confirm2));

        mTvTitle.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTvConfirm2.setOnClickListener(this);
    }

    /**
     * tv_confirm maps to onTop1BtnClick, tv_confirm2 to onTop2BtnClick and tv_cancel to
     * onBottomBtnClick. Each button dismisses the dialog before its callback runs, but only when a
     * listener is set; title and content taps never close the dialog.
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
                mDialogClickListener.onTop1BtnClick("");
            }
        } else if (v.getId() == R.id.tv_confirm2) {
            if (mDialogClickListener != null) {
                dismiss();
                mDialogClickListener.onTop2BtnClick("");
            }
        } else if (v.getId() == R.id.tv_cancel) {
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

    /**
     * Sets the text of tv_confirm, the button reported through onTop1BtnClick.
     */
    public void setTop1Text(String text) {
        if (mTvConfirm != null) {
            mTvConfirm.setText(text);
        }
    }

    /**
     * Sets the text of tv_confirm2, the button reported through onTop2BtnClick.
     */
    public void setTop2Text(String text) {
        if (mTvConfirm2 != null) {
            mTvConfirm2.setText(text);
        }
    }
    /**
     * Sets the text of tv_cancel, the bottom button reported through onBottomBtnClick.
     */
    public void setBottomText(String text) {
        if (mTvCancel != null) {
            mTvCancel.setText(text);
        }
    }
}
