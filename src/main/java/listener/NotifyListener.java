package listener;

/** Hears the account's notifications, as the notify manager hands them on. */
public interface NotifyListener {
    void onNotify(int type);
}
