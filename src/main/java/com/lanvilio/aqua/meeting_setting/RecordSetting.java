/*
 * Wraps one int record permission in a mutable bean that defaults to 0. Any int is accepted by the
 * constructor or by the chaining setter, and toString prints, for example,
 * RecordSetting{recordPermission=2,}.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("ALL")
public final class RecordSetting {
	public RecordSetting(
	) {
		mRecordPermission = 0;
	}

	@Keep
	public RecordSetting(
		int recordPermission
	) {
		mRecordPermission = recordPermission;
	}

	public int getRecordPermission() {
		return mRecordPermission;
	}

	public RecordSetting setRecordPermission(int recordPermission) {
		mRecordPermission = recordPermission;
		return this;
	}

	@Override
	public String toString() {
		return "RecordSetting{recordPermission=" + mRecordPermission + ",}";
	}

	@Keep
	private int mRecordPermission;
}
