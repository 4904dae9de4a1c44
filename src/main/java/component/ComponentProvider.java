package component;

import com.lanvilio.ylmodulemeetinglayout.interf.impl.DefaultMeetingLayoutComponentImpl;

import aj.LayoutComponent;

/**
 * Holds the meeting's LayoutComponent for the layout module: the empty default until the
 * application sets its own (MeetingLayoutComponentImpl) at start. The layout reads it through one
 * of the getters below.
 */
public final class ComponentProvider {
    private static final ComponentProvider INSTANCE = new ComponentProvider();

    private volatile LayoutComponent layoutComponent = new DefaultMeetingLayoutComponentImpl();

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
