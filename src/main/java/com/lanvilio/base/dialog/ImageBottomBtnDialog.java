/*
 * Shows a picture, a title, content and a single confirm button, all filled through setters after
 * construction. BaseDialog's constructor inflates the layout and calls initView before this
 * constructor's body runs. The views are therefore found, and the setters work, as soon as the
 * dialog exists.
 */
package com.lanvilio.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.R;

/**
 * A dialog with a picture above its title and content and one button below. The button closes
 * the dialog, then tells the listener.
 */
public class ImageBottomBtnDialog extends BaseDialog implements View.OnClickListener {
    /**
     * These fields get their views in initView, during the super constructor. A field initializer
     * such as = null would run after that and wipe them.
     */
    private ImageView mIvImage;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvConfirm;
    private OnDialogClickListener mDialogClickListener;

    public ImageBottomBtnDialog(Context context) {
        super(context);
    }

    public void setDialogClickListener(OnDialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bs_dialog_image_bottom_btn;
    }

    @Override
    protected void initView(View rootView) {
        mIvImage = rootView.findViewById(R.id.iv_image);
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mTvContent = rootView.findViewById(R.id.tv_content);
        mTvConfirm = rootView.findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap on the button does nothing and the dialog stays open. The
        // listener always receives an empty string.
        if (v.getId() == R.id.tv_confirm && mDialogClickListener != null) {
            dismiss();
            mDialogClickListener.onBottomBtnClick("");
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        // Unlike setTitle, setting empty content leaves the view visible.
        mTvContent.setText(content);
    }

    public void setConfirm(String text) {
        mTvConfirm.setText(text);
    }

    /** A resource id of 0 hides the picture. */
    public void setImageRes(int imageRes) {
        if (imageRes == 0) {
            mIvImage.setVisibility(View.GONE);
        } else {
            mIvImage.setImageResource(imageRes);
            mIvImage.setVisibility(View.VISIBLE);
        }
    }
}
