package gj;

/**
 * A view of the layout (a display's screen) that registers with the meeting's LayoutComponent to
 * hear the layout through its listener type L.
 */
public interface LayoutDisplay<L> {
}
