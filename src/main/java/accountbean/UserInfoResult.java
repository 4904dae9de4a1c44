package accountbean;

import account.PartyDetail;

/**
 * The answer of a change to the user's profile: the party that the user stands in, and the
 * third-party identity that a single sign-on hands back.
 */
public class UserInfoResult {
    private PartyDetail partyDetail;
    private AuthInfo authInfo;

    public UserInfoResult() {
    }

    /**
     * A single sign-on's answer: the identity's principle, credential and algorithm, which the
     * sign-in takes in this order (as the third party's id, name and token, and as the party
     * detail's user, party and code).
     */
    public UserInfoResult(String principle, String credential, String algorithm) {
        partyDetail = new PartyDetail(principle, credential, algorithm);
        authInfo = new AuthInfo();
        authInfo.thirdPartyId = principle;
        authInfo.thirdPartyName = credential;
        authInfo.thirdPartyToken = algorithm;
    }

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
