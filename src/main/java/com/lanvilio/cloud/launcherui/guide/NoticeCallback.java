/*
 * Receives the static banner that GuideActivity requests and handles only the first text message.
 * A ONCE-flagged message whose id CloseClickListener already stored is skipped, as is any message
 * outside its time window. Otherwise the banner text is filled by locale and the close and tap
 * listeners are attached. The activity and preferences fields are package-visible so those two
 * listeners can reach them.
 */
package com.lanvilio.cloud.launcherui.guide;

import android.text.TextUtils;
import android.view.View;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.PreferenceHelper;
import com.lanvilio.base.view.textview.ScrollTextView;

import callback.ResultCallback;

import java.util.List;

import locale.LocaleHelper;

import res.IdRes;

import timeutils.ValidationUtils;

import message.BannerResponse;

public class NoticeCallback extends ResultCallback<BannerResponse, ErrorInfo> {

    final PreferenceHelper preferences;
    final GuideActivity activity;

    public NoticeCallback(GuideActivity activity, PreferenceHelper preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onSuccess(BannerResponse banner) {
        if (banner == null || banner.getTextMessageList().isEmpty()) {
            return;
        }
        // With no stored id the default "999" is compared, so a message counts as closed only if
        // its frequency is ONCE and its id matches the stored one; for example, frequency ONCE
        // with id "42" and stored "42" gives true and the banner stays hidden.
        boolean closedBefore = banner.getTextMessageList().get(0).getFrequency().equals(activity.onceFlagValue) && banner.getTextMessageList().get(0).getMessageId().equals(preferences.getString(activity.onceIdKey, "999"));
        if (closedBefore) {
            return;
        }
        // timeRange must hold at least two entries: the banner shows only between entry 0 and
        // entry 1.
        List<String> timeRange = banner.getTextMessageList().get(0).getTimeRange();
        boolean inTimeRange = ValidationUtils.isInTimeRange(ValidationUtils.parseTime(timeRange.get(0)), ValidationUtils.parseTime(timeRange.get(1)));
        String text = "";
        String url = "";
        if (!inTimeRange) {
            return;
        }
        YtmsNoticeView noticeView = activity.findViewById(IdRes.textBanner);
        String language = LocaleHelper.getLanguage();
        // Only "en" and the three Chinese region tags are matched; any other language falls back
        // to the English text and link.
        if (language.equals("en")) {
            text = banner.getTextMessageList().get(0).getEnUs().getText();
            url = banner.getTextMessageList().get(0).getEnUs().getLink();
        } else if (language.equals("zh_HK") || language.equals("zh_CN") || language.equals("zh_TW")) {
            text = banner.getTextMessageList().get(0).getZhCn().getText();
            url = banner.getTextMessageList().get(0).getZhCn().getLink();
        } else {
            text = banner.getTextMessageList().get(0).getEnUs().getText();
            url = banner.getTextMessageList().get(0).getEnUs().getLink();
        }

        ScrollTextView noticeTv = activity.findViewById(IdRes.tv_content);
        // An empty text leaves the view's visibility unchanged, yet the listeners below are still
        // attached.
        if (!TextUtils.isEmpty(text)) {
            noticeTv.setText(text);
            noticeView.setVisibility(View.VISIBLE);
        }

        noticeView.setCloseClickListener(new CloseClickListener(this, banner, noticeView));
        noticeView.setNoticeClickListener(new NoticeClickListener(this, url));

    }
}
