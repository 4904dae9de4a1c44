package layoutfilter;

import fj.LayoutResponse;

/**
 * Marks the result type that a layout executor hands back to its layout manager.
 */
public interface LayoutLifecycle extends LayoutResponse {
}
