/*
 * Converts an ApiResponse<Long> result into an Int/String callback in which only code 900200
 * counts as success.
 */
package lanvilio.com.contact.view

import app.AppContext
import callback.ApiResponse
import callback.ResultCallback
import com.lanvilio.utils.ErrorCodeMapper
import res.StringRes

class SessionCodeCallback(private val callback: ResultCallback<Int, String>?) :
    ResultCallback<ApiResponse<Long>, Void>() {
    override fun onSuccess(result: ApiResponse<Long>?) {
        super.onSuccess(result)
        if (result?.code == 900200) {
            callback?.onSuccess(900200)
        } else {
            // A null response or a null code is looked up as 0.
            callback?.onFailure(ErrorCodeMapper.getMessage(result?.code?:0))
        }
    }

    override fun onFailure(result: Void?) {
        super.onFailure(result)
        // On failure there is no error detail, so a fixed request-failed string is sent.
        callback?.onFailure(AppContext.getString(StringRes.requestFailed))
    }
}
