package com.lanvilio.ylservice;

import com.lanvilio.ylservice.account.AccountService;
import com.lanvilio.ylservice.account.IAccountService;

/**
 * Hands out the program's services, each created once on its first use and kept for the run.
 */
public final class ServiceManager {
    private static IAccountService sAccountService;

    private ServiceManager() {
    }

    public static synchronized IAccountService getAccountService() {
        if (sAccountService == null) {
            sAccountService = new AccountService();
        }
        return sAccountService;
    }
}
