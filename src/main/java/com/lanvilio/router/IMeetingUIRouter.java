package com.lanvilio.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import call.CallSession;
import com.lanvilio.meeting.MeetingJoinParams;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PreMeetingState;
import com.lanvilio.yltvcommon.abs.call.model.ProjectionState;

import lib.common.base.callback.ApiCallback;
import meetingmodel.InvitedContactModel;
import meetingmodel.MeetingCreateOptions;

import java.util.List;

/**
 * Meeting UI contract looked up through ARouter. It nests the listener types used to report busy
 * state.
 */
public interface IMeetingUIRouter extends IProvider {

    /**
     * Empty marker interface that gives the UI listener types a common supertype.
     */
    interface MeetingUiBase {

    }

    /**
     * onStateChanged has an empty default, so implementers override it only if they need busy
     * changes.
     */
    interface MeetingUiStateListener extends MeetingUiBase{
        /**
         * 忙碌状态监听
         * @param isBusy
         */
        default void onStateChanged(boolean isBusy){};
    }

    /**
     * 是否忙碌中（会议，电话)
     * @return
     */
    boolean isBusy();

    /**
     * 创建会议并邀请联系人
     * @param context
     * @param contactList
     */
    void createMeeting(final Context context, final List<InvitedContactModel> contactList);

    /**
     * 立即会议
     * @param context
     */
    void createMeeting(Context context);

    // 立即创会
    default void createMeeting(Context context, MeetingCreateOptions option) {};

    /**
     * Required, unlike getPreMeetingState and getServerProjectionState, which have fixed defaults.
     */
    MeetingState getMeetingState();

    void handlePushIntent(Intent intent);

    /**
     * 开启通话服务
     */
    void startCallService(Application app);

    /**
     * 重新打开MeetingActivity
     * @param activity
     */
    void restoreCallActivity(Context activity);

    /**
     * 单个字段变化
     * @param callSessionId
     * @param action
     * @param val
     */
    void beUpdatedMeetingFromPhone(int callSessionId, String action, String val);

    /**
     * 跳转至入会-已进入会议中处理
     * @param callSessionId CallSession sessionId
     * @param confId 会议ID
     * @param audioStartStatus 是否自动静音
     * @param videoStartStatus 是否自动关闭视频
     */
    void updateMeetingFromPhone(final Context context,int callSessionId, final String confId, final boolean audioStartStatus,
                                final boolean videoStartStatus);

    /**
     * 退出会议
     */
    default void exitMeeting() {
    }

    /**
     * 打开入会页面
     * @param typeEntity
     */
    void openJoinMeetingActivity(Activity activity,Bundle typeEntity);

    /**
     * 跳转第三方会议
     * @param activity
     */
    default void openJoinThirdMeetingActivity(Activity activity) {
    }

    default boolean isMinimize() {
        // Default reports not minimized.
        return false;
    }

    /**
     * 获取预入会状态
     * @return
     */
    default PreMeetingState getPreMeetingState() {
        // Default INVALID rather than null, so callers can switch on the result without a null
        // check.
        return PreMeetingState.INVALID;
    }

    /**
     * 打开 grooming 页面
     * @param activity
     */
    void openGroomingActivity(Context activity);

    /**
     * 设备切换时加入会议
     * @param sessionId
     */
    default void joinMeetingWhenDeviceChange(Context ctx, CallSession sessionId){

    }

    /**
     * Both joinMeeting overloads default to no-ops; the second adds join parameters.
     */
    default void joinMeeting(Context ctx, String sessionId){

    }

    default void joinMeeting(Context ctx, String sessionId, MeetingJoinParams joinParams){

    }

    /** As above; outcome hears the meeting's id once it stands, or why the join was refused. */
    void joinMeeting(Context ctx, String number, MeetingJoinParams joinParams, ApiCallback<Integer, String> outcome);

    /**
     * 跳转到会议
     *
     * @param activity
     * @param pushAction
     */
    default void redirectToMeeting(final Context activity, final String pushAction, MeetingInviteType action) {
    }

    /**
     * 跳转至入会
     *
     * @param callSessionId
     * @param action
     * @param val
     */
    default void redirectToJoinMeeting(int callSessionId, String action, String val) {
    }

    /**
     * 获取服务端投屏状态
     */
    default ProjectionState getServerProjectionState() {
        // Default IDLE, never null.
        return ProjectionState.IDLE;
    }

    /**
     * 获取会议标题
     */
    String getMeetingTitle();

    /**
     * 获取投屏Fragment
     */
    default Fragment getProjectionFragment() {
        // Default null; callers must check before attaching the fragment.
        return null;
    }

    /**
     * 停止投屏
     */
    default void stopMeetingProjection() {
    }

    /**
     * 打开投屏引导页面
     */
    default void openMeetingProjectionGuideActivity() {
    }

    /**
     * 联系人头像大图预览
     *
     * @param context
     * @param memberId
     * @param memberName
     */
    default void showContactHeadPreview(Activity context, String memberId, String memberName) {
    }

    /**
     * 移除来电通知
     */
    default void removeIncomingNotification() {

    }

    /**
     * 移除会议通知
     */
    default void removeMeetingNotification(){

    }

    /**
     * 进入下载页面
     * @param ctx
     */
    default void startDownloadClientActivity(Context ctx){

    }
}
