package model;

/** What the account may see of an enterprise, as the cloud answers it for a name, an e-mail or an account. */
public class PrivacyInfo {
}
