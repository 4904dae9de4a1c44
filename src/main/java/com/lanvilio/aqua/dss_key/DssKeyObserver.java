/*
 * Base observer whose change hook does nothing; subclasses override it to receive the updated
 * button list.
 */
package com.lanvilio.aqua.dss_key;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class DssKeyObserver {
    @Keep
    public void onCustomizeButtonsChanged(ArrayList<CustomizeButton> buttons) {}
}
