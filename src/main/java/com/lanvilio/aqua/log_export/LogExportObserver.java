/*
 * Observer base class whose onLogExport hook does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.log_export;

import androidx.annotation.Keep;

@Keep
public class LogExportObserver {

   @Keep
    public void onLogExport(String outDirectory) {
    }

}
