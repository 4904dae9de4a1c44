package meetingutil;

/**
 * Whether video and audio are on when the user joins.
 */
public class JoinOptions {

    private boolean videoOn;
    private boolean audioOn;

    public boolean isVideoOn() {
        return videoOn;
    }

    public void setVideoOn(boolean videoOn) {
        this.videoOn = videoOn;
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    public void setAudioOn(boolean audioOn) {
        this.audioOn = audioOn;
    }
}
