package com.lanvilio.cloud.launcherui.login.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvilio.utils.PhoneTextUtils;

public class PhoneDropEditText extends LoginDropEditText {
    public PhoneDropEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        // Runs after super, so the text-change listener is called before PhoneTextUtils handles
        // the change.
        PhoneTextUtils.onPhoneTextChanged(getEditText(), charSequence, i, i2, i3);
    }
}
