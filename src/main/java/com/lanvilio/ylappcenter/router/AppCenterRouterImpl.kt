package com.lanvilio.ylappcenter.router

import android.app.Activity
import android.content.Intent

import lib.common.base.log.Logger
import core.infra.miniapp.preload.MiniProcessRegistry

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvilio.module.common.bean.MeetingRoomPickerBean
import com.lanvilio.module.common.router.IAppCenterRouter
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter
import com.lanvilio.ylappcenter.miniapp.MiniHostStarter
import com.lanvilio.ylservice.ActivityStackManager

/**
 * ARouter finds this implementation of IAppCenterRouter by this path, so changing it breaks
 * lookup.
 */
@Route(path = "/ylappcenter/router")
class AppCenterRouterImpl : AbsRouter(), IAppCenterRouter {

    override fun startMeetingRoomPicker(activity: Activity, url: String, title: String, hideBar: Boolean, bean: MeetingRoomPickerBean?, controlCode: Int) {
        val launcher = MiniHostStarter.MeetingRoomLauncher(activity, url, title, hideBar, bean)
        launcher.startForResult(activity, controlCode)
    }

    override fun preloadMiniProcess(activity: Activity?) {
        try {
            val registry = MiniProcessRegistry.shared
            // Only the pool's last entry is preloaded; any exception here, a bad index included,
            // is caught below and only logged.
            val entry = registry.getPool().getEntry(registry.getPool().getLastIndex())
            if (entry.getServiceClass() != null) {
                // The service starts only while some activity is visible; otherwise this just
                // logs.
                if (ActivityStackManager.getInstance()?.hasVisibleActivity() == true) {//如果是前台才需要预加载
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
