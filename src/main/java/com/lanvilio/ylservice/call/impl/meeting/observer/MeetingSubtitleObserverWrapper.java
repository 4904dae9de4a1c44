/*
 * Bridges native subtitle callbacks from MeetingSubtitle to two abstract hooks. initialize and
 * unInitialize add and remove the inherited mNativeObserver, and the observer built by
 * getNativeObserver passes each event through mWrapperHelper.executeNotice, keyed by meeting id.
 */
package com.lanvilio.ylservice.call.impl.meeting.observer;

import com.lanvilio.aqua.meetingsubtitle.MeetingSubtitle;
import com.lanvilio.aqua.meetingsubtitle.delegates.MeetingSubtitleObserver;
import com.lanvilio.aqua.meetingsubtitle.types.ListSubtitleInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.List;

public abstract class MeetingSubtitleObserverWrapper extends AbsMeetingObserverWrapper<MeetingSubtitleObserver>{

    @Override
    public void initialize() {
        MeetingSubtitle.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        MeetingSubtitle.removeObserver(mNativeObserver);
    }

    @Override
    public MeetingSubtitleObserver getNativeObserver() {
        return new MeetingSubtitleObserver() {
            @Override
            public void onNewSubtitles(int meetingId, ListSubtitleInfo updatedSubTitleList) {
                // Each override first runs the native observer's own implementation and then
                // forwards the event.
                super.onNewSubtitles(meetingId, updatedSubTitleList);
                // The conversion happens here rather than inside the lambda, because delete() is
                // called on the native list right after executeNotice returns; the lambda captures
                // only the converted Java list.
                List<SubtitleEntity> list = ModelUtil.convert(updatedSubTitleList);
                mWrapperHelper.executeNotice(meetingId, "onNewSubtitles", () -> MeetingSubtitleObserverWrapper.this.onNewSubtitles(meetingId, list));
                updatedSubTitleList.delete();
            }

            @Override
            public void onSubtitleHistoryLoad(int meetingId) {
                super.onSubtitleHistoryLoad(meetingId);
                mWrapperHelper.executeNotice(meetingId, "onSubtitleHistoryLoad", () -> MeetingSubtitleObserverWrapper.this.onSubtitleHistoryLoad(meetingId));
            }
        };
    }

    /**
     * 新的字幕通知
     *
     * @param meetingId
     * @param subtitleInfoEntity
     */
    public abstract void onNewSubtitles(int meetingId, List<SubtitleEntity> subtitleInfoEntity);

    /**
     * 字幕列表加载完成
     *
     * @param meetingId
     */
    public abstract void onSubtitleHistoryLoad(int meetingId);

}
