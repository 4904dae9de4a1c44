package selectfilter;

/** What a contact picker lets be picked; the picker keeps the one its opener gave. */
public class SelectFilter {
}
