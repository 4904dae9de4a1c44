/*
 * String keys, one for each save target; with SOURCE retention the annotation is discarded after
 * compilation and only guides static checks.
 */
package com.lanvilio.service.setting.bean;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AnnotateExportType {
    String DEVICE_LOCAL = "key_save_local";
    String DEVICE_THUMB_DRIVER = "key_save_net_usb";
    String NET_DISK = "key_save_net_disk";
    String SCAN_QR_CODE = "key_save_net_qr_code";
    String SEND_EMAIL = "key_save_net_email";
}
