/*
 * Shows the SIP account registration state as a tip inside this frame. Its children come from
 * view_sip_state_tips, which onFinishInflate inflates into the frame, so showState needs inflation
 * to have happened first. Otherwise the child fields are still null.
 */
package com.lanvilio.mobile.phone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.mobile.phone.R;
import com.lanvilio.ylservice.account.bean.AccountState;

public class SipStateTipsView extends FrameLayout {
    private TextView statusText;
    private LinearLayout container;

    public SipStateTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public SipStateTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ImageView loadingIcon;
    /**
     * REGING shows the registering layout with a spinning icon. REG_FAILED shows only the failure
     * text. REGED and UNKNOWN hide the whole view.
     */
    public void showState(AccountState accountState) {
        logging.Logger2.e("SipStateTipsView", "show: type=" + accountState);
        switch (accountState) {
            case REGING:
                setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                // A linear interpolator keeps the rotation at a constant speed instead of easing
                // at each turn.
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_loading);
                anim.setInterpolator(new LinearInterpolator());
                loadingIcon.startAnimation(anim);
                break;
            case REG_FAILED:
                setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                container.setVisibility(View.GONE);
                loadingIcon.clearAnimation();
                break;
            // The animation is cleared here too, so a hidden view does not keep a spinning icon.
            case REGED:
            case UNKNOWN:
                setVisibility(View.GONE);
                loadingIcon.clearAnimation();
                break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_sip_state_tips, this, true);
        statusText = findViewById(R.id.tv_reg_failed);
        container = findViewById(R.id.layout_registering);
        loadingIcon = findViewById(R.id.iv_loading);
    }
}
