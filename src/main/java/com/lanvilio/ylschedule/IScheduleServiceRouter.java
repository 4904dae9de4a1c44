/*
 * Declares the schedule service exposed as an ARouter provider. It covers deleting a single
 * occurrence, a series from an occurrence onward, or a collection, and querying meetings, schedule
 * details, share templates, password-free and enterprise configs, personal Vmr and room configs.
 * It also covers adding and removing ScheduleCallback listeners. Results arrive through
 * ResultCallback, typed by success value then failure value, and many queries also return an
 * AsyncTask. Default methods return null or do nothing, so an implementation must supply only the
 * abstract ones.
 */
package com.lanvilio.ylschedule;

import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.schedule.bean.SvcVisualConfigModel;

import callback.ResultCallback;

import schedulelistener.ScheduleCallback;

import schedulemodel.ScheduleDetail;
import schedulemodel.PasswordFreeConfigModel;
import schedulemodel.PersonalVmr2;
import schedulemodel.ShareLinkAndMailTemplate;
import schedule.MeetingInfo;

import java.util.List;

import roomconfig.ConferenceRoomConfig2;
import roomconfig.RoomDeviceConfig2;

public interface IScheduleServiceRouter extends IProvider {

    /**
     * 向服务端申请删除周期重复会议中的某一个子会议或全部会议，其中部分修改的周期会议被删除
     *
     * @param scheduleUniqueKey 重复会议中的子会议ID
     * @param callback         回调
     */
    void deleteCollectionSchedulePlan(String scheduleUniqueKey, ResultCallback<Boolean,
            String> callback);

    /**
     * 向服务端申请删除周期会议中的从某一个子会议开始之后（包含自己）的全部会议
     *
     * @param scheduleId        重复会议ID
     * @param callback         回调
     */
    void deleteSerialSchedulePlan(String scheduleId, ResultCallback<Boolean, String> callback);

    /**
     * 向服务端申请删除单个会议的某一个会议
     *
     * @param scheduleId        重复会议中的子会议ID
     * @param dateTime         子会议开始时间戳
     * @param callback         回调
     */
    void deleteSingleSchedulePlan(String scheduleId, long dateTime, ResultCallback<Boolean, String> callback);

    /**
     * @param callback 回调拿到日程列表
     */
    public default AsyncTask getMeetingList(long startTime, long endTime, ResultCallback<List<MeetingInfo>, Void> callback) {
        // The default returns null without calling the callback, so callers get neither a task nor
        // a list unless an implementation overrides it.
        return null;
    }

    /**
     * 此函数用来设置日程状态变化回调
     *
     * @param listener   回调
     */
    void addScheduleListener(ScheduleCallback listener);

    /**
     * 通过日程id，以及唯一确定一场会议的时间查询日程简略信息
     *
     * @param scheduleId 日程id
     * @param dateTime   这场日程的唯一时间
     * @param callback    异步回调
     */
    void getScheduleSimpleInfo(String scheduleId, long dateTime, ResultCallback<MeetingInfo, Void> callback);

    /**
     * 详情页通过该接口获取详情
     *
     * @param scheduleId       日程id
     * @param dateTime         这场日程的唯一时间
     * @param callback
     */
    AsyncTask getScheduleDetailInfo(String scheduleId, long dateTime, ResultCallback<ScheduleDetail, Void> callback);

    /**
     * Takes the same schedule id and occurrence time pair as getScheduleDetailInfo and reports
     * failure as a String.
     */
    AsyncTask getScheduleShareLinkAndMailTemplate(String scheduleId, long dateTime, ResultCallback<ShareLinkAndMailTemplate, String> callback);

    /**
     * 获取免密配置
     *
     * @param scheduleId        安排日程的id，不为空的时候录播返回当次会议的免密配置
     * @param dateTime         这场日程的唯一时间
     * @param resultCallback    异步回调
     */
    AsyncTask getPasswordFreeConfig(String scheduleId, long dateTime, final ResultCallback<PasswordFreeConfigModel, String> resultCallback);

    /**
     * 获取个人会议室号码
     *
     * @param callback
     */
    void getPersonalVmr(ResultCallback<PersonalVmr2, String> callback);

    /**
     * 获取默认的个人会议室号码对象
     */
    public PersonalVmr2 getPersonalVmr();

    /**
     * 获取企业安排配置
     *
     * @param callback
     */
    void getScheduleEnterpriseConfig(ResultCallback<ScheduleEnterpriseConfigModel, String> callback);

    /**
     * 此函数用来移除一个回调监听
     *
     * @param listener 监听实例
     */
    void removeScheduleListner(ScheduleCallback listener);

    /**
     * Takes a company id, which DefaultScheduleServiceRouter ignores.
     */
    void initialize(String companyId);

    /**
     * 获取会议室相关的配置,用来展示设置按钮或者逻辑判断
     *
     * @param callback
     */
    void getScheduleConferenceRoomConfig(final ResultCallback<ConferenceRoomConfig2, Integer> callback);

    /**
     * 获取会议室相关的配置,用来展示设置按钮或者逻辑判断
     */
    public default void getScheduleRoomDeviceConfig(final ResultCallback<RoomDeviceConfig2, Integer> callback) {}

    /**
     * Unlike getScheduleRoomDeviceConfig, whose default body is empty, this default returns null
     * and leaves the callback uncalled.
     */
    public default AsyncTask getMeetingQualityEvaluationProbability(ResultCallback<Boolean, Void> resultCallback) {
        return null;
    }

    /**
     * 初始化系统日历
     */
    public default void initSysCalendar() {

    }

    /**
     * 反初始化系统日历
     */
    public default void unInitSysCalendar() {

    }

    /**
     * This is the only callback here whose failure type is ErrorInfo; the default returns null
     * without calling it.
     */
    public default AsyncTask getSvcVisualConfig(ResultCallback<SvcVisualConfigModel, ErrorInfo> resultCallback) {
        return null;
    }

    /**
     * It has the same parameters as getMeetingList and differs only in name; its default also
     * returns null and never calls the callback.
     */
    public default AsyncTask getScheduleListWithoutRecurrence(long startTime, long endTime, ResultCallback<List<MeetingInfo>, Void> resultCallback) {
        return null;
    }

}
