/*
 * Callback base whose open, close and interrupted handlers are empty, so subclasses override only
 * the whiteboard events they handle.
 */
package com.lanvilio.aqua.whiteboard;

import androidx.annotation.Keep;

import com.lanvilio.aqua.talk_common.WhiteboardOptions;

@Keep
public class WhiteboardObserver {
	@Keep
	public void onWhiteboardOpen(boolean isRemote, WhiteboardOptions option) {
	}
	@Keep
	public void onWhiteboardClose(boolean isRemote) {
	}
	@Keep
	public void onWhiteboardInterrupted() {
	}
}
