package selectfilter;

/** The filter of a picker opened without one. */
public class DefaultSelectFilter extends SelectFilter {
}
