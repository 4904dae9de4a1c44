/*
 * Base class whose single hook does nothing; a subclass overrides onLocalMssStarted to react.
 */
package com.lanvilio.aqua.local_control;

import androidx.annotation.Keep;

@Keep
public class LocalControlObserver {
	@Keep
	public void onLocalMssStarted() {

	}

}
