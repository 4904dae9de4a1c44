/*
 * Base observer whose empty onDownloadStateChanged hook subclasses override.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

@Keep
public class PackageStoreObserver {
    @Keep
    public void onDownloadStateChanged(long downloadId, TransferInfo transferInfo) {
    }
}
