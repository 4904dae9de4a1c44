/*
 * Defines the audio codec identifiers as int constants 0 through 14 and turns them into an IntDef
 * annotation, so lint checks that int parameters or fields marked with it take one of these
 * values.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The listed order differs from the numeric order, which does not matter, but a new constant must
 * be added both here and as a field. SOURCE retention means the check exists only at build time,
 * and any int is still accepted at runtime.
 */
@IntDef({
	LprSdkAudioCodec.G711A
	,LprSdkAudioCodec.G711U
	,LprSdkAudioCodec.AacLc
	,LprSdkAudioCodec.AacLd
	,LprSdkAudioCodec.Pcm16K
	,LprSdkAudioCodec.Pcm48K
	,LprSdkAudioCodec.G722
	,LprSdkAudioCodec.G7221
	,LprSdkAudioCodec.G7221C
	,LprSdkAudioCodec.G723
	,LprSdkAudioCodec.G729
	,LprSdkAudioCodec.Opus
	,LprSdkAudioCodec.Ares
	,LprSdkAudioCodec.TelEvent
	,LprSdkAudioCodec.YlUplFec
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface LprSdkAudioCodec {

	/**
	 * PCM(16K)
	 */
	@Keep
	public static final int Pcm16K = 0;

	/**
	 * PCM(48K)
	 */
	@Keep
	public static final int Pcm48K = 1;

	/**
	 * PCMA
	 */
	@Keep
	public static final int G711A = 2;

	/**
	 * PCMU
	 */
	@Keep
	public static final int G711U = 3;

	@Keep
	public static final int G722 = 4;

	@Keep
	public static final int G7221 = 5;

	@Keep
	public static final int G7221C = 6;

	/**
	 * G723
	 */
	@Keep
	public static final int G723 = 7;

	/**
	 * G729
	 */
	@Keep
	public static final int G729 = 8;
	@Keep
	public static final int AacLc = 9;

	@Keep
	public static final int AacLd = 10;

	/**
	 * OPUS
	 */
	@Keep
	public static final int Opus = 11;

	/**
	 * Ares
	 */
	@Keep
	public static final int Ares = 12;
	@Keep
	public static final int TelEvent = 13;
	/**
	 * FEC
	 */
	@Keep
	public static final int YlUplFec = 14;

	// Immutable holder of a single int, set once in the constructor and read back through getData.
	@Keep
	public final static class Data {
		@Keep
		public final int mData;

		@Keep
		public Data(int data) {
			this.mData = data;
		}

		@Keep
		public int getData() {
			return mData;
		}
	}
}
