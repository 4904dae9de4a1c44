package com.lanvilio.aqua.meeting_dispatcher;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/***
 * <p>专线调度相关</p>
 */
@Keep
public class MeetingDispatcher {
    /***
     * 获取专线调度地址
     *
     * @return  Response<String> - 专线调度地址
     */
    @Keep
    public static native Response<String> getMeetingDispatcher();

    /***
     * 设置专线调度地址
     *
     * @param server
     *              - 设置的地址
     * @return Response<Void>
     */
    @Keep
    public static native Response<Void> setMeetingDispatcher(final String server);

    /***
     * 获取多国专线地址
     *
     * @return  Response<ArrayList<String>> - 地址集合
     */
    @Keep
    public static native Response<ArrayList<String>> getMeetingDispatchers();

    /***
     * 设置多国专线地址
     *
     * @param servers
     *              - 设置地址集合
     * @return Response<Void>
     */
    @Keep
    public static native Response<Void> setMeetingDispatchers(final ArrayList<String> servers);
}
