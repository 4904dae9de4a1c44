/*
 * Handles the share confirmation dialog's buttons. The left button dismisses the helper's dialog
 * and cancels the share. The right button adds the avatars, then sends the helper's share list to
 * avatarList along with the popup view's message.
 */
package lanvilio.com.contact.view

import p5.BaseActivity
import chat.ChatInfo
import dialog.DialogButtonListener

class ShareDialogListener(
    private val helper: OutFileShareMessageHelper,
    private val avatarList: MutableList<ChatInfo>,
    private val targetActivity: BaseActivity
) : DialogButtonListener.Adapter() {
    override fun onLeftBtnClick(tag: String?) {
        helper.getProgressDialog()?.dismiss()
        helper.cancelShare()
    }

    override fun onRightBtnClick(tag: String?) {
        // addAvatars runs before sendMessages, so the avatars are already added when the messages
        // go out.
        helper.addAvatars(helper.getShareList(), avatarList)
        helper.sendMessages(
            targetActivity,
            helper.getShareList(),
            avatarList,
            helper.getView()?.getMindMessage()
        )
    }
}
