/*
 * Asks for a line of text, with a title, an input, an error tip that starts hidden, and left and
 * right buttons. A TextWatcher added in initView checks each edit against the limit stored by
 * setEditTextMaxLength and toggles the tip and the right button. A click on either button
 * dismisses the dialog and then tells the listener; the left button passes an empty string and the
 * right button passes the input's text.
 */
package com.lanvilio.base.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.base.R;

/**
 * A dialog with a title, a text input and two buttons. The right button hands the input on; past
 * the maximum length (when one is set) the error tip shows and the right button is disabled.
 */
public class InputConfirmDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Set in initView during the super constructor. They carry no initializers, because an
     * initializer would run afterwards and reset them.
     */
    private TextView mTvTitle;
    private EditText mEtInput;
    private TextView mTvTips;
    private TextView mTvLeft;
    private TextView mTvRight;
    /**
     * 0, the default, means there is no length limit.
     */
    private int mMaxLength;
    private OnDialogClickListener mDialogClickListener;

    public InputConfirmDialog(Context context) {
        super(context);
    }

    public void setDialogClickListener(OnDialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bs_dialog_input_confirm;
    }

    @Override
    protected void initView(View rootView) {
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mEtInput = rootView.findViewById(R.id.et_input);
        mTvTips = rootView.findViewById(R.id.tv_tips);
        mTvLeft = rootView.findViewById(R.id.tv_left);
        mTvRight = rootView.findViewById(R.id.tv_right);
        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with a limit of 10, typing 11 characters shows the tip and disables the
                // right button. Deleting one character, back to 10, hides the tip and enables the
                // button again.
                boolean tooLong = mMaxLength > 0 && s.length() > mMaxLength;
                mTvTips.setVisibility(tooLong ? View.VISIBLE : View.GONE);
                mTvRight.setEnabled(!tooLong);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Without a listener, neither button does anything and the dialog stays open.
        if (mDialogClickListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_left) {
            dismiss();
            mDialogClickListener.onLeftBtnClick("");
        } else if (v.getId() == R.id.tv_right) {
            dismiss();
            mDialogClickListener.onRightBtnClick(mEtInput.getText().toString());
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setLeftText(String text) {
        mTvLeft.setText(text);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }

    public void setHint(String hint) {
        mEtInput.setHint(hint);
    }

    public void setEditTextMaxLength(int maxLength, String errorTips) {
        // The limit is checked only in afterTextChanged. Text already typed is therefore judged at
        // its next change, not here.
        mMaxLength = maxLength;
        mTvTips.setText(errorTips);
    }
}
