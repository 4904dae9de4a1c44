/*
 * Callback class whose onContactConfigChanged does nothing; a subclass can override it and be
 * registered through ContactConfig.addObserver.
 */
package com.lanvilio.aqua.contact_config;

import androidx.annotation.Keep;

@Keep
public class ContactConfigObserver {
    @Keep
    public void onContactConfigChanged() { }
}
