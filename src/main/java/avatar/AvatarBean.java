package avatar;

/**
 * A contact's avatar: its id, its local copy and its address.
 */
public class AvatarBean {
    private String userId;
    private String avatarId;
    private String localAvatarId;
    private String avatarPath;
    private String avatarUrl;
    private String originalUrl;
    private String suffix;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getLocalAvatarId() {
        return localAvatarId;
    }

    public void setLocalAvatarId(String localAvatarId) {
        this.localAvatarId = localAvatarId;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    /** The avatar's address; the same value as getAvatarUrl. */
    public String getUrl() {
        return avatarUrl;
    }

    public void setUrl(String url) {
        this.avatarUrl = url;
    }

    /** The ending an avatar address has once the avatar is final; one without it is watched. */
    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
