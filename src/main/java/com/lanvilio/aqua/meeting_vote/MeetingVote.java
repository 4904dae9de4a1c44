package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

import com.lanvilio.aqua.meetingvote.types.SubmitData;
import com.lanvilio.aqua.meetingvote.types.VoteSetting;
/**
 * Every method is static native. Calling one before its native library is loaded throws
 * UnsatisfiedLinkError.
 */
@Keep
public class MeetingVote
{
    /**
     * 添加一个投票相关观察者，观察者将会收到对应会议投票的相关通知
     */
    @Keep
    public static native void addObserver(MeetingVoteObserver observer);

    /**
     * 获取所有投票信息
     * @see #updateAllVoteInfo(int, Callback)
     */
    @Keep
    public static native Response<ArrayList<VoteMainInfo>> getAllVoteInfo(int meeting_id);

    /**
     * 会中当前发起中的投票问卷
     */
    @Keep
    public static native Response<VoteMainInfo> getCurrentActiveVote(int meeting_id);

    /**
     * 获取投票详情
     * @see #updateVoteInfo(int, String, Callback)
     */
    @Keep
    public static native Response<VoteDetailInfo> getVoteDetailInfo(int meeting_id, String vote_id);

    /**
     * 获取某一份投票统计结果信息
     * @see #getAllVoteInfo(int)
     * @see #updateAllVoteInfo(int, Callback)
     * @see #updateVoteStatistics(int, String, Callback)
     * @see MeetingVoteObserver#onVoteStatisticsUpdate(int, String)
     */
    @Keep
    public static native Response<VoteMainInfo> getVoteMainInfo(int meeting_id, String vote_id);

    /**
     * 会中重新发起一次问卷
     * @see #stopVote(int, String, Callback)
     * @see MeetingVoteObserver#onVoteStatusUpdate(int, String, int)
     */
    @Keep
    public static native void reStartVote(int meeting_id, String vote_id, VoteSetting setting, Callback<Void> callback);

    /**
     * 移除投票相关观察者
     * @see #addObserver(MeetingVoteObserver)
     */
    @Keep
    public static native void removeObserver(MeetingVoteObserver observer);

    /**
     * 会中共享投票结果
     */
    @Keep
    public static native void shareVote(int meeting_id, String vote_id, Callback<Void> callback);

    /**
     * 会中发起投票问卷
     * @see #stopVote(int, String, Callback)
     * @see MeetingVoteObserver#onVoteStatusUpdate(int, String, int)
     */
    @Keep
    public static native void startVote(int meeting_id, String vote_id, VoteSetting setting, Callback<Void> callback);

    /**
     * 会中结束共享投票结果
     * @see #shareVote(int, String, Callback)
     */
    @Keep
    public static native void stopShareVote(int meeting_id, String vote_id, Callback<Void> callback);

    /**
     * 会中强制结束问卷
     * @see #startVote(int, String, VoteSetting, Callback)
     * @see MeetingVoteObserver#onVoteStatusUpdate(int, String, int)
     */
    @Keep
    public static native void stopVote(int meeting_id, String vote_id, Callback<Void> callback);

    /**
     * 会中提交投票问卷
     */
    @Keep
    public static native void submitVote(int meeting_id, String vote_id, SubmitData data, Callback<Void> callback);

    /**
     * @param meeting_id 会议id
     * @param callback 结果回调
     */
    @Keep
    public static native void updateAllVoteInfo(int meeting_id, Callback<Void> callback);

    /**
     * @param meeting_id 会议id
     * @param vote_id 投票id
     * @param callback 结果回调
     */
    @Keep
    public static native void updateVoteInfo(int meeting_id, String vote_id, Callback<Void> callback);

    /**
     * @param meeting_id 会议id
     * @param vote_id 投票id
     * @param callback 结果回调
     */
    @Keep
    public static native void updateVoteStatistics(int meeting_id, String vote_id, Callback<Void> callback);

}
