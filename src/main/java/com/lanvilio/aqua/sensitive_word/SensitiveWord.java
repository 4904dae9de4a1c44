/*
 * Single native entry point for filtering text: it takes a filter string and the input text and
 * answers through a Callback carrying a FilterResult rather than through a return value.
 */
package com.lanvilio.aqua.sensitive_word;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;

@SuppressWarnings({"unused", "JavaJniMissingFunction", "RedundantSuppression", "RedundantThrows"})
@Keep
public class SensitiveWord
{
    @Keep
    public static native void getFilteredString(final String filter,
                                                final String inputString,
                                                final Callback<FilterResult> cb);
}
