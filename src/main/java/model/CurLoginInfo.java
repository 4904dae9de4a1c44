package model;

import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;

/** The account that is logged in now: its user, and the subject and party the account service gives. */
public class CurLoginInfo {
    private final UserInfo userInfo;
    private SubjectInfoModel subjectInfo;
    private PartyInfoModel partyInfo;

    public CurLoginInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public CurLoginInfo(UserInfo userInfo, SubjectInfoModel subjectInfo, PartyInfoModel partyInfo) {
        this(userInfo);
        this.subjectInfo = subjectInfo;
        this.partyInfo = partyInfo;
    }

    public SubjectInfoModel getSubjectInfo() {
        return subjectInfo;
    }

    public PartyInfoModel getPartyInfo() {
        return partyInfo;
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
