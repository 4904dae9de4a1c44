/*
 * Exposes three static native entry points: register or unregister a ContactConfigObserver, and
 * query the current ContactConfigInfo wrapped in a Response.
 */
package com.lanvilio.aqua.contact_config;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
public class ContactConfig {
    @Keep
    public static native void addObserver(ContactConfigObserver observer);
    @Keep
    public static native void removeObserver(ContactConfigObserver observer);
    @Keep
    public static native Response<ContactConfigInfo> queryContactConfigInfo();
}
