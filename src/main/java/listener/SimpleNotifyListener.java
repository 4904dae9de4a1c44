package listener;

/** A NotifyListener that ignores events; subclasses override onNotify. */
public class SimpleNotifyListener implements NotifyListener {
    @Override
    public void onNotify(int type) {
    }
}
