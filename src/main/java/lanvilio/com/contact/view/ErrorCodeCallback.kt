/*
 * Wraps a ResultCallback<Int, String> so that only code 900200 reaches onSuccess.
 */
package lanvilio.com.contact.view

import callback.ResultCallback
import com.lanvilio.utils.ErrorCodeMapper

class ErrorCodeCallback(private val callback: ResultCallback<Int, String>?) :
    ResultCallback<Int, String>() {
    override fun onSuccess(result: Int?) {
        super.onSuccess(result)
        // Any other code, or null (looked up as 0), is turned into a message by ErrorCodeMapper
        // and reported through onFailure.
        if (result == null || result != 900200) {
            callback?.onFailure(ErrorCodeMapper.getMessage(result ?: 0))
        } else {
            callback?.onSuccess(900200)
        }
    }

    override fun onFailure(error: String?) {
        super.onFailure(error)
        callback?.onFailure(error)
    }
}
