/*
 * Three int support states, 0 to 2; SOURCE retention drops the annotation at compile time.
 */
package com.lanvilio.service.setting.bean;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AnnotateExportSupportType {
    int SYSTEM_UN_SUPPORT = 0;
    int WEB_CLOSED = 1;
    int SUPPORT = 2;
}
