package manager;

import com.lanvilio.ylservice.account.bean.AccountSession;

/** The app-lifecycle part of the entrance account service; the service itself tells the engine of foreground and background. */
public class LifecycleManager {
    private final AccountSession accountSession;

    public LifecycleManager(AccountSession accountSession) {
        this.accountSession = accountSession;
    }

    public void initialize() {
    }
}
