/*
 * Base class for flag-change listeners; onImFlagChange does nothing here, so subclasses override
 * it and register through ImFlag.addObserver.
 */
package com.lanvilio.aqua.im_flag;

import androidx.annotation.Keep;

@Keep
public class ImFlagObserver
{
    @Keep
    public void onImFlagChange() { }
}
