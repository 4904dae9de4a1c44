package model;

/** The account that is logged in now: its user. */
public class CurLoginInfo {
    private final UserInfo userInfo;

    public CurLoginInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The logged-in account: the user, by its other name. */
    public UserInfo getAccount() {
        return userInfo;
    }

    /** The logged-in user. */
    public static class UserInfo {
        private final String userId;

        public UserInfo(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
