package com.lanvilio.utils;

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

/** The cloud speed-up switch of login, as the account service keeps it. */
public final class SpeedUpUtils {

    private SpeedUpUtils() {
    }

    public static boolean isEnabled() {
        return AccountServiceImpl.getInstance().getCloudSpeedup();
    }

    public static void setEnabled(boolean enabled) {
        AccountServiceImpl.getInstance().setCloudSpeedup(enabled);
    }
}
