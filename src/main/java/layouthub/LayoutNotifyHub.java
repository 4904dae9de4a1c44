package layouthub;

import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.LayoutPageInfoWrapper;

/**
 * Page info computed elsewhere (by the device that drives the displays) and handed to this one.
 */
public final class LayoutNotifyHub {
    private LayoutNotifyHub() {
    }

    public interface Listener {
        void onLayoutPageInfoChange(LayoutPageInfoWrapper layoutPageInfoWrapper);
    }
}
