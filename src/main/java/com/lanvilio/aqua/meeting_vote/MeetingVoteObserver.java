/*
 * Receives meeting vote notifications through one method per event. Each method takes the meeting
 * id and, where relevant, a vote id, a count, a status or a share flag. Every method body is
 * empty, so a subclass overrides only the events it needs and the others do nothing.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

@Keep
public class MeetingVoteObserver
{
    /**
     * 投票新增回调
     */
    @Keep
    public void onVoteAdd(int meeting_id, String vote_id){};

    /**
     * 投票删除回调
     */
    @Keep
    public void onVoteDelete(int meeting_id, String vote_id){};

    /**
     * 投票列表更新回调
     * @see MeetingVote#updateAllVoteInfo
     * */
    @Keep
    public void onVoteListUpdate(int meeting_id){};

    /**
     * 投票修改回调
     */
    @Keep
    public void onVoteModify(int meeting_id, String vote_id){};

    /**
     * 投票数量更新回调
     */
    @Keep
    public void onVoteNumUpdate(int meeting_id, int vote_num){};

    /**
     * 投票结果共享通知回调
     */
    @Keep
    public void onVoteSharingNotify(int meeting_id, String vote_id, boolean share){};

    /**
     * 投票结果统计信息更新回调
     */
    @Keep
    public void onVoteStatisticsUpdate(int meeting_id, String vote_id){};

    /**
     * 投票状态更新回调
     */
    @Keep
    public void onVoteStatusUpdate(int meeting_id, String vote_id, int status){};
}
