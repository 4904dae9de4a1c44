package fj;

import java.util.List;

import display.DisplayData;
import display.DisplayManager;

/**
 * Where the meeting is laid out among the device's displays: the display the meeting (main
 * control) is on, the assist display that takes the second stream, and whether laying out is on.
 * On a device with one display everything is on display 0 and there is no assist display.
 */
public final class LayoutState {

    public static final LayoutState instance = new LayoutState();

    /** No assist display. */
    public static final int NO_DISPLAY = -1;

    private volatile boolean enable;
    private volatile boolean pageStyleChanged;
    private volatile boolean sharePicReady;
    private volatile int displayIndex;

    private LayoutState() {
    }

    public static LayoutState getInstance() {
        return instance;
    }

    public static LayoutState instance() {
        return instance;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Whether the page style was changed by the user rather than by the layout. */
    public boolean isPageStyleChanged() {
        return pageStyleChanged;
    }

    public boolean isSharePicReady() {
        return sharePicReady;
    }

    public boolean isMultiDisplay() {
        return DisplayManager.getInstance().hasMultiDisplay();
    }

    /** The index of the display the meeting is shown on. */
    public int getDisplayIndex() {
        return displayIndex;
    }

    public int currentIndex() {
        return displayIndex;
    }

    public boolean isDisplayValid(int index) {
        return index >= 0 && index < DisplayManager.getInstance().getDisplays().size();
    }

    public boolean isIndexValid(int index) {
        return isDisplayValid(index);
    }

    /** Whether the meeting is on the first display, which then is the main control. */
    public boolean isFirstDisplayMainControl() {
        return displayIndex == 0;
    }

    public boolean getFirstDisplayIsMainControl() {
        return isFirstDisplayMainControl();
    }

    public boolean isMeetingInMainDisplay() {
        return isFirstDisplayMainControl();
    }

    /** Whether the second stream goes to a display of its own. */
    public boolean isAssistFlow() {
        return isDisplayAvailable(getAssistDisplayId());
    }

    /**
     * The display that takes the second stream: the first display other than the meeting's, or
     * NO_DISPLAY when there is none.
     */
    public int getAssistDisplayId() {
        List<DisplayData> displays = DisplayManager.getInstance().getDisplays();
        for (int i = 0; i < displays.size(); i++) {
            if (i != displayIndex) {
                return displays.get(i).getDisplayId();
            }
        }
        return NO_DISPLAY;
    }

    public int getCurrentDisplayId() {
        List<DisplayData> displays = DisplayManager.getInstance().getDisplays();
        return displayIndex >= 0 && displayIndex < displays.size() ? displays.get(displayIndex).getDisplayId() : NO_DISPLAY;
    }

    public boolean isDisplayAvailable(int displayId) {
        return displayId != NO_DISPLAY && DisplayManager.getInstance().getDisplayData(displayId) != null;
    }
}
