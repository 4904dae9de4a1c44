package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the int that holds a subject's source in {@link SubjectInfo}.
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SubjectSource {
}
