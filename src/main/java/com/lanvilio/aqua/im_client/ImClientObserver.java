/*
 * Base observer whose status callback does nothing until a subclass overrides it.
 */
package com.lanvilio.aqua.im_client;

import androidx.annotation.Keep;

@Keep
public class ImClientObserver {
    @Keep
    public void onStatusChanged(@ImClientStatus int status) {
    }

}
