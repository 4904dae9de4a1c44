package com.lanvilio.aqua;

import androidx.annotation.Keep;

/**
 * Like Callback, but onFailure also receives an error attribution string alongside code and
 * description.
 */
@Keep
abstract public class CallbackEx<T>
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
	 * @param errorAttribution the fail error attribution
	 * @return none
	 */
	@Keep
	public abstract void onFailure(int errorCode, String errorDescription, String errorAttribution);
}
