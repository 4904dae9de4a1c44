package avatar;

/**
 * The outcome of refreshing one user's avatar: the user, the local file and whether it was downloaded.
 */
public class AvatarRefreshItem {
    private String userId;
    private String avatarPath;
    private boolean downloaded;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
