/*
 * Compact MemberView used as a floating picture-in-picture tile. On construction it hides the info
 * view and removes the content padding and background. It shows names at a fixed small size and
 * turns the quality, mic-mute and border updates into no-ops.
 */
package com.lanvilio.mobile.phone.p2p.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import member.MemberView;

public class PipItemFloatView extends MemberView {
    public PipItemFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PipItemFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // resetStyle uses infoView and contentLayout, so it must run after the super constructor
        // has set them up.
        resetStyle();
    }

    public final void resetStyle() {
        infoView.setVisibility(GONE);
        contentLayout.setPadding(0, 0, 0, 0);
        contentLayout.setBackground(null);
    }

    @Override
    public void showMemberName(String memberName) {
        nameView.setVisibility(VISIBLE);
        // The size is 12 in density-independent pixels, so it scales with screen density.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        nameView.setText(memberName);
    }

    @Override
    public void updateAudioQuality(float currentQualityRate) {
    }

    @Override
    public void updateVideoQuality() {
    }

    @Override
    public void setMicMute(boolean isMute) {
    }

    @Override
    public void setBorderViewVisible(boolean visible) {
    }

    @Override
    public void hideMemberName() {
        nameView.setVisibility(GONE);
    }

    @Override
    public void hideIndicator() {
        indicatorView.setVisibility(GONE);
    }
}
