/*
 * Shows the schedule web page by hosting an AppCenterFragment as a child, and builds the title bar
 * with an avatar, a year-month title, a refresh button and a search button. The page address never
 * comes from here directly. loadUrl asks ScheduleWebViewModel, and the scheduleUrlLiveData
 * observer stores the result in savedUrl and passes it to the child fragment. A load starts from
 * the child's callbacks, the refresh button, a login after the fragment was shown while logged
 * out, or becoming visible while logged in with no address yet. The login listener added in
 * initView is removed in onDestroy.
 */
package com.lanvilio.uc.workbench.schedule

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvilio.module.common.utils.TimeUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.core.AppConfig
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.uc.workbench.AppCenterFragment
import res.DrawableRes
import res.LayoutRes
import res.StringRes
import com.lanvilio.uc.workbench.ViewIds
import com.lanvilio.ylkotlin.BaseVmFragment
import com.lanvilio.ylkotlin.ViewModelFactory
import com.lanvilio.ylsearch.ISearchUIRouter
import com.lanvilio.yltvcommon.abs.arouters.ISettingsARouter
import el.AccountLoginListener
import lib.common.base.log.Logger
import routing.RouterHelper

@Route(path = "/ylappcenter/app/schedule")
class ScheduleWebFragment : BaseVmFragment<ScheduleWebViewModel>() {
    private val TAG = "ScheduleWebFragment"

    /**
     * Null until initView creates it, so the visibility and hint forwards before that do nothing.
     */
    private var mFragment: AppCenterFragment? = null
    /**
     * Set to true only by onVisible when no user is logged in, so that a later login performs the
     * load that visibility could not.
     */
    private var canLazyLoad: Boolean = false
    private var tvTitle: TextView? = null

    /**
     * The last address posted by the view model; while it is null or empty, onVisible asks for it
     * again.
     */
    @Volatile
    private var savedUrl: String? = ""

    // 懒加载
    private val isLazyLoad: Boolean
        get() = true

    override fun getLayoutResID(): Int {
        return LayoutRes.fragment_schedule_web
    }

    /**
     * 登录广播
     */
    private val mLoginListener: AccountLoginListener = object : AccountLoginListener() {
        // isLazyLoad always returns true, so only the first branch runs: a login loads the page
        // only if the fragment has already been shown while logged out.
        override fun onLoginSuccess() {
            super.onLoginSuccess()
            Logger.log(TAG, "onLoginSuccess")
            if (isLazyLoad) {
                if (canLazyLoad) {
                    loadUrl()
                }
            } else {
                loadUrl()
            }
        }
    }

    /**
     * The replace is only committed here, which schedules it, so the child is not ready yet; its
     * onInitialized callback is what triggers the first load.
     */
    override fun initView(view: View?) {
        val accountServiceRouter =
            RouterHelper.getService("/account/service") as IAccountServiceRouter?
        accountServiceRouter?.addLoginListener(mLoginListener)
        mFragment = AppCenterFragment()
        Logger.log(TAG, "mFragment=$mFragment")
        mFragment?.let { fragment ->
            childFragmentManager.beginTransaction().replace(ViewIds.fragment_container, fragment).commit()
            fragment.setCallback(onAppCenterCallback)
        }
        initTitle()
    }

    /**
     * Receives events from the child fragment: initialization and refresh both go through loadUrl,
     * and time changes rewrite the title.
     */
    private val onAppCenterCallback = object : AppCenterFragment.Callback {
        override fun onInitialized() {
            initView(null)
            loadUrl()
        }

        override fun onRefreshed() {
            super.onRefreshed()
            loadUrl()
        }

        // The title uses the "yyyy-MM" pattern, so it shows only the year and month of the
        // timestamp.
        override fun onTimeChanged(timestamp: Long) {
            tvTitle?.text = formatTime(timestamp)
        }
    }

    /**
     * Puts the inflated center view in title bar slot 1 and the right view in slot 2, then wires
     * avatar, title, refresh and search.
     */
    private fun initTitle() {
        val center = LayoutInflater
            .from(context)
            .inflate(LayoutRes.schedule_title_center, null, false)
        setTitleBarView(1, center)
        setTitleBarOnClickListener(1, null)

        val header = center.findViewById<AvatarView?>(ViewIds.avatar_view)
        //构造自己的账号
        header?.setSelfAvatar()
        header?.setOnClickListener {
            val router = RouterHelper.getService("/ylsettings/router") as ISettingsARouter?
            router?.startPersonalCenterActivity(activity)
        }

        // Only a contact whose type is 2 replaces the self avatar set above. Any other result
        // leaves the avatar unchanged.
        getMViewModel().myInfoLiveData.observe(this) {
            if (it?.type == 2) {
                header?.setUriAndIcon(it, DrawableRes.default_avatar)
            }
        }
        // Called after the observer is attached, so the posted info reaches the header.
        getMViewModel().loadMyInfo()

        tvTitle = center.findViewById(ViewIds.tv_title) as TextView?
        tvTitle?.let { textView ->
            textView.text = formatTime()
            //加粗
            textView.paint.setFakeBoldText(true)
        }

        val mRightView = LayoutInflater
            .from(context)
            .inflate(LayoutRes.schedule_title_right, null, false)
        setTitleBarView(2, mRightView)

        val refreshView = mRightView.findViewById<YLIconFontView>(ViewIds.refresh_icon)
        refreshView?.text = getString(StringRes.icon_refresh)
        refreshView.visibility = View.VISIBLE

        mRightView.findViewById<View?>(ViewIds.search_view)?.apply {
            setOnClickListener {
                val globalSearch =
                    RouterHelper.getService("/ucsearchui/router") as ISearchUIRouter?
                globalSearch?.globalSearch(activity)
            }
        }

        //刷新
        refreshView.setOnClickListener {
            // Logs the login state, but the reload happens whether or not a user is logged in.
            val accountServiceRouter =
                RouterHelper.getService("/account/service") as IAccountServiceRouter?
            Logger.log(TAG, "isLogined=${accountServiceRouter?.isLogined}")
            loadUrl()
        }
    }

    /**
     * The default argument is evaluated at each call, so a call with no argument formats the
     * current time. A null time gives null text.
     */
    private fun formatTime(time: Long? = System.currentTimeMillis()): String? {
        if (time == null) return null
        return TimeUtils.format(time, "yyyy-MM")
    }

    /**
     * Only starts the request; the page is loaded later by the scheduleUrlLiveData observer in
     * observerUI.
     */
    fun loadUrl() {
        Logger.log(TAG, "loadUrl-getScheduleUrl")
        getMViewModel().loadScheduleUrl()
    }

    /**
     * Looks up the account service again by the same path so the listener added in initView can be
     * removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        val accountServiceRouter =
            RouterHelper.getService("/account/service") as IAccountServiceRouter?
        accountServiceRouter?.removeLoginListener(mLoginListener)
    }

    /**
     * The view model is built through the shared factory with the activity's application and this
     * fragment as owner.
     */
    override fun initViewModel(savedInstanceState: Bundle?): ScheduleWebViewModel {
        return ViewModelFactory.getInstance(requireActivity().application)
            .createViewModel(ScheduleWebViewModel::class.java, this, savedInstanceState)
    }

    override fun observerUI(viewModel: ScheduleWebViewModel) {
        // If the value is null, a fixed fallback address is passed to the child instead.
        getMViewModel().scheduleUrlLiveData.observe(this) {
            savedUrl = it
            mFragment?.loadUrl(it ?: "http://error")
        }
        if (!isLazyLoad) {
            val accountServiceRouter =
                RouterHelper.getService("/account/service") as IAccountServiceRouter?
            if (accountServiceRouter?.isLogined == true) {
                loadUrl()
            }
        }
        // Remote debugging of WebView content is a process-wide setting; here it follows the app's
        // debug mode.
        WebView.setWebContentsDebuggingEnabled(AppConfig.getInstance().isDebugMode)

    }

    override fun onInvisible() {
        super.onInvisible()
        mFragment?.setFragmentVisible(false)
    }

    /**
     * When logged in, the child is refreshed through its web view. The full address is requested
     * only if none has arrived yet.
     */
    override fun onVisible() {
        super.onVisible()
        mFragment?.setFragmentVisible(true)

        val accountServiceRouter =
            RouterHelper.getService("/account/service") as IAccountServiceRouter?
        if (accountServiceRouter?.isLogined == true) {
            mFragment?.webView?.r("getApplicationList()")
            if (TextUtils.isEmpty(savedUrl)) {
                loadUrl()
            }
        } else {
            // Logged out: the login listener will perform the deferred load.
            canLazyLoad = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mFragment?.setUserVisibleHint(isVisibleToUser)
    }
}
