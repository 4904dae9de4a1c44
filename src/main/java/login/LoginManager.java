package login;

import com.lanvilio.ylservice.ServiceManager;

/** The signed-in account as the screens ask about it. */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public static LoginManager get() {
        return INSTANCE;
    }

    /** The account signed in to an enterprise. */
    public boolean isEnterprise() {
        return ServiceManager.getAccountService().isEnterpriseUser();
    }

    /** An account is signed in. */
    public boolean isLoggedIn() {
        return ServiceManager.getAccountService().isLogined();
    }
}
