/*
 * Static native entry points that start or stop a server, start one on a given host, and add or
 * remove LocalControlObserver instances. All of this work happens in the native library.
 */
package com.lanvilio.aqua.local_control;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
public class LocalControl {
	// local method //
	@Keep
	public static native Response<Void> startServer();

	@Keep
	public static native Response<Void> stopServer();

	@Keep
	public static native Response<Void> startLocalMssServer(final String host);

	// local delegate //
	@Keep
	public static native void addObserver(final LocalControlObserver observer);

	@Keep
	public static native void removeObserver(final LocalControlObserver observer);
}
