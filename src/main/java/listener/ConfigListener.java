package listener;

/** Hears changes of the enterprise's configuration; does nothing unless overridden. */
public class ConfigListener {

    public void onEnterpriseConfigChange() {
    }
}
