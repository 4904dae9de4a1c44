/*
 * Groups settings access behind one lazily created singleton that holds one helper per settings
 * area and forwards calls to CliServer, Audio, VideoProfile, MeetingProfile and Call. Getters turn
 * a response into a Boolean and fall back to a fixed default when the call does not report
 * success. Setters forward the flag and at most log the response. initialize loads the phone
 * settings; the other helpers are only constructed.
 */
package com.lanvilio.service.setting

import com.lanvilio.aqua.Callback
import com.lanvilio.aqua.audio.Audio
import com.lanvilio.aqua.call.Call
import com.lanvilio.aqua.cli_server.CliServer
import com.lanvilio.aqua.meeting_profile.MeetingProfile
import com.lanvilio.aqua.video_profile.VideoProfile
import com.lanvilio.base.utils.LogUtils
import com.lanvilio.router.IMeetingUIRouter
import com.lanvilio.router.IPhoneServiceRouter
import com.lanvilio.service.setting.helper.AudioSettingHelper
import com.lanvilio.service.setting.helper.CallSettingHelper
import com.lanvilio.service.setting.helper.DebugSettingHelper
import com.lanvilio.service.setting.helper.MeetingSettingHelper
import com.lanvilio.service.setting.helper.NetworkSettingHelper
import com.lanvilio.service.setting.helper.PhoneSettingHelper
import com.lanvilio.service.setting.helper.ProfileSettingHelper
import com.lanvilio.service.setting.helper.VideoSettingHelper
import com.lanvilio.yltvcommon.abs.call.model.MeetingState
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState
import fk.BaseService
import logging.Logger2
import routing.RouterHelper

class SettingServiceManager : BaseService() {
    companion object {
        /**
         * SYNCHRONIZED lazy creation means concurrent first access from several threads still
         * yields a single instance.
         */
        val instance: SettingServiceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SettingServiceManager()
        }
    }

    val audioSettings = AudioSettingHelper()
    val videoSettings = VideoSettingHelper()
    val callSettings = CallSettingHelper()
    val meetingSettings = MeetingSettingHelper()
    val profileSettings = ProfileSettingHelper()
    val networkSettings = NetworkSettingHelper()
    val debugSettings = DebugSettingHelper()
    val phoneSettings = PhoneSettingHelper()

    /**
     * Only phoneSettings is loaded here; the other helpers get no load call in this class.
     */
    fun initialize() {
        phoneSettings.load()
    }

    override fun getTag(): String {
        return "SettingServiceManager"
    }

    /**
     * 设置telnet开关
     *
     * @param enabled true为打开开关
     */
    fun setTelnetServerEnabled(enabled: Boolean) {
        LogUtils.log(tag, "enableTelnetServer", "enabled:${enabled}")
        CliServer.enableTelnetServer(enabled)
    }


    /**
     * 获取telnet开关状态
     */
    fun isTelnetServerEnabled2(): Boolean {
        val response = CliServer.isTelnetServerEnabled()
        var result = false
        // Unlike most getters here, this checks isSuccess rather than bizCode 900200; a successful
        // response with null data returns false.
        if (response.isSuccess && response.data != null) {
            result = response.data == true
        }
        LogUtils.log(tag, "isTelnetServerEnabled", "result:${result} ,bizCode:${response.bizCode}")
        return result
    }

    /**
     * 获取会议音频是否使用 vtuner 开关
     */
    fun isVtunerEnabled2(): Boolean {
        val response = Audio.isVtunerEnabled()
        // Any bizCode other than 900200 reports vtuner as enabled, whereas the auto-dump, H265,
        // transport strategy and HD encode getters fall back to false.
        return if (response.bizCode == 900200) {
            response.data == true
        } else {
            true
        }
    }

    /**
     * 设置是否自动 dump 日志的开关
     */
    fun setAutoDumpEnabled(enabled: Boolean) {
        // The response is only logged, at error level, whatever its bizCode; the caller is not
        // told whether the change took effect.
        val response = Audio.setEnableAutoDump(enabled)
        Logger2.error(tag, "setEnableAutoDump $enabled, result ${response.bizCode},message ${response.message}")
    }

    /**
     * 获取是否自动 dump 日志的开关
     */
    fun isAutoDumpEnabled(): Boolean {
        val response = Audio.getEnableAutoDump()
        var enable = false
        if (response.bizCode == 900200) {
            enable = response.data == true
            Logger2.error(tag, "getEnableAutoDump result ${response.data}")
        } else {
            Logger2.warn(tag, "getEnableAutoDump result ${response.bizCode},message ${response.message}")
        }
        return enable
    }

    /**
     * 获取是否开启带宽控制
     */
    fun isFrameLevelRateCtrlEnabled(): Boolean {
        val response = VideoProfile.getFrameLevelRateCtrlEnable()
        // As with vtuner, a failed read defaults to true, so bandwidth control is reported as on
        // when its state is unknown.
        val enable = if (response.bizCode == 900200) {
            response.data == true
        } else {
            true
        }
        Logger2.error(tag, "getFrameLevelRateCtrlEnable response: ${response.bizCode} enable: $enable")
        return enable
    }
    /**
     * 设置是否开启带宽控制的接口
     */
    fun setFrameLevelRateCtrlEnabled(enabled: Boolean) {
        val response = VideoProfile.setFrameLevelRateCtrlEnable(enabled)
        Logger2.error(tag, "setFrameLevelRateCtrlEnable response: ${response.bizCode} enable: $enabled")
    }

    /**
     * 获取H265是否开启
     */
    fun isH265EncodeEnabled(): Boolean {
        val response = VideoProfile.getH265EncodeEnable()
        // The log is written before the bizCode check, so it shows the raw data even when the
        // result ends up false.
        Logger2.error(tag, "getH265Enable response: ${response.bizCode} enable: ${response.data}")
        return if (response.bizCode == 900200) {
            response.data == true
        } else {
            false
        }
    }
    /**
     * 设置是否使用H265编码的接口
     */
    fun setH265EncodeEnabled(enabled: Boolean) {
        Logger2.error(tag, "setH265Enable enable : $enabled")
        // The response is dropped; the same holds for the transport strategy, video call and HD
        // encode setters.
        VideoProfile.setH265EncodeEnable(enabled)
    }

    /**
     * 获取是否开启传输策略配置接口
     */
    fun isTransportStrategyEnabled(): Boolean {
        val response = MeetingProfile.getTransportStrategyEnable()
        return if (response.bizCode == 900200) {
            response.data == true
        } else {
            false
        }
    }
    /**
     * 设置是否开启传输策略配置接口
     */
    fun setTransportStrategyEnabled(enabled: Boolean) {
        MeetingProfile.setTransportStrategyEnable(enabled)
    }

    /**
     * 设置进入视频会议的接口
     */
    fun setVideoCallEnabled(enabled: Boolean) {
        Call.setVideoCallEnable(enabled)
    }

    /**
     * 获取是否开启进入视频会议的接口
     */
    fun isVideoCallEnabled(): Boolean {
        val response = Call.getVideoCallEnable()
        // Like the telnet getter, this keys on isSuccess; a failed call or null data yields false.
        return if (response.isSuccess) {
            response.data == true
        } else {
            false
        }
    }

    /**
     * 设置vtuner接口
     */
    fun setVtunerEnabled(enabled: Boolean) {
        // The result arrives through the Callback and both handlers are empty, so this method
        // gives no sign of success or failure.
        Audio.enableVtuner(
            enabled,
            object : Callback<Void>() {
                override fun onSuccess(t: Void?) {}
                override fun onFailure(errorCode: Int, errorDesc: String) {}
            }
        )
    }

    /**
     * 是否在会议或通话页面
     */
    fun isBusy(): Boolean {
        val meetState = RouterHelper.get<IMeetingUIRouter>("/yltalk/router")?.meetingState
        // When RouterHelper.get returns null the state is null, and null is not IDLE, so isBusy
        // returns true if either router is missing; both states must be IDLE for false.
        if (meetState != MeetingState.IDLE) {
            return true
        }
        val phoneState = RouterHelper.get<IPhoneServiceRouter>("/servicephone/service")?.phoneUiState
        if (phoneState != PhoneUiState.IDLE) {
            return true
        }
        return false
    }

    /**
     * 设置是否开启高清视频编码的接口
     */
    fun setEnableHdVideoEncode(enabled: Boolean) {
        LogUtils.log(tag, "setEnableHdVideoEncode", enabled)
        MeetingProfile.setEnableHdVideoEncode(enabled)
    }

    /**
     * 获取是否开启高清视频编码
     */
    fun isHdVideoEncodeEnabled(): Boolean {
        val response = MeetingProfile.isEnableHdVideoEncode()
        // Success logs the data and failure logs the bizCode through LogUtils.logCode; any data
        // other than true reads as false.
        return if (response.bizCode == 900200) {
            LogUtils.log(tag, "isEnableHdVideoEncode", response.data)
            response.data == true
        } else {
            LogUtils.logCode(tag, "isEnableHdVideoEncode", response.bizCode)
            false
        }
    }

}
