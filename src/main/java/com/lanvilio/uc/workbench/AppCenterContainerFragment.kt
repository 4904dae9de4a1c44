/*
 * Hosts the app-center web page in a child fragment and loads its URL according to login state and
 * visibility. loadUrl asks the view model for app-center info, and the result arrives through
 * appCenterInfoLiveData, where it is stored in savedUrl and passed to the child. A load is
 * triggered when the fragment becomes visible while logged in with no saved URL, and on login
 * success if the fragment was earlier shown while logged out. It is also triggered by the child's
 * reload and recreate callbacks and by the refresh icon in the title bar. The login listener is
 * added in initView and removed in onDestroy.
 */
package com.lanvilio.uc.workbench

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.core.AppConfig
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.uc.workbench.vm.WebAppCenterViewModel
import com.lanvilio.ylkotlin.BaseVmFragment
import com.lanvilio.ylkotlin.ViewModelFactory
import com.lanvilio.ylsearch.ISearchUIRouter
import com.lanvilio.yltvcommon.abs.arouters.ISettingsARouter
import el.AccountLoginListener
import logging.Logger2
import routing.RouterHelper

@Route(path = "/yworkbenchui/app/workbench")
class AppCenterContainerFragment : BaseVmFragment<WebAppCenterViewModel>() {
    /**
     * Set to true in onVisible when no user is logged in, so a later login success triggers the
     * first load; nothing sets it back to false.
     */
    private var canLazyLoad = false
    private var mFragment: AppCenterFragment? = null

    private val TAG = "AppCenterContainerFragment"

    //html 的url或者url路径
    @Volatile
    private var savedUrl: String? = ""

    private val mLoginListener = object : AccountLoginListener() {
        override fun onLoginSuccess() {
            super.onLoginSuccess()
            Logger2.e(TAG, "onLoginSuccess")
            // isLazyLoad returns true, so only the canLazyLoad branch can run here.
            if (isLazyLoad()) {
                if (canLazyLoad) {
                    loadUrl()
                }
            } else {
                loadUrl()
            }
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.workbench_app_center_container_fragment
    }

    override fun initViewModel(savedInstanceState: Bundle?): WebAppCenterViewModel {
        val application = requireActivity().application
        val viewModelFactory = ViewModelFactory.getInstance(application)
        return viewModelFactory.getViewModel(WebAppCenterViewModel::class.java, this, savedInstanceState)
    }

    override fun observerUI(viewModel: WebAppCenterViewModel) {
        mViewModel.appCenterInfoLiveData.observe(this) {
            savedUrl = it
            mFragment?.setUrl(it ?: "http://error")
        }
        if (!isLazyLoad()) {
            val loginService = RouterHelper.getService("/account/service") as IAccountServiceRouter?
            if (loginService != null && loginService.isLogined) {
                loadUrl()
            }
        }
        // This static switch covers every WebView in the process and turns remote debugging on
        // only when AppConfig reports debug mode.
        WebView.setWebContentsDebuggingEnabled(AppConfig.getInstance().isDebugMode())
    }

    override fun initView(view: View?) {
        val loginService = RouterHelper.getService("/account/service") as IAccountServiceRouter?
        loginService?.addLoginListener(mLoginListener)

        // Each call, including the one from onRecreate, creates a new child, and replace puts it
        // into the container in place of any earlier one.
        mFragment = AppCenterFragment()
        Logger2.e(TAG, "mFragment=${mFragment?.toString()}")
        mFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.work_bench_fl_webview_container, it).commit()
            it.setListener(object : AppCenterFragment.Listener {
                override fun onRecreate() {
                    initView(null)
                    loadUrl()
                }

                override fun onReload() {
                    super.onReload()
                    loadUrl()
                }

                override fun onProgress(l: Long) {
                    super.onProgress(l)
                }

            })
        }

        initTitle()
    }

    private fun isLazyLoad(): Boolean {
        return true
    }

    fun loadUrl() {
        Logger2.e(TAG, "loadUrl")
        // Only starts the request; the URL reaches the child later through the observer set up in
        // observerUI.
        mViewModel.getAppCenterInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        val loginService = RouterHelper.getService("/account/service") as IAccountServiceRouter?
        loginService?.removeLoginListener(mLoginListener)
    }

    override fun onInvisible() {
        super.onInvisible()
        mFragment?.setVisible(false)
    }

    override fun onVisible() {
        super.onVisible()
        mFragment?.setVisible(true)
        val loginService = RouterHelper.getService("/account/service") as IAccountServiceRouter?
        if (loginService != null && loginService.isLogined) {
            // Each time the fragment becomes visible while logged in, this runs the page's global
            // getApplicationList() with no result callback.
            mFragment?.webView?.evaluateJavascript("getApplicationList()", null)
            if (TextUtils.isEmpty(savedUrl)) {
                loadUrl()
            }
        } else {
            canLazyLoad = true
        }
    }

    //导航工具栏
    private fun initTitle() {
        val customView = LayoutInflater.from(context)
            .inflate(R.layout.workbench_nav_title_view_app_center, null, false)
        // Custom views are placed in title-bar slots: slot 1 holds the avatar and title, and slot
        // 2 holds the search box and refresh icon.
        setTitleBarView(1, customView)
        setTitleBarOnClickListener(1, null)

        val avatarView: AvatarView? = customView.findViewById(R.id.avatar_view)
        avatarView?.setSelfAvatar()
        avatarView?.setOnClickListener {
            val service = RouterHelper.getService("/ylsettings/router") as ISettingsARouter?
            service?.startPersonalCenterActivity(activity)
        }
        val data = mViewModel.myInfoLiveData
        data.observe(this) { contactBase ->
            if (contactBase != null && contactBase.getType() == 2) {
                avatarView?.setUriAndIcon(contactBase, R.drawable.common_icon_phone_user)
            }
        }
        mViewModel.loadMyInfo()
        customView.findViewById<TextView>(R.id.id_workbench_tv_title)?.apply {
            setText(R.string.workbench_app_center_title)
            paint.isFakeBoldText = true
        }

        val rightCustomView = LayoutInflater.from(context)
            .inflate(R.layout.workbench_nav_title_view_search, null, false)

        setTitleBarView(2, rightCustomView)
        val searchRefresh: YLIconFontView? =
            rightCustomView.findViewById<View>(R.id.workbench_iv_search_refresh) as YLIconFontView?
        searchRefresh?.text = getString(R.string.workbench_icon_refresh)
        searchRefresh!!.visibility = View.VISIBLE
        rightCustomView.findViewById<View>(R.id.workbench_fl_search_bg)
            ?.setOnClickListener {
                val service = RouterHelper.getService("/ucsearchui/router") as ISearchUIRouter?
                service?.globalSearch(activity)
            }
        // Refresh does nothing while logged out. When logged in, it requests the URL again even if
        // one is already saved.
        searchRefresh.setOnClickListener {
            val loginService = RouterHelper.getService("/account/service") as IAccountServiceRouter?
            if (loginService != null && loginService.isLogined) {
               loadUrl()
            }
        }


    }
}
