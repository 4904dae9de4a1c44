package entity;

/** What the account may do in a free conference. */
public class FreeConferenceAbility {
}
