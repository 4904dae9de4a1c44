/*
 * A plain mutable bean for one user's presence; each setter stores its value as given, and unset
 * fields read as null or 0.
 */
package contact;

/**
 * A user's presence: the state, the device it comes from, a custom state text and when it expires.
 */
public class OnlineStateBean {
    private String userId;
    /**
     * status and deviceCategory are raw ints, and no range is checked.
     */
    private int status;
    private int deviceCategory;
    private String customState;
    /**
     * expireTime is stored as given; this class neither converts nor compares it.
     */
    private long expireTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeviceCategory() {
        return deviceCategory;
    }

    public void setDeviceCategory(int deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    public String getCustomState() {
        return customState;
    }

    public void setCustomState(String customState) {
        this.customState = customState;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
