/*
 * Notice bar that inflates its layout into itself and offers separate click listeners for the
 * notice body and its close button. setBackground is sent to the inner notice layout rather than
 * this outer view.
 */
package com.lanvilio.cloud.launcherui.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import res.IdRes;
import res.LayoutRes;

public class YtmsNoticeView extends RelativeLayout {

    public RelativeLayout noticeLayout;
    public ImageView closeButton;
    public Context context;

    public YtmsNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateView();
    }

    public final void inflateView() {
        // Inflating with this as root attaches the layout's views as children, so the lookups
        // below find them.
        View noticeView = inflate(context, LayoutRes.ytmsNoticeView, this);
        closeButton = noticeView.findViewById(IdRes.noticeClose);
        noticeLayout = noticeView.findViewById(IdRes.noticeLayout);
    }

    @Override
    public void setBackground(Drawable background) {
        // The outer RelativeLayout keeps no background of its own; callers style the inner notice
        // layout.
        noticeLayout.setBackground(background);
    }

    public void setCloseClickListener(OnClickListener onClickListener) {
        closeButton.setOnClickListener(onClickListener);
    }

    public void setNoticeClickListener(OnClickListener onClickListener) {
        noticeLayout.setOnClickListener(onClickListener);
    }
}
