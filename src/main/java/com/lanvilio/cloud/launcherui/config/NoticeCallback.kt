/*
 * Receives the static-message reply requested in AuthPageDelegate and shows the first text message
 * in the auth page's notice bar. Only onSuccess is overridden. A message is skipped when it is
 * marked once and its id matches the one stored after an earlier close. It is also skipped when
 * the current time is outside its range. Otherwise the localized text and link are chosen, and the
 * close and tap listeners are attached.
 */
package com.lanvilio.cloud.launcherui.config

import android.text.TextUtils
import android.view.View
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.PreferenceHelper
import com.lanvilio.base.view.textview.ScrollTextView
import com.lanvilio.cloud.launcherui.guide.LoadActivity
import com.lanvilio.cloud.launcherui.guide.YtmsNoticeView
import callback.ResultCallback
import locale.LocaleHelper
import message.BannerResponse
import res.IdRes
import timeutils.ValidationUtils

class NoticeCallback constructor(private val config: CloudUiConfig, private val preferenceHelper: PreferenceHelper, private val delegate: AuthPageDelegate) : ResultCallback<BannerResponse, ErrorInfo>() {

    override fun onSuccess(banner: BannerResponse?) {
        // Only the first entry of textMessageList is used; a null reply or an empty list shows
        // nothing.
        if (banner != null && banner.textMessageList.size != 0) {
            val item = banner.textMessageList[0]
            // The stored id defaults to "999" when nothing has been saved.
            if (item.frequency == config.onceValue
                    && item.messageId == preferenceHelper.getString(config.guideOnceKey, "999")
            ) {
                return
            }
            val timeRange = item.timeRange
            if (!ValidationUtils.isInTimeRange(ValidationUtils.parseTime(timeRange[0]),
                            ValidationUtils.parseTime(timeRange[1]))
            ) {
                return
            }
            val noticeView = delegate.findViewById(IdRes.notice_view) as YtmsNoticeView

            //如果为中文版，就显示中文，不然就都英文
            val url: String
            val notice: String
            // Any of the three Chinese locale tags selects zhCn; every other language falls back
            // to enUs.
            if (LocaleHelper.getLanguage().takeIf { it == "zh_CN" || it == "zh_HK" || it == "zh_TW" } != null) {
                notice = item.zhCn.text
                url = item.zhCn.link
            } else {
                notice = item.enUs.text
                url = item.enUs.link
            }
            val tvNoticeContent = delegate.findViewById(IdRes.tv_notice_content) as ScrollTextView
            // An empty text leaves the notice view's visibility unchanged, though both listeners
            // are still set.
            if (!TextUtils.isEmpty(notice)) {
                tvNoticeContent.text = notice
                noticeView.visibility = View.VISIBLE
            }
            noticeView.setCloseClickListener { view -> onCloseNoticeClick(preferenceHelper, config, banner, noticeView, view) }
            noticeView.setNoticeClickListener { view -> onNoticeClick(url, config, view) }
        }
    }

    private fun onCloseNoticeClick(preferenceHelper: PreferenceHelper, config: CloudUiConfig, banner: BannerResponse, noticeView: YtmsNoticeView, view: View) {
        // Stores the first message's id under guideOnceKey; only messages whose frequency is
        // onceValue check it on later requests.
        preferenceHelper.putString(config.guideOnceKey, banner.textMessageList[0].messageId)
        noticeView.visibility = View.GONE
    }

    private fun onNoticeClick(url: String, clickConfig: CloudUiConfig, view: View) {
        if (!TextUtils.isEmpty(url)) {
            LoadActivity.launch(clickConfig.activity(), url)
        }
    }

}
