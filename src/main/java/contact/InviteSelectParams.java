package contact;

/**
 * What the meeting invite selection screen starts with, as handed to the contact UI router.
 */
public class InviteSelectParams {
}
