package assist;

/**
 * The assist display's view that an overlay controller draws over.
 */
public interface AssistOverlayHost {
}
