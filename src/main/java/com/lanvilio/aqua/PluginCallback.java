/*
 * Abstract callback receiving either a string result or an error code with description.
 */
package com.lanvilio.aqua;

import androidx.annotation.Keep;

@Keep
abstract public class PluginCallback
{
	@Keep
	public abstract void onSuccess(String result);

	@Keep
	public abstract void onFailure(int errorCode, String errorDescription);
}
