/*
 * Names int codes 0 to 3 for tagging int fields such as SvcVisualConfig's mode; source retention
 * means no run-time check of the value.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SvcUpNegotiationMode {
	int Invalid = 0;

	int HighDefinition = 1;

	int DynamicEnhancement = 2;

	int LowBitrate = 3;

	@Keep
	final class Data {
		@Keep
		public final int mData;

		@Keep
		public Data(int data) {
			this.mData = data;
		}

		@Keep
		public int getData() {
			return this.mData;
		}
	}
}
