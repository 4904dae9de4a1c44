package layoutfilter;

import fj.LayoutRequest;

/**
 * Marks the request type that a layout manager hands to its layout executor.
 */
public interface LayoutFilterAware extends LayoutRequest {
}
