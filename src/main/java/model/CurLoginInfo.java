package model;

import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;

/**
 * An account that is logged in: its user and the enterprise (party) it belongs to. The login
 * history lists one per enterprise of the user.
 */
public class CurLoginInfo {
    private final UserInfo userInfo;
    private final PartyInfoModel partyInfo;
    private SubjectInfoModel subjectInfo;

    public CurLoginInfo(UserInfo userInfo) {
        this(userInfo, null);
    }

    public CurLoginInfo(UserInfo userInfo, PartyInfoModel partyInfo) {
        this.userInfo = userInfo;
        this.partyInfo = partyInfo == null ? new PartyInfoModel() : partyInfo;
    }

    public CurLoginInfo(UserInfo userInfo, SubjectInfoModel subjectInfo, PartyInfoModel partyInfo) {
        this(userInfo, partyInfo);
        this.subjectInfo = subjectInfo;
    }

    public SubjectInfoModel getSubjectInfo() {
        return subjectInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The logged-in account: the user, by its other name. */
    public UserInfo getAccount() {
        return userInfo;
    }

    public UserInfo getUser() {
        return userInfo;
    }

    public PartyInfoModel getPartyInfo() {
        return partyInfo;
    }

    /** The enterprise of the account, by the party's id. */
    public Enterprise getEnterprise() {
        return new Enterprise(partyInfo.getUid());
    }

    public boolean isExpired() {
        return partyInfo.getStatus() != null && partyInfo.getStatus() != PartyInfoModel.PartyStatus.InService;
    }

    /** Whether this is the enterprise chosen at the last login (the stored last enterprise key). */
    public boolean isDefault() {
        return userInfo.getKey().equals(vk.AccountHistoryConfig.getLastEnterpriseKey());
    }

    /** The logged-in user. */
    public static class UserInfo {
        private final String userId;
        private final String number;

        public UserInfo(String userId) {
            this(userId, "");
        }

        public UserInfo(String userId, String number) {
            this.userId = userId;
            this.number = number;
        }

        public String getUserId() {
            return userId;
        }

        public String getId() {
            return userId;
        }

        /** The key the last enterprise choice is stored under. */
        public String getKey() {
            return userId;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class Enterprise {
        private final String enterpriseId;

        public Enterprise(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }
    }
}
