/*
 * Observer base class with two empty status hooks; a subclass overrides either one, and the second
 * also takes an error type and message.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.Keep;

@Keep
public class LoginScanControllerObserver {

    @Keep
    public void onScanStatusChange(int scanType, int status) {
    }

    @Keep
    public void onScanStatusChange2(int scanType, int status, int errorType, String errorMsg) {

    }
}
