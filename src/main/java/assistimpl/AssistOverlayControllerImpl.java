package assistimpl;

import assist.AssistOverlayController;
import assist.AssistOverlayHost;

/** The overlay controller of one assist display's view. */
public class AssistOverlayControllerImpl implements AssistOverlayController {
    private final AssistOverlayHost host;

    public AssistOverlayControllerImpl(AssistOverlayHost host) {
        this.host = host;
    }

    public AssistOverlayHost getHost() {
        return host;
    }
}
