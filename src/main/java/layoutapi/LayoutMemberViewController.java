package layoutapi;

/**
 * Drives the member windows of a layout; the meeting's LayoutComponent hands one out.
 */
public interface LayoutMemberViewController {
}
