package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the int that holds a subject's sub-type in {@link SubjectInfo}.
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SubType {
}
