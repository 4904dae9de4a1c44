package com.lanvilio.aqua;

import androidx.annotation.Keep;

/**
 * Result handler: onSuccess gets the result object, onFailure gets an error code and description.
 */
@Keep
abstract public class Callback<T>
{
	/**
	 * called when call is success
	 * 
	 * @param result the success result object
	 * @return none
	 */
	@Keep
	public abstract void onSuccess(T result);

	/**
	 * called when call is fail
	 * 
	 * @param errorCode the fail error code
	 * @param errorDescription the fail error message
	 * @return none
	 */
	@Keep
	public abstract void onFailure(int errorCode, String errorDescription);
}
