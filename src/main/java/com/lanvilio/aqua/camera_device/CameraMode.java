package com.lanvilio.aqua.camera_device;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Camera Mode
 *
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CameraMode {
	/**
	 * Zero is Invalid, which is also the mode a default-constructed DeviceInfo reports.
	 */
	int Invalid = 0;
	/**
	 * Automatic Framing Mode
	 */
	int AutoFramingMode = 1;
	/**
	 * Voice Tracking Mode
	 */
	int VoiceTrackingMode = 2;
	/**
	 * View Angle Clip Mode
	 */
	int ViewAngleClipMode = 3;
	/**
	 * Multi Screen Mode
	 */
	int MultiScreenMode = 4;
	/**
	 * Picture in Picture Mode
	 */
	int PipMode = 5;
	/**
	 * Smart Gallery Mode
	 */
	int SmartGalleryMode = 6;
	/**
	 * speaker tracking mode
	 */
	int SpeakerTrackingMode = 7;
	/**
	 * multi-speaker tracking mode
	 */
	int MultiSpeakerTrackingMode = 8;

	/**
	 * Boxes a single mode value. The field is final, so the value is fixed once the Data object is
	 * built.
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
