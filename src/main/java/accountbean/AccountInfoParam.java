package accountbean;

/** The account details that a user submits to complete a new account. */
public class AccountInfoParam {
}
