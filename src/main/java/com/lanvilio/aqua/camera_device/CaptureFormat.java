/*
 * Int capture-format constants in a source-retained annotation, plus Data, an immutable holder for
 * one int.
 */
package com.lanvilio.aqua.camera_device;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CaptureFormat {
	/**
	 * None is 0, the same value CaptureInfo's no-argument constructor gives mFormat.
	 */
	int None = 0;
	int WebCamAuto = 1;
	int FileJpeg = 2;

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
