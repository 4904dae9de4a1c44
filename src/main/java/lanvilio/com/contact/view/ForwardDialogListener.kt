/*
 * Handles the buttons of the large-video confirmation dialog. The left button dismisses the
 * helper's tipDialog and closes the share screen. The right button starts sending the prepared map
 * on the helper's scope.
 */
package lanvilio.com.contact.view

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import chat.ForwardMessage
import dialog.DialogButtonListener
import p5.BaseActivity
import kotlinx.coroutines.launch

class ForwardDialogListener(
    private val helper: OutFileShareMessageHelper,
    private val activity: BaseActivity,
    private val map: HashMap<Long, MutableList<ForwardMessage>>,
    private val mindMessage: String,
    private val allowSendSize: Ref.IntRef,
    private val totalSendSize: Int
): DialogButtonListener.Adapter() {

    override fun onDialogDismiss(di: DialogInterface?) {

    }

    override fun onLeftBtnClick(text: String?) {
        val dialog = helper.tipDialog
        dialog?.dismiss()
        helper.closeShareActivity(activity)
    }

    override fun onRightBtnClick(text: String) {
        helper.apply {
            coroutineScope.launch {
                // The fourth argument is true here but false on the path without a dialog, and the
                // last one flags a partial send.
                checkAndSendImage(activity, map, mindMessage, true, allowSendSize.element < totalSendSize)
            }
        }
    }
}
