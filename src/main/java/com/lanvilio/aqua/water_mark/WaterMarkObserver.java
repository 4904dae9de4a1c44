/*
 * Callback base with an empty config-update handler to override; instances are passed to
 * WaterMark.addObserver and removeObserver.
 */
package com.lanvilio.aqua.water_mark;

import androidx.annotation.Keep;

@Keep
public class WaterMarkObserver {
	@Keep
	public void onWaterMarkConfigUpdate(WaterMarkConfig waterMarkConfig) {
	}
}
