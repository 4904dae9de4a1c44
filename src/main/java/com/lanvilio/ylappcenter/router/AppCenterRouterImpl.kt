/*
 * Routes app-center requests into the mini app host activity. startAppCenter wraps the caller's
 * arguments in a room-picker launcher and starts it with the given control code. openAppCenter
 * first asks the workbench service for the page address and starts the host only from the success
 * callback, with an empty first argument and a localized title. preloadMiniProcess starts the
 * service class of the last entry in the shared process pool, and only while the activity stack
 * reports a visible activity. The methods share no state, and none needs another to run first.
 */
package com.lanvilio.ylappcenter.router

import android.app.Activity
import android.content.Intent

import callback.ResultCallback
import lib.common.base.log.Logger
import miniapp.MiniAppBaseActivity
import core.infra.miniapp.preload.MiniProcessRegistry

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvilio.module.common.bean.MeetingRoomPickerBean
import com.lanvilio.module.common.router.IAppCenterRouter
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter
import com.lanvilio.service.workbench.router.WorkBenchServiceImpl
import com.lanvilio.ylappcenter.R
import com.lanvilio.ylservice.ActivityStackManager

@Route(path = "/ylappcenter/router")
class AppCenterRouterImpl : AbsRouter(), IAppCenterRouter {

    override fun startAppCenter(activity: Activity, title: String, url: String, hideBar: Boolean, bean: MeetingRoomPickerBean?, controlCode: Int) {
        val launcher = MiniAppBaseActivity.RoomPickerLaunch(activity, title, url, hideBar, bean)
        // The control code goes to the launcher's start call unchanged.
        launcher.start(activity, controlCode)
    }

    /** Opens the app center's page, at the address the server names, in the mini app host. */
    override fun openAppCenter(activity: Activity) {
        // Only onSuccess is overridden, so a failed address lookup opens nothing.
        WorkBenchServiceImpl.getInstance().getAppCenterUrl(object : ResultCallback<String, String>() {
            override fun onSuccess(url: String?) {
                // The url from the callback is nullable and reaches the builder unchanged.
                MiniAppBaseActivity.Builder(activity, "", activity.getString(R.string.workbench_app_center_title), url, false, false).start()
            }
        })
    }

    fun preloadMiniProcess(activity: Activity?) {
        try {
            val registry = MiniProcessRegistry.shared
            // Always the entry at the pool's last index, not a free or chosen one.
            val entry = registry.getPool().getEntry(registry.getPool().getLastIndex())
            if (entry.getServiceClass() != null) {
                if (ActivityStackManager.getInstance()?.hasVisibleActivity() == true) {//如果是前台才需要预加载
                    // A null activity skips the start call but still logs the preload line below.
                    activity?.startService(Intent(activity, entry.getServiceClass()))
                    Logger.e("ZLX", "预加载=" + entry.getServiceClass()?.name)
                }else{
                    Logger.e("ZLX","app is not in front")
                }

            }
        } catch (e:Exception){
            Logger.e("ZLX","preloadMiniProcess="+e.message)
        }
    }
}
