/*
 * Builds a camera capturer on Camera1 sessions: the base class gets an enumerator, and each
 * session request is passed to Camera1Session together with this capturer's texture setting.
 */
package org.lanvilio.webrtc;

import android.content.Context;

public class Camera1Capturer extends CameraCapturer {
    private final boolean captureToTexture;

    public Camera1Capturer(String cameraName, CameraVideoCapturer.CameraEventsHandler eventsHandler, boolean captureToTexture) {
        super(cameraName, eventsHandler, new Camera1Enumerator(captureToTexture));
        this.captureToTexture = captureToTexture;
    }

    /**
     * The caller supplies the enumerator, so its texture setting need not match captureToTexture,
     * which is what sessions use.
     */
    public Camera1Capturer(String cameraName, CameraVideoCapturer.CameraEventsHandler eventsHandler, boolean captureToTexture, CameraEnumerator cameraEnumerator) {
        super(cameraName, eventsHandler, cameraEnumerator);
        this.captureToTexture = captureToTexture;
    }

    @Override
    public void createCameraSession(CameraSession.CreateSessionCallback createSessionCallback, CameraSession.Events events, Context applicationContext, ISurfaceHelper surfaceHelper, String cameraName, int width, int height, int framerate) {
        // The camera name is turned into a Camera1 index before the session is created; width,
        // height and framerate are passed on unchanged.
        Camera1Session.create(createSessionCallback, events, this.captureToTexture, applicationContext, surfaceHelper, Camera1Enumerator.getCameraIndex(cameraName), width, height, framerate);
    }
}
