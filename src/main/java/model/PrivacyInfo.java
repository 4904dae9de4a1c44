package model;

import com.lanvilio.ylservice.account.bean.SsoTypeEntity;

/**
 * What the account may see of an enterprise, as the cloud answers it for a name, an e-mail or an
 * account: how the enterprise signs its users in (its single sign-on type), the address of its
 * login page and the name it shows.
 */
public class PrivacyInfo {
    private final SsoInfo ssoInfo;
    private final LoginInfo loginInfo;
    private final UserProfile userProfile;

    public PrivacyInfo() {
        this(null, "", "");
    }

    public PrivacyInfo(SsoTypeEntity ssoType, String loginUrl, String displayName) {
        this.ssoInfo = new SsoInfo(ssoType);
        this.loginInfo = new LoginInfo(loginUrl);
        this.userProfile = new UserProfile(displayName);
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public SsoInfo ssoInfo() {
        return ssoInfo;
    }

    public LoginInfo loginInfo() {
        return loginInfo;
    }

    public static class SsoInfo {
        private final SsoTypeEntity type;

        public SsoInfo(SsoTypeEntity type) {
            this.type = type;
        }

        public SsoTypeEntity type() {
            return type;
        }
    }

    public static class LoginInfo {
        private final String url;

        public LoginInfo(String url) {
            this.url = url;
        }

        public String url() {
            return url;
        }
    }

    public static class UserProfile {
        private final String displayName;

        public UserProfile(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
