/*
 * Overridable callback that receives the key of a changed profile; the default body ignores it.
 */
package com.lanvilio.aqua.profile;

import androidx.annotation.Keep;

@Keep
public class ProfileObserver {

    @Keep
    public void onProfileChanged(final String key) {
    }
}
