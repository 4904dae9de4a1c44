/*
 * Holds the data, business code and message of a call; isSuccess is true only when the code equals
 * 900200.
 */
package com.lanvilio.aqua;

import androidx.annotation.Keep;

@Keep
public class Response<T>
{
	@Keep
	public Response(T data, int biz_code, String msg)
	{
		mData = data;
		mBizCode = biz_code;
		mMessage = msg;
	}

	public boolean isSuccess()
	{
		return mBizCode == 900200;
	}

	public int getBizCode()
	{
		return this.mBizCode;
	}

	public T getData()
	{
		return this.mData;
	}

	public String getMessage()
	{
		return mMessage;
	}

	public T mData;
    public int mBizCode;
	public String mMessage;
}
