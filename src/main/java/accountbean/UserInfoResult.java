package accountbean;

/** The answer of a change to the user's profile. */
public class UserInfoResult {
}
