/*
 * Describes one of several alert layouts through a Builder and creates the matching BaseDialog
 * subclass when show is called. The Builder collects every possible field, and create copies them
 * into this object. show() then maps the DialogType to a dialog class and passes in only the
 * fields that layout uses, followed by the cancelable flag. Calling show while the dialog is
 * visible does nothing. Any exception during setup, including an unknown type, is caught and
 * printed, so show never throws to the caller.
 */
package com.lanvilio.base.dialog;

import android.content.Context;

/**
 * Fields set on the Builder after create are not seen here, because the constructor copies the
 * values once.
 */
public class YlAlertDialog {
    private DialogType mDialogType;
    private OnDialogClickListener mListener;
    private String mTitle;
    private String mContent;
    private String mTop1BtnText;
    private String mTop2BtnText;
    private String mBottomBtnText;
    private int mImageRes;
    private String mLeftText;
    private String mRightText;
    private String mInputHint;
    /**
     * Stays 0 unless set; it is used, together with mLengthErrorTips, only by the input type.
     */
    private int mInputMaxLength;
    private String mLengthErrorTips;
    private Context mContext;
    private boolean mCancelEnable;
    /**
     * Created anew on each show that is not blocked by the visibility check, and kept so that
     * isShowing and dismiss refer to the last dialog created.
     */
    private BaseDialog mBaseDialog;

    public YlAlertDialog(Builder builder) {
        mContext = builder.mContext;
        mDialogType = builder.mDialogType;
        mListener = builder.mListener;
        mTitle = builder.mTitle;
        mContent = builder.mContent;
        mTop1BtnText = builder.mTop1BtnText;
        mTop2BtnText = builder.mTop2BtnText;
        mBottomBtnText = builder.mBottomBtnText;
        mImageRes = builder.mImageRes;
        mLeftText = builder.mLeftText;
        mRightText = builder.mRightText;
        mInputHint = builder.mInputHint;
        mInputMaxLength = builder.mInputMaxLength;
        mLengthErrorTips = builder.mLengthErrorTips;
        mCancelEnable = builder.mCancelEnable;
    }

    public void show() {
        try {
            // Prevents a second copy from stacking on top of a dialog that is still visible.
            if (mBaseDialog != null && mBaseDialog.isShowing()) {
                return;
            }
            // With a null type, mBaseDialog stays null on the first call and the throw below
            // fires; a later call reuses the dialog left from the previous show.
            if (mDialogType == DialogType.TITLE_CONTENT_BOTTOM_BTN) {
                mBaseDialog = new SingleBtnConfirmDialog(mContext);
            } else if (mDialogType == DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN) {
                mBaseDialog = new LeftRightBtnConfirmDialog(mContext);
            } else if (mDialogType == DialogType.TITLE_CONTENT_THREE_BTN) {
                mBaseDialog = new ThreeBtnConfirmDialog(mContext);
            } else if (mDialogType == DialogType.IMAGE_BOTTOM_BTN) {
                mBaseDialog = new ImageBottomBtnDialog(mContext);
            } else if (mDialogType == DialogType.INPUT_LEFT_RIGHT_BTN) {
                mBaseDialog = new InputConfirmDialog(mContext);
            }
            if (mBaseDialog == null) {
                // This is caught by the catch at the end of the method, so the caller sees only a
                // printed stack trace and no dialog appears.
                throw new IllegalArgumentException("请输入合法的Dialog类型");
            }
            if (mBaseDialog != null) {
                // Each layout reads its own subset of fields; for example TITLE_CONTENT_THREE_BTN
                // uses top1, top2 and bottom texts and ignores the left and right texts.
                if (mBaseDialog instanceof SingleBtnConfirmDialog) {
                    SingleBtnConfirmDialog dialog = (SingleBtnConfirmDialog) mBaseDialog;
                    dialog.setTitle(mTitle);
                    dialog.setContent(mContent);
                    dialog.setConfirm(mBottomBtnText);
                    dialog.setDialogClickListener(mListener);
                } else if (mBaseDialog instanceof LeftRightBtnConfirmDialog) {
                    LeftRightBtnConfirmDialog dialog = (LeftRightBtnConfirmDialog) mBaseDialog;
                    dialog.setTitle(mTitle);
                    dialog.setContent(mContent);
                    dialog.setLeftText(mLeftText);
                    dialog.setRightText(mRightText);
                    dialog.setDialogClickListener(mListener);
                } else if (mBaseDialog instanceof ThreeBtnConfirmDialog) {
                    ThreeBtnConfirmDialog dialog = (ThreeBtnConfirmDialog) mBaseDialog;
                    dialog.setTitle(mTitle);
                    dialog.setContent(mContent);
                    dialog.setTop1Text(mTop1BtnText);
                    dialog.setTop2Text(mTop2BtnText);
                    dialog.setBottomText(mBottomBtnText);
                    dialog.setDialogClickListener(mListener);
                } else if (mBaseDialog instanceof ImageBottomBtnDialog) {
                    ImageBottomBtnDialog dialog = (ImageBottomBtnDialog) mBaseDialog;
                    dialog.setTitle(mTitle);
                    dialog.setContent(mContent);
                    dialog.setConfirm(mBottomBtnText);
                    dialog.setImageRes(mImageRes);
                    dialog.setDialogClickListener(mListener);
                } else if (mBaseDialog instanceof InputConfirmDialog) {
                    // The input layout receives no content text, only the title, the two button
                    // labels, the hint and the length limit.
                    InputConfirmDialog dialog = (InputConfirmDialog) mBaseDialog;
                    dialog.setTitle(mTitle);
                    dialog.setLeftText(mLeftText);
                    dialog.setRightText(mRightText);
                    dialog.setHint(mInputHint);
                    dialog.setEditTextMaxLength(mInputMaxLength, mLengthErrorTips);
                    dialog.setDialogClickListener(mListener);
                }
                // This is true unless the Builder turned it off, because the Builder defaults
                // mCancelEnable to true.
                mBaseDialog.setCancelable(mCancelEnable);

                mBaseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isShowing() {
        return mBaseDialog != null && mBaseDialog.isShowing();
    }

    /**
     * Routed through isShowing, so it does nothing before the first show or after the dialog has
     * closed.
     */
    public void dismiss() {
        if (isShowing()) {
            mBaseDialog.dismiss();
        }
    }

    /**
     * Every setter returns the builder for chaining, and any field left unset keeps its Java
     * default (null or 0), apart from mCancelEnable.
     */
    public static class Builder {
        private DialogType mDialogType;
        private OnDialogClickListener mListener;
        private String mTitle;
        private String mContent;
        private String mTop1BtnText;
        private String mTop2BtnText;
        private String mBottomBtnText;
        private int mImageRes;
        private String mLeftText;
        private String mRightText;
        private String mInputHint;
        private int mInputMaxLength;
        private String mLengthErrorTips;
        private Context mContext;
        /**
         * Dialogs can be cancelled unless setCancelEnable(false) is called.
         */
        private boolean mCancelEnable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setDialogType(DialogType dialogType) {
            mDialogType = dialogType;
            return this;
        }

        public Builder setListener(OnDialogClickListener listener) {
            mListener = listener;
            return this;
        }


        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        public Builder setTop1BtnText(String top1BtnText) {
            mTop1BtnText = top1BtnText;
            return this;
        }

        public Builder setTop2BtnText(String top2BtnText) {
            mTop2BtnText = top2BtnText;
            return this;
        }

        public Builder setBottomBtnText(String bottomBtnText) {
            mBottomBtnText = bottomBtnText;
            return this;
        }

        public Builder setImageRes(int imageRes) {
            mImageRes = imageRes;
            return this;
        }

        public Builder setLeftText(String leftText) {
            mLeftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            mRightText = rightText;
            return this;
        }

        public Builder setInputHint(String inputHint) {
            mInputHint = inputHint;
            return this;
        }

        public Builder setInputMaxLength(int inputMaxLength) {
            mInputMaxLength = inputMaxLength;
            return this;
        }

        public Builder setLengthErrorTips(String lengthErrorTips) {
            mLengthErrorTips = lengthErrorTips;
            return this;
        }

        public Builder setCancelEnable(boolean cancelEnable) {
            mCancelEnable = cancelEnable;
            return this;
        }

        /**
         * The result is not shown yet, and the dialog type is checked only when show is called.
         */
        public YlAlertDialog create() {
            return new YlAlertDialog(this);
        }

    }


}
