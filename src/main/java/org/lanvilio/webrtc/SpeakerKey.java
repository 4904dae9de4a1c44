/*
 * Follows the camera's active-speaker flag, read as a Byte from a capture-result key, and reports
 * changes to CameraSession.Events. A value of 1 means speaking; null or any other value means not
 * speaking. Changes are reported only while opening is true, and onStop forces and reports a
 * not-speaking state.
 */
package org.lanvilio.webrtc;

import logging.Logger2;

import org.lanvilio.camera.CameraSession;

public class SpeakerKey extends CameraCaptureKey<Byte> {

    private CameraSession.Events mEvents;
    private String mCameraId;
    private boolean mIsSpeaking = false;
    /**
     * Starts true, so values that arrive before onStart are still handled.
     */
    private boolean mIsOpening = true;

    public SpeakerKey(CameraSession.Events events, String cameraId) {
        super("android.yl.camera.isActiveSpeaker", Byte.class);
        mEvents = events;
        mCameraId = cameraId;
        setUpdateOutTime(300);
    }

    @Override
    public void onStart() {
        Logger2.debug("Camera2Session-" + mCameraId, "SpeakerKey onStart isOpening true");
        mIsOpening = true;
    }

    /**
     * Reports not-speaking even if the state was already false, then blocks further updates until
     * onStart.
     */
    @Override
    public void onStop() {
        Logger2.debug("Camera2Session-" + mCameraId, "SpeakerKey onStop isOpening false, isSpeaking= " + mIsSpeaking);
        final CameraSession.Events events = mEvents;
        if (events != null) {
            mIsSpeaking = false;
            events.onSpeakingChanged(mCameraId, mIsSpeaking);
        }
        mIsOpening = false;
    }

    @Override
    public void onGetValue(Byte value) {
        try {
            // null is checked first, so the Byte is unboxed only when present.
            boolean isSpeaking = (value != null && value == 1);
            if (isSpeaking) {
                Logger2.debug("Camera2Session-" + mCameraId, "SpeakerKey cameraId = " + mCameraId + ", value = " + value + ", isOpening = " + mIsOpening);
            }
            if (!mIsOpening) {
                Logger2.debug("Camera2Session-" + mCameraId, "SpeakerKey is not opening!!!");
                return;
            }
            final CameraSession.Events events = mEvents;
            if (events != null) {
                // Reports only transitions; repeated equal values are ignored.
                if (mIsSpeaking != isSpeaking) {
                    Logger2.debug("Camera2Session-" + mCameraId, "SpeakerKey  cameraId " + mCameraId + " : " + mIsSpeaking + " ---> " + isSpeaking);
                    mIsSpeaking = isSpeaking;
                    events.onSpeakingChanged(mCameraId, isSpeaking);
                }
            }
        } catch (Exception e) {
            Logger2.error("Camera2Session-" + mCameraId, "SpeakerKey error : " + e.getLocalizedMessage());
        }

    }
}
