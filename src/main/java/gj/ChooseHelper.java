package gj;

/**
 * Chooses the members a member window shows, for the "choose members" layout.
 */
public interface ChooseHelper {
}
