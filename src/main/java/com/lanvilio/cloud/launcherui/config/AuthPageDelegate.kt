/*
 * Fills in the custom layout that the one-key login SDK inflates for the auth page. It wires the
 * join-meeting, more, email, enterprise and WeChat entries and starts the notice request. Each
 * click goes through CloudUiConfig.runOrShowProtocol, so it runs only after privacy agreement,
 * which may first take the agreement dialog. Most entries then close the auth page before opening
 * their destination. The three login entries follow AccountHistoryConfig switches. The notice
 * reply goes to NoticeCallback, which finds the notice views through this delegate.
 */
package com.lanvilio.cloud.launcherui.config

import android.view.View
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.lanvilio.base.utils.PreferenceHelper
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.cloud.launcherui.guide.MoreActivity
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity
import com.lanvilio.cloud.launcherui.login.kotlin.LoginRep
import com.lanvilio.router.IMeetingUIRouter
import vk.AccountHistoryConfig
import app.AppContext
import kotlinx.coroutines.launch
import launcher.LauncherManager
import res.IdRes
import res.StringRes
import d9.Resource
import routing.RouterHelper
import com.lanvilio.module.common.utils.WechatLoginUtil

class AuthPageDelegate(private val cloudUiConfig: CloudUiConfig) : AbstractPnsViewDelegate() {
    override fun onViewCreated(view: View) {
        //可根据自己需求添加自定义布局、进行一些交互操作或者为控件设置事件监听
        //状态栏
        val tvStatusBar = findViewById(IdRes.status_bar_view)
        val layoutParamsBar = tvStatusBar.layoutParams
        val statusBarHeight = cloudUiConfig.getStatusBarHeight()
        // getStatusBarHeight returns 0 when the system dimension can't be read; the spacer then
        // keeps its layout height instead of collapsing to zero.
        if (statusBarHeight > 0) {
            layoutParamsBar.height = statusBarHeight
            tvStatusBar.layoutParams = layoutParamsBar
        }
        val tvJoinMeeting = findViewById(IdRes.tv_join_meeting)
        tvJoinMeeting.setOnClickListener { view1: View -> onJoinMeetingClick(cloudUiConfig, view1) }
        val tvMore = findViewById(IdRes.tv_more)
        tvMore.setOnClickListener { view1: View -> onMoreClick(cloudUiConfig, view1) }
        val tvLogin = findViewById(IdRes.tv_login)
        if (AccountHistoryConfig.isEmailLoginEnabled()) {
            tvLogin.setOnClickListener { view1: View -> onLoginClick(cloudUiConfig, view1) }
        } else {
            tvLogin.visibility = View.GONE
        }
        val tvRegister = findViewById(IdRes.tv_register)
        if (AccountHistoryConfig.isEnterpriseLoginEnabled()) {
            // The root view is passed as the second argument and the clicked view as the third, so
            // onRegisterClick takes its context from the auth page's root view.
            tvRegister.setOnClickListener { view1: View -> onRegisterClick(cloudUiConfig, view, view1) }
        } else {
            tvRegister.visibility = View.GONE
        }
        val tvWeChat = findViewById(IdRes.tv_wechat)
        if (AccountHistoryConfig.isWeChatLoginEnabled()) {
            tvWeChat.setOnClickListener { view1: View -> onLaunchLoginStatusClick(cloudUiConfig, view1) }
        } else {
            tvWeChat.visibility = View.GONE
        }
        // When all three entries are hidden, the divider and the container that holds them are
        // hidden too, so no empty section is left.
        if (!AccountHistoryConfig.isEmailLoginEnabled() && !AccountHistoryConfig.isEnterpriseLoginEnabled() && !AccountHistoryConfig.isWeChatLoginEnabled()) {
            findViewById(IdRes.other_login_divider).visibility = View.GONE
            findViewById(IdRes.other_login_layout).visibility = View.GONE
        }

        // 拉取公告
        val preferenceHelper = PreferenceHelper.getInstance()
        val launcherManager = LauncherManager.getInstance()
        // The callback keeps this delegate so it can find the notice views inside this layout when
        // the reply arrives.
        launcherManager.requestStaticMessage(NoticeCallback(cloudUiConfig, preferenceHelper, this))
    }

    private fun onJoinMeetingClick(config: CloudUiConfig, v: View) {
        config.runOrShowProtocol {
            config.spCloudAuthHelper.quitLoginPage()
            val meetingService = RouterHelper.getService("/yltalk/router") as IMeetingUIRouter?
            if (meetingService != null) {
                meetingService.openJoinMeetingActivity(config.activity(), null)
            }
        }
    }

    private fun onMoreClick(config: CloudUiConfig, v: View) {
        config.runOrShowProtocol {
            config.spCloudAuthHelper.quitLoginPage()
            MoreActivity.launch(config.activity())
        }
    }

    private fun onLoginClick(config: CloudUiConfig, v: View) {
        config.runOrShowProtocol {
            config.spCloudAuthHelper.quitLoginPage()
            LoginActivity.startEmailLogin(config.activity(), null)
        }
    }

    private fun onRegisterClick(config: CloudUiConfig, v: View, view: View) {
        config.runOrShowProtocol {
            config.spCloudAuthHelper.quitLoginPage()
            LoginActivity.startEnterpriseLogin(v.context, null)
        }
    }

    private fun onLaunchLoginStatusClick(config: CloudUiConfig, view: View) {
        config.runOrShowProtocol {
            // Unlike the other entries, this one does not close the auth page; the query runs in
            // CloudUiConfig's scope, which release() cancels.
            config.getScope().launch {
                val resource = LoginRep.instance.queryWeChatState()
                // A null or still-loading result is dropped. A success whose data is not a String
                // is also ignored, so only a String payload reaches wechatLogin, and only an Error
                // shows the request-failed toast.
                if (resource == null || resource is Resource.Loading) {
                    return@launch
                }
                if (resource is Resource.Success) {
                    val data = resource.data()
                    if (data is String) {
                        WechatLoginUtil.wechatLogin(config.activity(), data)
                    }
                } else if (resource is Resource.Error) {
                    ToastUtils.showToastRes(AppContext.getApp(), StringRes.request_failed)
                }
            }
        }
    }
}
