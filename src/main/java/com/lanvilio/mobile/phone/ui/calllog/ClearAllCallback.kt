/*
 * Logs the outcome of a clear-all request under the home fragment's tag; neither path touches the
 * UI.
 */
package com.lanvilio.mobile.phone.ui.calllog

import com.lanvilio.base.utils.ErrorInfo
import applog.AppLogger
import result.SimpleResultCallback

class ClearAllCallback: SimpleResultCallback<Void>() {
    override fun onSuccessGetResult(t: Void?) {
        AppLogger.log(CallLogHomeCloudFragment.TAG, "onSuccessGetResult")
    }

    override fun onFailure(model: ErrorInfo) {
        AppLogger.log(CallLogHomeCloudFragment.TAG, "onFailure")
    }


}
