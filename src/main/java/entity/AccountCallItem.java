package entity;

/** One SIP account that calls can go out on. */
public class AccountCallItem {
}
