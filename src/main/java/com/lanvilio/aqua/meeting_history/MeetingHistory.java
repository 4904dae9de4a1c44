/*
 * Exposes the meeting-history operations as static native methods, so every call crosses into a
 * native library and no logic runs in Java. Two call styles appear. Methods that take a Callback
 * deliver their result through it, while methods that return a Response hand the outcome straight
 * back, and some operations exist in both forms. Change events flow the other way, to
 * MeetingHistoryObserver instances passed to addObserver and removeObserver. @Keep on each
 * declaration stops shrinking from renaming them, since native methods are bound by class and
 * method name.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;
@Keep
public class MeetingHistory {
    @Keep
    static public native void addObserver(MeetingHistoryObserver observer);
    /**
     * The custom-record methods that clear, delete, insert and get all take a startTime string,
     * and the observer's custom-record events carry one too. updateCustomMeetingRecord takes none
     * and names its record only by recordId.
     */
    @Keep
    static public native void clearCustomMeetingRecord(String startTime, Callback<Void> callback);
    @Keep
    static public native void clearMeetingRecord(Callback<Void> callback);
    @Keep
    static public native void clearRecoveryLocalRecordInfo(Callback<Void> callback);
    /**
     * This 1-suffixed form returns a Response instead of reporting through a Callback.
     * deleteLocalRecordInfo1, getLocalRecordInfosByMeetingId1 and getRecoveryLocalRecordInfo1
     * split the same way, and their results use LocalRecordInfo1 instead of LocalRecordInfo.
     */
    @Keep
    static public native Response<Void> clearRecoveryLocalRecordInfo1();
    @Keep
    static public native Response<Void> clearRecoveryMeetingRecord();
    @Keep
    static public native void deleteCustomMeetingRecord(int recordId, String startTime, Callback<Void> callback);
    /**
     * Takes a list of ids, so one call covers several entries; the observer's local-record deleted
     * events likewise carry id lists.
     */
    @Keep
    static public native void deleteLocalRecordInfo(ArrayList<Integer> localRecordId, boolean deleteFile, Callback<Void> callback);
    @Keep
    static public native Response<Void> deleteLocalRecordInfo1(ArrayList<Integer> localRecordId, boolean deleteFile);
    @Keep
    static public native void deleteMeetingRecord(int recordId, Callback<Void> callback);
    /**
     * Each download method has a 2 form that drops the callbackUrl argument and keeps the same
     * meetingId and Callback.
     */
    @Keep
    static public native void downloadAttendanceManagement(String meetingId, String callbackUrl, Callback<Void> callback);
    @Keep
    static public native void downloadAttendanceManagement2(String meetingId, Callback<Void> callback);
    @Keep
    static public native void downloadMeetingRecordMember(String meetingId, String callbackUrl, Callback<Void> callback);
    @Keep
    static public native void downloadMeetingRecordMember2(String meetingId, Callback<Void> callback);
    @Keep
    static public native Response<String> getAttendanceResourcePath(String meetingId, int type);
    /**
     * Takes a list of meeting ids and returns one list, so transcode data for many meetings comes
     * back from a single call. onCloudRecordTranscodeStatusChanged also reports a meetingIds list.
     */
    @Keep
    static public native Response<ArrayList<CloudRecordTranscodeInfo>> getCloudRecordTranscodeInfoList(ArrayList<String> meetingId);
    @Keep
    static public native Response<CloudRecordInfo1> getCloudRecordingInfoList(String meetingId, String cspaceId, int cloudStorageType);
    @Keep
    static public native Response<String> getCloudRecordingUrl();
    @Keep
    static public native Response<ArrayList<CurrentMeetingInfo>> getCurrentMeetingInfoList();
    @Keep
    static public native void getCustomMeetingRecords(String startTime, Callback<ArrayList<MeetingRecordInfo>> callback);
    @Keep
    static public native void getLocalRecordInfo(int localRecordId, Callback<LocalRecordInfo> callback);
    @Keep
    static public native void getLocalRecordInfosByMeetingId(String meetingId, Callback<LocalRecordInfo> callback);
    @Keep
    static public native Response<LocalRecordInfo1> getLocalRecordInfosByMeetingId1(String meetingId);
    @Keep
    static public native void getMailTemplateInfo(String language, Callback<String> callback);
    @Keep
    static public native Response<MeetingRecordDetail> getMeetingRecordDetail(String meetingId);
    @Keep
    static public native void getMeetingRecordSimpleInfo(String meetingId, Callback<MeetingRecordSimpleInfo> callback);
    @Keep
    static public native Response<ArrayList<MeetingRecordSummary>> getMeetingRecordSummaryList();
    @Keep
    static public native void getMeetingRecords(Callback<ArrayList<MeetingRecordInfo>> callback);
    /**
     * Returns MeetingStorageType.Data rather than a bare int, while onMeetingStorageTypeChanged
     * delivers the storage type as a plain int.
     */
    @Keep
    static public native Response<MeetingStorageType.Data> getMeetingStorageType();
    @Keep
    static public native void getRecoveryLocalRecordInfo(Callback<LocalRecordInfo> callback);
    @Keep
    static public native Response<LocalRecordInfo1> getRecoveryLocalRecordInfo1();
    @Keep
    static public native Response<MeetingRecordInfo> getRecoveryMeetingRecord();
    @Keep
    static public native Response<Integer> getUnRead();
    @Keep
    static public native Response<UnReadShareInfo> getUnReadShareInfo();
    @Keep
    static public native void insertCustomMeetingRecord(MeetingRecordInfo recordInfo, String startTime, Callback<Integer> callback);
    /**
     * read takes no argument, while readShare needs a long version; both return only a
     * Response<Void>.
     */
    @Keep
    static public native Response<Void> read();
    @Keep
    static public native Response<Void> readShare(long version);
    @Keep
    static public native void removeObserver(MeetingHistoryObserver observer);
    @Keep
    static public native void retryCloudRecordingTask(String meetingId, String cspaceId, Callback<Void> callback);
    /**
     * A single boolean switch whose outcome comes back directly as a Response, not through a
     * Callback.
     */
    @Keep
    static public native Response<Void> setSyncHistoryFromServer(boolean isSync);
    @Keep
    static public native void updateCustomMeetingRecord(int recordId, MeetingRecordInfo recordInfo, Callback<Void> callback);
}
