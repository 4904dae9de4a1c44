/*
 * A plain holder of one request's fields, filled through its setters.
 * CallController.handleCallRequest acts only on requests of type ANSWER, passing them whole to
 * CallManager.answer. Any other type is refused there with false.
 */
package call;

/** A request to the in-call controller about one call: of type ANSWER, to answer or refuse it. */
public class CallRequest {
    /**
     * The only type value the controller acts on.
     */
    public static final int ANSWER = 18;

    private int type;
    private int callId;
    private boolean answer;
    private boolean video;
    private boolean audioGranted;
    private boolean videoGranted;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isAudioGranted() {
        return audioGranted;
    }

    public void setAudioGranted(boolean audioGranted) {
        this.audioGranted = audioGranted;
    }

    public boolean isVideoGranted() {
        return videoGranted;
    }

    public void setVideoGranted(boolean videoGranted) {
        this.videoGranted = videoGranted;
    }
}
