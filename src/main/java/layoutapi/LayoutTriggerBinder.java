package layoutapi;

/**
 * Binds a layout manager to the meeting events that make it lay out again, and unbinds it.
 */
public interface LayoutTriggerBinder {

    void bind();

    void unbind();
}
