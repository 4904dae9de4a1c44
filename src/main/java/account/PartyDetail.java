package account;

/** The details of a party (enterprise) that a token names: the user in it and the code that authorizes the user. */
public class PartyDetail {
    private String userId;
    private String partyId;
    private String authCode;

    public PartyDetail() {
    }

    public PartyDetail(String userId, String partyId, String authCode) {
        this.userId = userId;
        this.partyId = partyId;
        this.authCode = authCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getAuthCode() {
        return authCode;
    }
}
