/*
 * Native static entry points, implemented outside Java, that add or remove a WaterMarkObserver and
 * fetch the current WaterMarkConfig wrapped in a Response.
 */
package com.lanvilio.aqua.water_mark;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
public class WaterMark {
	@Keep
	public static native void addObserver(WaterMarkObserver observer);
	@Keep
	public static native void removeObserver(WaterMarkObserver observer);
	@Keep
	public static native Response<WaterMarkConfig> getWaterMarkConfig();
}
