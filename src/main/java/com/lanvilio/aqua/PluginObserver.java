package com.lanvilio.aqua;

import androidx.annotation.Keep;

/**
 * Receives events keyed by listen id, each with its data as a string.
 */
@Keep
public interface PluginObserver
{
	/**
	 * called when notify listeners
	 * 
	 * @param listenId the listen key id
	 * @param eventData the listen data
	 * @return none
	 */
	@Keep
	void onNotifyListeners(String listenId, String eventData);
}
