package auth;

import com.lanvilio.ylservice.account.bean.TwoFactorType;

/**
 * One way a login can be confirmed in a second step: its type (a message to the phone, an e-mail,
 * the account's credential or a third party) and the phone number or address it goes to, empty
 * when the account has none bound yet.
 */
public class TwoFactorInfo {

    private final TwoFactorType type;
    private final String account;

    public TwoFactorInfo(TwoFactorType type, String account) {
        this.type = type;
        this.account = account;
    }

    public TwoFactorType getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }
}
