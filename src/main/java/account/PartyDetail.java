package account;

/** The details of a party (enterprise) that a token names. */
public class PartyDetail {
}
