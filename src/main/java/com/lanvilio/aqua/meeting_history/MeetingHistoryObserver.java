/*
 * Receives meeting-history change events. Every method is an empty no-op, so a subclass overrides
 * just the events it needs and is registered through MeetingHistory.addObserver. Each method
 * carries @Keep so its name and signature survive shrinking. Several events come in numbered
 * variants that differ in payload. For example, onMeetingRecordUpdated carries a whole
 * MeetingRecordInfo, onMeetingRecordUpdated1 one id string, and onMeetingRecordUpdated2 a list of
 * ids.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;
@Keep
public class MeetingHistoryObserver {

    @Keep
    public void onCloudRecordingInfoListChanged(String meetingId, String cspaceId) {}
    @Keep
    public void onCloudRecordTranscodeStatusChanged(ArrayList<String> meetingIds) {}
    @Keep
    public void onCurrentMeetingInfoDeleted(ArrayList<String> meetingIds) {}
    @Keep
    public void onCurrentMeetingInfoListChanged() {}
    @Keep
    public void onCustomMeetingRecordAdded(MeetingRecordInfo meetingRecordInfo, String startTime) {}
    @Keep
    public void onCustomMeetingRecordCleared(String startTime) {}
    @Keep
    public void onCustomMeetingRecordDeleted(ArrayList<Integer> recordIds, String startTime) {}
    /**
     * onLocalRecordInfoAdded and its 1 variant differ only in payload type, LocalRecordInfo versus
     * LocalRecordInfo1. This mirrors the Callback and Response getters in MeetingHistory.
     */
    @Keep
    public void onLocalRecordInfoAdded(LocalRecordInfo localRecordInfo) {}
    @Keep
    public void onLocalRecordInfoAdded1(LocalRecordInfo1 localRecordInfo) {}
    @Keep
    public void onLocalRecordInfoDeleted(ArrayList<Integer> localRecordId) {}
    @Keep
    public void onLocalRecordInfoDeleted1(ArrayList<Integer> localRecordId) {}
    @Keep
    public void onLocalRecordInfoUpdate1(LocalRecordInfo1 localRecordInfo) {}
    @Keep
    public void onMeetingRecordAdded(MeetingRecordInfo meetingRecordInfo) {}
    @Keep
    public void onMeetingRecordAdded1(ArrayList<String> recordIds) {}
    @Keep
    public void onMeetingRecordCleared() {}
    @Keep
    public void onMeetingRecordDeleted(ArrayList<Integer> recordId) {}
    @Keep
    public void onMeetingRecordUpdated(MeetingRecordInfo meetingRecordInfo) {}
    @Keep
    public void onMeetingRecordUpdated1(String recordId) {}
    @Keep
    public void onMeetingRecordUpdated2(ArrayList<String> recordIds) {}
    @Keep
    public void onMeetingStorageTypeChanged(int meetingStorageType) {}
    @Keep
    public void onRecoveryMeeting(MeetingRecordInfo meetingRecordInfo) {}
    @Keep
    public void onUnReadShareListChanged() {}
}
