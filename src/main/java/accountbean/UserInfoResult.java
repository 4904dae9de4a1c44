package accountbean;

import account.PartyDetail;

/** The answer of a change to the user's profile: the party that the user stands in. */
public class UserInfoResult {
    private PartyDetail partyDetail;

    public PartyDetail getPartyDetail() {
        return partyDetail;
    }
}
