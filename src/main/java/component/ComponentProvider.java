package component;

import aj.LayoutComponent;

/**
 * Holds the meeting's LayoutComponent for the layout module. The app sets it when a meeting's
 * screen starts; the layout reads it through one of the getters below.
 */
public final class ComponentProvider {
    private static final ComponentProvider INSTANCE = new ComponentProvider();

    private volatile LayoutComponent layoutComponent;

    private ComponentProvider() {
    }

    public static ComponentProvider getInstance() {
        return INSTANCE;
    }

    public LayoutComponent getLayoutComponent() {
        return layoutComponent;
    }

    public LayoutComponent getMeetingLayoutComponent() {
        return layoutComponent;
    }

    public void setLayoutComponent(LayoutComponent layoutComponent) {
        this.layoutComponent = layoutComponent;
    }
}
