package rj;

/**
 * The view of one member's window that a member view controller drives.
 */
public interface MemberView {
}
