package com.lanvilio.aqua.capture;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.video.types.ShareWindow;

/**
 * Capture
 *
 */
@Keep
public class Capture {

	/**
	 * Add event Listener
	 * @param observer
	 */
	@Keep
	public static native void addObserver(CaptureObserver observer);

	/**
	 * close windows
	 */
	@Keep
	public static native Response<Void> closeWindows();

	/**
	 * connect to the main process
	 * @param pid
	 */
	@Keep
	public static native Response<Void> connectMainProcess(int pid);

	/**
	 * open windows
	 * @param window
	 */
	@Keep
	public static native Response<Boolean> openWindows(ShareWindow window);

	/**
	 * Remove event Listener
	 * @param observer
	 */
	@Keep
	public static native void removeObserver(CaptureObserver observer);
}
