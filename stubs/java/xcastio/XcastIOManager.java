// Stand-in for the engine's media transport (not in the first commit): the phone service starts
// it once with its settings; there is no transport to open here, so it keeps the settings.
package xcastio;

import android.content.Context;

import ioconfig.XcastIOConfig;

public class XcastIOManager {
    private static final XcastIOManager INSTANCE = new XcastIOManager();
    private XcastIOConfig config;

    public static XcastIOManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, XcastIOConfig config) {
        this.config = config;
    }

    public XcastIOConfig getConfig() {
        return config;
    }
}
