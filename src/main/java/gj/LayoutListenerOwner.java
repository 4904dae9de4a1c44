package gj;

/** Owns the listener that a layout manager tells of its layout changes (a trigger's, registered with the manager). */
public interface LayoutListenerOwner<L> {
    L getLayoutListener();
}
