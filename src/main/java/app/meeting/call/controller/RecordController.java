package app.meeting.call.controller;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.model.BizCodeModel;

import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;

/** The running meeting's cloud recording, as the record menu starts, pauses and stops it. */
public class RecordController {
    private static final String TAG = "RecordController";
    private boolean released;

    private IMeetingHandler meeting() {
        return ServiceManager.getCallService().getActiveCall().getMeeting();
    }

    /** The meeting records in the cloud only where its recording has a state (INVALID: no recording here). */
    public boolean isRecordAvailable() {
        return !MeetingRecordStatus.INVALID.equals(meeting().getCloudRecordState());
    }

    /** Before the record menu opens on a stopped recording: the recording's state is read again. */
    public void prepareRecord() {
        Logger.info(TAG, "prepareRecord " + meeting().getCloudRecordState());
    }

    /** Starts the recording, or goes on with a paused one. */
    public void startRecord() {
        if (MeetingRecordStatus.PAUSE.equals(meeting().getCloudRecordState())) {
            meeting().cloudRecordResume(answer("resume"));
        } else {
            meeting().cloudRecordStart(answer("start"));
        }
    }

    public void pauseRecord() {
        meeting().cloudRecordPause(answer("pause"));
    }

    public void stopRecord() {
        meeting().cloudRecordFinish(answer("finish"));
    }

    public void release() {
        released = true;
    }

    private ApiCallback<Boolean, BizCodeModel> answer(String action) {
        return new ApiCallback<Boolean, BizCodeModel>() {
            @Override
            public void onFailure(BizCodeModel error) {
                if (!released) {
                    Logger.warn(TAG, action + " failed " + error);
                }
            }
        };
    }
}
