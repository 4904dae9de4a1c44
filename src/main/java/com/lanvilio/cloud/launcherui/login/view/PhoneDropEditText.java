/*
 * A login drop-down field for phone numbers: after the parent's handling, which notifies any
 * TextChangeListener, each text change also goes with the inner edit text to
 * PhoneTextUtils.onPhoneTextChanged.
 */
package com.lanvilio.cloud.launcherui.login.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvilio.utils.PhoneTextUtils;

public class PhoneDropEditText extends LoginDropEditText {
    public PhoneDropEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        PhoneTextUtils.onPhoneTextChanged(getEditText(), s, start, before, count);
    }
}
