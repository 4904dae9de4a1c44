/*
 * Keeps two flags that decide whether OTA upgrade prompts are shown: one for conference-room
 * accounts and one for room-device accounts. The single instance is created on first access to
 * instance, and its constructor looks up the account and schedule services and registers a
 * listener on each. On login success it checks that the logged-in subject is a Device and then
 * fetches the config that matches the terminal type. On logout, or when the subject is not a
 * Device, both flags go back to true. Config updates pushed by the schedule service overwrite the
 * flags at any time.
 */
package com.lanvilio.service.setting.helper

import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.ylschedule.IScheduleServiceRouter
import com.lanvilio.ylservice.account.bean.SubjectInfoModel
import schedule.ScheduleCallback
import schedule.ScheduleListenerAdapter
import el.AccountLoginListener
import el.LoginListener
import callback.ResultCallback
import logging.Logger2
import roomconfig.ConferenceRoomConfig2
import roomconfig.RoomDeviceConfig2
import routing.RouterHelper
import kotlin.LazyThreadSafetyMode

class AutoUpgradeHelper private constructor() {

    //true 开启ota升级弹窗提示 false 关闭弹窗
    var conferenceRoomPrompt: Boolean = true
        private set

    //true 开启ota升级弹窗提示 false 关闭弹窗
    var roomDevicePrompt: Boolean = true
        private set

    companion object {
        /**
         * SYNCHRONIZED lazy ensures the constructor, and with it the listener registration, runs
         * at most once, even if several threads read instance at the same moment.
         */
        val instance: AutoUpgradeHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AutoUpgradeHelper()
        }
    }

    //会议室版会议室配置回调
    private val scheduleListener: ScheduleCallback = object : ScheduleListenerAdapter() {
        //Device logic
        override fun onRoomDeviceConfigUpdate(config: RoomDeviceConfig2?) {
            Logger2.e("AutoUpgradeHelper", "onRoomDeviceConfigUpdate: isEnableRoomUpgradePrompt=" + config?.isEnableRoomUpgradePrompt())
            // A null config leaves the prompt on, which is the same default used after logout and
            // when a fetch fails.
            roomDevicePrompt = config?.isEnableRoomUpgradePrompt() ?: true
        }

        override fun onConferenceRoomConfigUpdate(config: ConferenceRoomConfig2?) {
            Logger2.e("AutoUpgradeHelper", "onConferenceRoomConfigUpdate: isEnableRoomUpgradePrompt=" + config?.isEnableRoomUpgradePrompt())
            conferenceRoomPrompt = config?.isEnableRoomUpgradePrompt() ?: true
        }
    }

    private val loginListener: LoginListener = object : AccountLoginListener() {
        override fun onLoginSuccess() {
            Logger2.e("AutoUpgradeHelper", "onLoginSuccess")
            //登录成功 初始化配置
            initEnableAutoUpgrade()
        }

        override fun onLogout(i: Int) {
            Logger2.e("AutoUpgradeHelper", "onLogout")
            //退出恢复默认状态
            resetPromptFlags()
        }
    }

    private var accountRouter: IAccountServiceRouter? = null
    private var scheduleRouter: IScheduleServiceRouter? = null

    init {
        // Either router may be null. Every later call goes through ?., so a missing service leaves
        // the flags at their defaults.
        accountRouter = RouterHelper.getService("/account/service") as IAccountServiceRouter?
        scheduleRouter = RouterHelper.getService("/schedule/service") as IScheduleServiceRouter?
        accountRouter?.addLoginListener(loginListener)
        scheduleRouter?.addScheduleListener(scheduleListener)
    }

    /**
     * Runs on login success and can also be called from outside. For example, a Device account
     * with terminal type Video loads the conference-room config, while any other terminal type,
     * including null, loads the room-device config.
     */
    fun initEnableAutoUpgrade() {
        val subjectType = accountRouter?.getCurLoginInfo()?.getSubjectInfoModel()?.getSubjectType()
        // A null router, login info or subject also reaches this branch and resets both flags.
        if (subjectType != SubjectInfoModel.SubjectType.Device) {
            Logger2.e("AutoUpgradeHelper", "initEnableAutoUpgrade cur account is not Device. subjectType:$subjectType")
            resetPromptFlags()
            return
        }
        val terminalType = accountRouter?.getTerminalAccountType()
        Logger2.e("AutoUpgradeHelper", "initEnableAutoUpgrade: terminalType=$terminalType")
        when (terminalType) {
            SubjectInfoModel.TerminalAccountType.Normal, SubjectInfoModel.TerminalAccountType.Video -> {
                initConferenceRoomConfig()
            }

            else -> {
                initRoomDeviceConfig()
            }
        }
    }

    private fun resetPromptFlags() {
        conferenceRoomPrompt = true
        roomDevicePrompt = true
    }

    /**
     * Touches only conferenceRoomPrompt; roomDevicePrompt keeps whatever value it already had.
     */
    private fun initConferenceRoomConfig() {
        scheduleRouter?.getScheduleConferenceRoomConfig(object : ResultCallback<ConferenceRoomConfig2, Int>() {
            override fun onSuccess(config: ConferenceRoomConfig2?) {
                Logger2.e("AutoUpgradeHelper", "initConferenceRoomConfig: isEnableRoomUpgradePrompt=" + config?.isEnableRoomUpgradePrompt())
                conferenceRoomPrompt = config?.isEnableRoomUpgradePrompt() ?: true
            }

            override fun onFailure(failCode: Int?) {
                super.onFailure(failCode)
                Logger2.e("AutoUpgradeHelper", "initConferenceRoomConfig: onFailure")
                conferenceRoomPrompt = true
            }
        })
    }

    // RoomDevice config
    private fun initRoomDeviceConfig() {
        scheduleRouter?.getScheduleRoomDeviceConfig(object : ResultCallback<RoomDeviceConfig2, Int>() {
            override fun onSuccess(config: RoomDeviceConfig2?) {
                Logger2.e("AutoUpgradeHelper", "initRoomDeviceConfig: isEnableRoomUpgradePrompt=" + config?.isEnableRoomUpgradePrompt())
                roomDevicePrompt = config?.isEnableRoomUpgradePrompt() ?: true
            }

            override fun onFailure(failCode: Int?) {
                super.onFailure(failCode)
                Logger2.e("AutoUpgradeHelper", "initRoomDeviceConfig: onFailure")
                roomDevicePrompt = true
            }
        })
    }

}
