/*
 * Hides the notice view on a close tap after writing the banner's first message id into the
 * preferences held by NoticeCallback, under the key taken from GuideActivity; the write happens
 * whatever that message's frequency is.
 */
package com.lanvilio.cloud.launcherui.guide;

import android.view.View;

import message.BannerResponse;

/**
 * Closing stores the first item's messageId so that NoticeCallback suppresses that once-flagged
 * banner afterwards.
 */
public class CloseClickListener implements View.OnClickListener {

    private final NoticeCallback callback;
    private final YtmsNoticeView noticeView;
    private final BannerResponse banner;

    public CloseClickListener(NoticeCallback callback, BannerResponse banner, YtmsNoticeView noticeView) {
        this.callback = callback;
        this.banner = banner;
        this.noticeView = noticeView;
    }

    @Override
    public void onClick(View v) {
        // NoticeCallback wires this listener only after checking that the message list is not
        // empty, so get(0) has an element here.
        callback.preferences.putString(callback.activity.onceIdKey, banner.getTextMessageList().get(0).getMessageId());
        noticeView.setVisibility(View.GONE);
    }

}
