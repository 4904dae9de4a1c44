package com.lanvilio.cloud.launcherui.guide;

import android.view.View;

import xl.BannerResponse;

/**
 * Closing stores the first item's onceId so that NoticeCallback suppresses that once-flagged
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
        callback.preferences.recordClick(callback.activity.onceIdKey, banner.getItems().get(0).getOnceId());
        noticeView.setVisibility(View.GONE);
    }

}
