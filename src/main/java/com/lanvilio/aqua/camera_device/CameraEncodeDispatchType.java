/*
 * Int dispatch constants, Master 0 and Slave 1, plus Data, a final holder for one such int.
 */
package com.lanvilio.aqua.camera_device;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * DispatchType
 *
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CameraEncodeDispatchType {
	int Master = 0;
	int Slave = 1;

	/**
	 * Data stores any int it is given and does not check it against these constants.
	 */
	@Keep
	final class Data {
		@Keep
		public final int mData;

		@Keep
		public Data(int data) {
			mData = data;
		}

		@Keep
		public int getData() {
			return mData;
		}
	}
}
