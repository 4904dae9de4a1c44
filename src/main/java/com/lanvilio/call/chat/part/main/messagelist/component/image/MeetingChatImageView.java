/*
 * Meeting chat image message view that plugs its own layout and progress overlay styling into
 * IMessageImageView. Both constructors reach the three-argument one, which runs initView after
 * super. isSafeMode and isPermitted are fixed to true. Downloading shows the progress overlay with
 * a background colour, while uploading shows it without setting one. Both set the same ring and
 * progress colours.
 */
package com.lanvilio.call.chat.part.main.messagelist.component.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lanvilio.view.image.IMessageImageView;

import res.ColorRes;
import res.LayoutRes;

public class MeetingChatImageView  extends IMessageImageView {

    /**
     * Passes defStyleAttr 0 so inflation from XML also goes through the single constructor that
     * calls initView.
     */
    public MeetingChatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeetingChatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    public boolean isSafeMode() {
        return true;
    }

    @Override
    public boolean isPermitted() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.chat_msg_item_image;
    }

    @Override
    public void showDownloadingStyle() {
        // Only this style sets the overlay background, so an upload shown afterwards keeps
        // whatever background the overlay already has.
        progressLayout.setVisibility(View.VISIBLE);
        progressLayout.setBackgroundColor(context.getResources().getColor(ColorRes.color_C0000000));
        progressBar.setCricleColor(context.getResources().getColor(ColorRes.color_FFBBBBBB));
        progressBar.setCricleProgressColor(context.getResources().getColor(ColorRes.color_FFFFFFFF));
    }

    @Override
    public void showUploadingStyle() {
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setCricleColor(context.getResources().getColor(ColorRes.color_FFBBBBBB));
        progressBar.setCricleProgressColor(context.getResources().getColor(ColorRes.color_FFFFFFFF));
    }
}
