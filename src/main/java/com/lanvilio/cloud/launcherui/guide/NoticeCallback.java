package com.lanvilio.cloud.launcherui.guide;

import android.text.TextUtils;
import android.view.View;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.PreferenceHelper;
import com.lanvilio.base.view.textview.ScrollTextView;

import callback.ResultCallback;

import java.util.ArrayList;

import locale.LocaleHelper;

import res.IdRes;

import sl.ValidationUtils;

import xl.BannerResponse;

/**
 * Only the first banner item is ever used.
 */
public class NoticeCallback extends ResultCallback<BannerResponse, ErrorInfo> {

    final PreferenceHelper preferences;
    final GuideActivity activity;

    public NoticeCallback(GuideActivity activity, PreferenceHelper preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onSuccess(BannerResponse banner) {
        if (banner == null || banner.getItems().isEmpty()) {
            return;
        }
        // Suppressed only for once-flagged items whose onceId matches the one stored when the
        // banner was closed. Items with other flags show every time.
        boolean b = banner.getItems().get(0).getFlag().equals(activity.onceFlagValue) && banner.getItems().get(0).getOnceId().equals(preferences.getString(activity.onceIdKey, "999"));
        if (b) {
            return;
        }
        // texts must hold at least two entries. The banner shows only when isVersionAtLeast holds
        // for entry 0 against entry 1.
        ArrayList<String> verArray = banner.getItems().get(0).getTexts();
        boolean versionAtLeast = ValidationUtils.isVersionAtLeast(ValidationUtils.parseVersion(verArray.get(0)), ValidationUtils.parseVersion(verArray.get(1)));
        String text = "";
        String url = "";
        if (!versionAtLeast) {
            return;
        }
        YtmsNoticeView noticeView = activity.findViewById(IdRes.textBanner);
        String language = LocaleHelper.getLanguage();
        // Only zh_HK, zh_CN and zh_TW use the Chinese text. "en" and every other language use
        // English.
        if (language.equals("en")) {
            text = banner.getItems().get(0).getEnglish().getText();
            url = banner.getItems().get(0).getEnglish().getUrl();
        } else if (language.equals("zh_HK") || language.equals("zh_CN") || language.equals("zh_TW")) {
            text = banner.getItems().get(0).getChinese().getText();
            url = banner.getItems().get(0).getChinese().getUrl();
        } else {
            text = banner.getItems().get(0).getEnglish().getText();
            url = banner.getItems().get(0).getEnglish().getUrl();
        }

        ScrollTextView noticeTv = activity.findViewById(IdRes.tv_content);
        // Empty text leaves the banner's visibility unchanged, but the click listeners are still
        // attached.
        if (!TextUtils.isEmpty(text)) {
            noticeTv.setText(text);
            noticeView.setVisibility(View.VISIBLE);
        }

        noticeView.setCloseClickListener(new CloseClickListener(this, banner, noticeView));
        noticeView.setNoticeClickListener(new NoticeClickListener(this, url));

    }
}
