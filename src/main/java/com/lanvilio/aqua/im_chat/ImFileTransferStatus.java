/*
 * Defines the six int codes of a file transfer status, numbered 0 through 5 in the order listed,
 * under an IntDef so lint can check ints annotated with ImFileTransferStatus. At runtime the codes
 * are plain ints, so any comparison of states is a comparison of these numbers.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({com.lanvilio.aqua.im_chat.ImFileTransferStatus.Initial,
		com.lanvilio.aqua.im_chat.ImFileTransferStatus.Waiting,
		com.lanvilio.aqua.im_chat.ImFileTransferStatus.Transfering,
		com.lanvilio.aqua.im_chat.ImFileTransferStatus.Failed,
		com.lanvilio.aqua.im_chat.ImFileTransferStatus.Canceled,
		com.lanvilio.aqua.im_chat.ImFileTransferStatus.Success})
public @interface ImFileTransferStatus
{
	@Keep
	public final static int Initial = 0;
	@Keep
	public final static int Waiting = 1;
	@Keep
	public final static int Transfering = 2;
	@Keep
	public final static int Failed = 3;
	@Keep
	public final static int Canceled = 4;
	@Keep
	public final static int Success = 5;

	// Wraps one status code in an immutable object whose single final field is set once by the
	// constructor.
	@Keep
	public final static class Data
	{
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
