package ri;

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

/**
 * The app's signed-in connection to its servers. The logout path drops it before it opens the
 * guide: the account service signs the account out.
 */
public final class ConnectionManager {

    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public void disconnect() {
        AccountServiceImpl.getInstance().logout();
    }
}
