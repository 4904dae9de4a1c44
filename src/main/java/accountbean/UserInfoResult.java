package accountbean;

import account.PartyDetail;

/**
 * The answer of a change to the user's profile: the party that the user stands in, and the
 * third-party identity that a single sign-on hands back.
 */
public class UserInfoResult {
    private PartyDetail partyDetail;
    private AuthInfo authInfo;

    public PartyDetail getPartyDetail() {
        return partyDetail;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    /** The third party's id, name and token of the signed-on user. */
    public static class AuthInfo {
        private String thirdPartyId;
        private String thirdPartyName;
        private String thirdPartyToken;

        public String getThirdPartyId() {
            return thirdPartyId;
        }

        public String getThirdPartyName() {
            return thirdPartyName;
        }

        public String getThirdPartyToken() {
            return thirdPartyToken;
        }
    }
}
