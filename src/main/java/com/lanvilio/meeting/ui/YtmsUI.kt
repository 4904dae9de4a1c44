/*
 * Drives the meeting home screen's notice text, image banner and account tips. initView binds the
 * views and registers two observers on the view model: static-message responses, and downloaded
 * image paths. Only after that does it request the message list. Each response feeds both the
 * banner (its first banner message) and the scrolling notice (its first text message). Either one
 * is skipped if it is a once-only message whose id was saved on close, or if the current time is
 * outside its range. The banner image URL goes to asyncDownloadImage and reaches the screen later
 * through the imageUrl observer. viewModel.hint carries the banner link to the click handler.
 * Account tips are set separately through refreshAccountStatus and applyAccountStatus.
 */
package com.lanvilio.meeting.ui

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.lanvilio.LoadActivity
import com.lanvilio.base.utils.NetworkUtils
import com.lanvilio.base.utils.PreferenceHelper
import com.lanvilio.base.view.textview.ScrollTextView
import com.lanvilio.meeting.MeetingNavigation
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.schedule.view.YTipsLayout
import com.lanvilio.schedule.view.YtmsBanner
import com.lanvilio.cloud.launcherui.guide.YtmsNoticeView
import com.lanvilio.ylservice.account.bean.AccountState
import compat.ColorCompat
import locale.LocaleHelper
import logging.Logger2
import message.BannerResponse
import com.lanvilio.base.utils.PermissionUtils
import res.DrawableRes
import res.IdRes
import routing.RouterHelper
import timeutils.ValidationUtils
import java.util.Locale

/**
 * 会议首页视图
 */
class YtmsUI : BaseMeetingUI(), View.OnClickListener {
    private var noticeView: YtmsNoticeView? = null
    private var banner: YtmsBanner? = null
    private var noticeLayout: RelativeLayout? = null
    private var imageLayout: RelativeLayout? = null
    private var noticeText: ScrollTextView? = null
    private var tipsLayout: YTipsLayout? = null
    private val TAG = "YtmsUI"
    private val onceValue = "ONCE"
    /**
     * Each key holds a single messageId, the last one-time message the user closed. Closing a
     * newer one-time message overwrites the older id.
     */
    private val textOnceKey = "MainHomeFragmentrTextOnceID"
    private val bannerOnceKey = "MainHomeFragmentrBannerOnceID"
    var preferences: PreferenceHelper = PreferenceHelper.getInstance()

    /**
     * 初始化页面
     */
    override fun initView() {
        noticeView = findViewById(IdRes.ytms_notice_view)
        context?.let {
            noticeView?.background = ColorCompat.getDrawable(it, DrawableRes.ytms_notice_background)
        }
        banner = findViewById(IdRes.ytms_banner)
        noticeLayout = findViewById(IdRes.ytms_notice_layout)
        noticeText = findViewById(IdRes.ytms_notice_text)
        imageLayout = findViewById(IdRes.ytms_banner_layout)
        tipsLayout = findViewById(IdRes.tips_layout)
        tipsLayout?.setOnClickListener(this)
        // Observers exist only when a fragment is attached, and the fragment is their lifecycle
        // owner.
        fragment?.let { fm ->
            viewModel?.staticMessageLiveData?.observe(fm) { respond ->
                bindBannerData(respond)
                if (respond == null || respond.textMessageList.isEmpty()) {
                    return@observe
                }
                val textMessage = respond.textMessageList[0]
                // 只展示一次的消息已被关闭过则不再展示
                if (onceValue == textMessage.frequency && textMessage.messageId == preferences.getString(
                        textOnceKey, "999"
                    )
                ) {
                    return@observe
                }
                val pairTime = textMessage.timeRange
                // timeRange is read as a start and end pair, so it needs at least two entries.
                val startTime = ValidationUtils.parseTime(pairTime[0])
                val endTime = ValidationUtils.parseTime(pairTime[1])
                if (!ValidationUtils.isInTimeRange(startTime, endTime)) {
                    return@observe
                }
                var msg = ""
                var link = ""
                // Simplified, Traditional, zh_HK and zh_TW all use the zhCn content; any other
                // language gets enUs. For example, language "zh_TW" takes the second branch and
                // shows zhCn.text.
                when (LocaleHelper.getLanguage()) {
                    Locale.SIMPLIFIED_CHINESE.toString() -> {
                        msg = textMessage.zhCn.text
                        link = textMessage.zhCn.link
                    }
                    Locale.TRADITIONAL_CHINESE.toString(), Locale("zh", "HK").toString(), Locale.TAIWAN.toString() -> {
                        msg = textMessage.zhCn.text
                        link = textMessage.zhCn.link
                    }
                    else -> {
                        msg = textMessage.enUs.text
                        link = textMessage.enUs.link
                    }
                }
                // An empty localized message changes nothing, so the notice keeps whatever
                // visibility it had.
                if (!TextUtils.isEmpty(msg)) {
                    noticeText?.setText(msg)
                    this.noticeLayout?.visibility = View.VISIBLE
                    // Saving this id makes later emissions of the same ONCE message return early
                    // at the frequency check.
                    noticeView?.setCloseClickListener {
                        preferences.put(textOnceKey, respond.textMessageList[0].messageId)
                        this.noticeLayout?.visibility = View.GONE
                    }
                    noticeView?.setNoticeClickListener {
                        if (!TextUtils.isEmpty(link)) {
                            // Opens the link captured from this emission, not one read at click
                            // time.
                            LoadActivity.startLoadActivity(fragment?.activity, link)
                        }
                    }
                }
            }
            // This is the only place the banner layout becomes visible; it decodes the emitted
            // file path into the banner drawable.
            viewModel?.imageUrl
                ?.observe(fm) { path ->
                    val drawable = Drawable.createFromPath(path)
                    banner?.setYtmsImage(drawable)
                    imageLayout?.visibility = View.VISIBLE
                }
        }
        // Called after the observers are registered, so the loaded result is delivered to them.
        loadHomeData()
    }

    /**
     * Applies the same once-only and time-range filters as the text notice. As a side effect it
     * sets viewModel.hint, which onNoticeClicked reads later.
     */
    fun bindBannerData(respond: BannerResponse?) {
        val preferenceHelper = PreferenceHelper.getInstance()
        if (respond == null || respond.bannerMessageList.isEmpty()) {
            return
        }

        val bannerMessage = respond.bannerMessageList[0]
        // 只展示一次的消息已被关闭过则不再展示
        if (onceValue == bannerMessage.frequency && bannerMessage.messageId == preferenceHelper.getString(
                bannerOnceKey, "999"
            )
        ) {
            return
        }
        val pairTime = bannerMessage.timeRange
        val startTime = ValidationUtils.parseTime(pairTime[0])
        val endTime = ValidationUtils.parseTime(pairTime[1])
        if (!ValidationUtils.isInTimeRange(startTime, endTime)) {
            return
        }
        var img = ""
        when (LocaleHelper.getLanguage()) {
            Locale.SIMPLIFIED_CHINESE.toString() -> {
                // An empty localized list leaves img empty and hint unchanged, so no download
                // starts.
                if (bannerMessage.zhCn.size > 0) {
                    val item = bannerMessage.zhCn[0]
                    viewModel?.hint = item.vcmMessageLink
                    img = item.vcmMessageImageUrl
                }
            }
            Locale.TRADITIONAL_CHINESE.toString(), Locale("zh", "HK").toString(), Locale.TAIWAN.toString() -> {
                if (bannerMessage.zhCn.size > 0) {
                    val item = bannerMessage.zhCn[0]
                    viewModel?.hint = item.vcmMessageLink
                    img = item.vcmMessageImageUrl
                }

            }
            else -> {
                if (bannerMessage.enUs.size > 0) {
                    var item = bannerMessage.enUs[0]
                    viewModel?.hint = item.vcmMessageLink
                    img = item.vcmMessageImageUrl
                }

            }
        }
        // The image is only downloaded here; it is shown once the imageUrl observer receives the
        // path.
        if (!TextUtils.isEmpty(img)) {
            viewModel?.asyncDownloadImage(img)
        }
        // Listeners are attached even when no image was requested.
        banner?.setCloseClickListener {
            preferenceHelper.put(bannerOnceKey, respond.bannerMessageList[0].messageId)
            this.imageLayout?.visibility = View.GONE
        }
        banner?.setNoticeClickListener {
            this.onNoticeClicked(it)
        }
    }

    /**
     * Reads hint when the click happens, so the most recent bindBannerData value is used.
     */
    private fun onNoticeClicked(view: View?) {
        viewModel?.hint?.let {
            if (!TextUtils.isEmpty(it)) {
                LoadActivity.startLoadActivity(fragment?.activity, viewModel?.hint)
            }
        }
    }

    /**
     * 加载首页数据
     */
    private fun loadHomeData() {
        // Without permission the list is never requested, so neither the notice nor the banner
        // appears.
        if (!PermissionUtils.isGranted()) return
        viewModel?.getStaticMessageList()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Only the tips layout registers this listener, so any other id is ignored.
            if (v.id == IdRes.tips_layout) {
                MeetingNavigation.launch(fragment?.activity)
            }
        }
    }

    fun refreshAccountStatus() {
        val currentContext = context
        if (currentContext == null) {
            Logger2.warn(TAG, "refreshAccountStatus context null")
            return
        }
        // Works out network availability from the context and delegates, keeping
        // applyAccountStatus usable with a known network state.
        applyAccountStatus(NetworkUtils.isNetworkAvailable(currentContext))
    }

    /**
     * 根据账号状态设置 tips
     */
    fun applyAccountStatus(isNetworkAvailable: Boolean) {
        // A null fragment also fails this check, because the safe call yields null, not true.
        if (fragment?.isAdded != true) {
            Logger2.warn(TAG, "refreshAccountStatus isAdded false")
            return
        }
        val accountServiceRouter =
            RouterHelper.getService("/account/service") as IAccountServiceRouter?
        val loginState = accountServiceRouter?.loginState
        val isKeepAlive = accountServiceRouter?.isKeepAlive
        Logger2.info(
            TAG,
            "refreshAccountStatus loginState=$loginState,isKeepAlive=$isKeepAlive,isNetworkAvailable=$isNetworkAvailable"
        )
        when {
            // isKeepAlive == false is false for null, so a missing service hides the tips unless
            // loginState is REG_FAILED. Example: REG_FAILED with network shows type 3; keep-alive
            // false while offline shows type 2.
            AccountState.REG_FAILED == loginState || isKeepAlive == false -> {
                if (isNetworkAvailable) {
                    showTips(3)
                } else {
                    //网络异常
                    showTips(2)
                }
            }
            else -> {
                hideTips()
            }
        }
    }

    /**
     * 隐藏布局
     */
    fun hideTips() {
        // Hides the tips bar, used when the account is neither REG_FAILED nor keep-alive false.
        tipsLayout?.hide()
    }

    private fun showTips(code: Int) {
        // Passes the code on unchanged; applyAccountStatus only sends 3 when online and 2 when
        // offline.
        tipsLayout?.setTipsType(code)
    }
}
