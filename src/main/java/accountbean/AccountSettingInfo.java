package accountbean;

/** The account's security settings, as the account service answers for a user. */
public class AccountSettingInfo {
}
