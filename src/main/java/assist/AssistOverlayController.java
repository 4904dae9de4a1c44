package assist;

/**
 * Draws the overlay (annotation, pointer) over the assist display's view.
 */
public interface AssistOverlayController {
}
