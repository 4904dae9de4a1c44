/*
 * Runs the share flow. While loading is shown, the helper resolves the selected items into chat
 * targets, which are appended to avatarList, and the flow stops if there are no targets. It then
 * makes sure the helper holds a detached ForwardPopupView. After that it either sends the share
 * list at once or shows a confirm dialog built around that view, whose buttons ShareDialogListener
 * handles. The helper keeps shared state (view, dialog, share list) across these steps, so the
 * view has to be set before sending or before building the dialog.
 */
package lanvilio.com.contact.view

import p5.BaseActivity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import chat.ChatInfo
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.base.utils.DensityUtils
import com.lanvilio.ylcontact.datamode.IContactHasHead
import dialog.CommonDialog
import popup.ForwardPopupData
import un.ForwardPopupView
import logging.Logger2

import res.StringRes
import selection.SelectableItem

class StartShareFilesLambda(
    private val targetActivity: BaseActivity,
    private val helper: OutFileShareMessageHelper,
    private val session: List<SelectableItem>,
    private val avatarList: MutableList<ChatInfo>,
    private val needShowDialog: Boolean
) {

    suspend fun run() {
        targetActivity.showLoading(1000)
        // If getSelectedSessions returns null, an empty list is used so that queryItemSession
        // still runs.
        val sessionList = helper.getSelectedSessions(session) ?: mutableListOf()
        val queryItemSession = helper.queryItemSession(sessionList)
        targetActivity.dismissLoading()
        if (queryItemSession.isNullOrEmpty()) {
            Logger2.log(helper.getTag(), "session list is null or empty")
        } else {
            avatarList.addAll(queryItemSession)
        }

        // avatarList may already hold entries from the caller, so emptiness is checked on it and
        // not just on the query result.
        if (avatarList.isEmpty()) {
            Logger2.e(helper.getTag(), "target user is empty")
            return
        }

        if (helper.getView() == null) {
            helper.setView(ForwardPopupView(targetActivity.realActivity))
        } else {
            // A reused popup view may still be attached to an earlier dialog; Android allows a
            // view only one parent, so it is removed before setCustomView adds it again.
            val parent = helper.getView()?.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(helper.getView())
            }
        }

        if (!needShowDialog) {
            helper.addAvatars(helper.getShareList(), avatarList)
            helper.sendMessages(
                targetActivity,
                helper.getShareList(),
                avatarList,
                helper.getView()?.getMindMessage()
            )
        } else {
            // The cast needs every ChatInfo in avatarList to also be an IContactHasHead.
            helper.getView()?.setData(ForwardPopupData(avatarList as List<IContactHasHead>), false)
            // Any earlier dialog stored on the helper is dismissed before a new one replaces it.
            helper.getProgressDialog()?.dismiss()
            helper.getView()?.apply {
                helper.setProgressDialog(
                    CommonDialog.Builder(targetActivity)
                        .setType(DialogType.CUSTOMER_VIEW_LEFT_RIGHT_BTN)
                        .setLeftText(targetActivity.getString(StringRes.cancel))
                        .setRightText(targetActivity.getString(StringRes.send))
                        .setCancelable(false)
                        .setCustomView(this)
                        .setButtonListener(ShareDialogListener(helper, avatarList, targetActivity))
                        .build()
                )
            }
            // The dialog must be shown before the parent lookups below, since the view gets its
            // container only after show.
            helper.getProgressDialog()?.show()

            // The popup view sits in a FrameLayout inside the dialog's LinearLayout; widen that container
            val frameLayout = helper.getView()?.parent as FrameLayout
            val linearLayout = frameLayout.parent as LinearLayout
            val width: Int = DensityUtils.dpToPx(311f)
            linearLayout.setLayoutParams(
                LinearLayout.LayoutParams(
                    width, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

    }
}
