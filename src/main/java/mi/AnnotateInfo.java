package mi;

import com.lanvilio.ylannotate.entity.AnnotateTypeEntity;

/**
 * An annotation of the meeting (on a share or a whiteboard), as the layout passes it on.
 */
public class AnnotateInfo {
    private final int userId;
    private final ChannelInfo channelInfo;

    public AnnotateInfo(int userId, ChannelInfo channelInfo) {
        this.userId = userId;
        this.channelInfo = channelInfo;
    }

    /** The user who opened the annotation. */
    public int getUserId() {
        return userId;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    @Override
    public String toString() {
        return "AnnotateInfo{userId=" + userId + ", type=" + channelInfo.getType() + "}";
    }

    /** The annotation's channel: what it is drawn on. */
    public static class ChannelInfo {
        private final AnnotateTypeEntity type;

        public ChannelInfo(AnnotateTypeEntity type) {
            this.type = type;
        }

        public AnnotateTypeEntity getType() {
            return type;
        }

        public boolean isWhiteboard() {
            return type.isWhiteboard();
        }
    }
}
