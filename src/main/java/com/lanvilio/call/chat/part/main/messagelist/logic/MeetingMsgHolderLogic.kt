/*
 * Adapts a meeting chat page host to the MessageListLogic interface that the message list uses.
 * Each property and call is read from the host at the time of use, and nothing is cached here.
 * Long-press handling shows a menu through the host's message list callback and then records the
 * pressed message's sequence. Clicking a send status opens a resend dialog, and selecting a
 * message is forwarded to the bottom bar. The callbacks are nullable, so when the host has none
 * attached, those calls do nothing.
 */
package com.lanvilio.call.chat.part.main.messagelist.logic

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.call.chat.MeetingChatViewModel
import chatui.ChatPageHost as ChatHost
import app.AppContext
import logging.Logger2
import chat.ChatMessage
import dialog.BaseDialog
import dialog.CommonDialog
import res.ColorRes
import res.StringRes
import textselect.MessageMenuInfo
import compat.ColorCompat

class MeetingMsgHolderLogic(
    val owner: ChatHost
) : MessageListLogic {

    /**
     * This is null when the host has no message list callback. Nothing is stored, so each access
     * asks the host again.
     */
    override val msgRecyclerView: RecyclerView?
        get() {
            return owner.messageListCallback?.msgRecyclerView
        }

    override val chatViewModel: MeetingChatViewModel
        get() {
            return owner.chatViewModel
        }

    override val activity: Activity
        get() {
            return owner.hostActivity
        }

    override fun buildSelectTextHelper(
        textView: TextView,
        callback: MessageMenuInfo.Callback?
    ): MessageMenuInfo? {
        // The menu pop window and the select text manager come from the same callback. Both are
        // passed as null when that callback is absent.
        return MessageMenuInfo.Builder(textView).apply {
            setTextColor(ColorCompat.getColor(owner.hostActivity, ColorRes.text_color))
            setTextSize(22f)
            setSelectedColor(ColorCompat.getColor(owner.hostActivity, ColorRes.selected_color))
            setCopyEnabled(true)
            setSelectAllEnabled(false)
            setShareEnabled(true)
            setCancelable(true)
            setMaxLines(2)
            setMaxLength(100)
            setMenuPopWindow(owner.messageListCallback?.menuPopWindow)
            setSelectTextManager(owner.messageListCallback?.selectTextManager)
        }.setCallback(callback).build()
    }

    override fun showMenuPopup(
        chatMessage: ChatMessage?,
        menuItems: MutableList<Int?>,
        mMessageMenu: MessageMenuInfo?,
        anchorView: View?
    ) {
        // An empty list returns before the menu is shown and before any sequence is recorded, so
        // the previously recorded long-click sequence is kept.
        if (menuItems.isEmpty()) {
            return
        }
        owner.messageListCallback?.showMenu(
            owner.hostActivity,
            menuItems,
            chatMessage,
            mMessageMenu,
            false,
            anchorView
        )
        // The sequence is recorded only after the menu is requested. A null message records a null
        // sequence.
        owner.messageListCallback?.setLongClickMsgSeq(chatMessage?.msgSeq)
        Logger2.e(TAG, "onLongClick mLongClickSelectMsgSeq = ${chatMessage?.msgSeq}")
    }

    override fun setScreenOrientation(orientation: Int) {
        owner.hostActivity.changeOrientation(orientation)
    }

    override fun getSendStatusFlag(): Boolean? {
        // This returns whatever isChatDisabled currently holds, which may be null.
        return chatViewModel.isChatDisabled.value
    }


    override fun getRevokeEnabled(): Boolean? {
        return chatViewModel.isAudienceOrInvalid()
    }

    override fun setLongClickMessage(chatMessage: ChatMessage?) {
        owner.messageListCallback?.setLongClickMsgSeq(chatMessage?.msgSeq)
    }

    override fun selectMsgRange(begin: Long?, end: Long?) {
        owner.messageListCallback?.selectMsgRange(begin, end)
    }

    /**
     * Only the right button gets a listener, so resending happens only from that button.
     */
    override fun onSendStatusViewClick(position: Int, message: ChatMessage?) {
        CommonDialog.CommonDialogBuilder(owner.hostActivity).setType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
            .setTitle(AppContext.getString(StringRes.resend_dialog_title)).setLeftText(AppContext.getString(StringRes.resend_dialog_left))
            .setRightText(AppContext.getString(StringRes.resend_dialog_right)).setRightBtnListener(object : BaseDialog.DialogButtonListener {
                override fun onRightBtnClick(inputContent: String) {
                    owner.chatViewModel.resendMsg(message) {
                        // Refresh the message list when a result is returned
                        if (it != null) {
                            owner.messageListCallback?.refresh()
                        }
                    }
                }
            }).build().show()
    }

    override fun notifyMsgSelected(message: ChatMessage?) {
        // The call is skipped silently when the host has no bottom bar callback.
        owner.bottomBarCallback?.onMessageSelected(message)
    }

    companion object {
        private const val TAG = "MessageHolderLogic"
    }
}
