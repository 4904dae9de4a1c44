/*
 * No-op base observer for app center events. Subclasses override onAppOfflinePackageChanged or
 * onFileTransferStatusChanged and register through AppCenter.addObserver.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class AppCenterObserver {
    @Keep
    public void onAppOfflinePackageChanged(final ArrayList<AppModuleName> modules) {
    }

    @Keep
    public void onFileTransferStatusChanged(
            final FileTransferStatusNotifyData notifyData) {
    }
}
