/*
 * Declares the contract for handlers of named events the browser page sends to the app. Each
 * handler reports the event it answers through getEventName and runs it in doSomeThing, which
 * hands any result back through the response callback. The event name strings are kept twice: as
 * interface constants and as fields on the Companion holder, which is reached through COMPANION.
 */
package com.lanvilio.uc.workbench.webapi.event;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;

/**
 * 监听浏览器发送过来的事件
 *
 */
public interface IEventApi {
    /**
     * Each constant's value is its own identifier written as a string. The Companion below repeats
     * every one of them, so a rename must change both copies, or lookups through the two paths
     * will give different strings.
     */
    String TAG = "IEventApi";
    String conferenceRoomInit = "conferenceRoomInit";
    String conferenceRoomPicker = "conferenceRoomPicker";
    String getStatusBarHeight = "getStatusBarHeight";
    String getToken = "getToken";
    String hideStatusBar = "hideStatusBar";
    String machineVerify = "machineVerify";
    String setCalendarHeader = "setCalendarHeader";
    String showStatusBar = "showStatusBar";
    String syncSystemCalendar = "syncSystemCalendar";
    String toLogin = "toLogin";
    String tokenExpired = "tokenExpired";

    /**
     * 获取事件名字
     * @return 事件名字
     */
    String getEventName();

    /**
     * 执行事件
     * @param data 事件携带的参数
     * @param response 执行完成后返回的数据
     */
    void doSomeThing(String data, Function1<Object, Unit> response) throws RemoteException, JSONException;

    final class Companion {
        /** 获取Token**/
        public static final String getToken = "getToken";
        /** Token过期 **/
        public static final String tokenExpired = "tokenExpired";
        /** 进行登录操作 **/
        public static final String toLogin = "toLogin";
        /** 会议室选择器 **/
        public static final String conferenceRoomPicker = "conferenceRoomPicker";
        /** 设置日历标题栏 **/
        public static final String setCalendarHeader = "setCalendarHeader";
        /** 同步系统日历 **/
        public static final String syncSystemCalendar = "syncSystemCalendar";
        /** 获取状态栏高度 **/
        public static final String getStatusBarHeight = "getStatusBarHeight";
        /** 显示状态栏 **/
        public static final String showStatusBar = "showStatusBar";
        /** 隐藏状态栏 **/
        public static final String hideStatusBar = "hideStatusBar";
        /** 设备服务初始化 **/
        public static final String conferenceRoomInit = "conferenceRoomInit";
        /** 设备认证 **/
        public static final String machineVerify = "machineVerify";

        public static final String TAG = "IEventApi";

        /**
         * This is the only instance, created once when the class loads; the private constructor
         * stops any other from being made.
         */
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }

    /** Companion实例 **/
    IEventApi.Companion COMPANION = IEventApi.Companion.$$INSTANCE;

}
