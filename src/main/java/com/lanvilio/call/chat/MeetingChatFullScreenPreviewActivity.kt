/*
 * Full-screen activity that shows one chat message's text and replaces the text-selection action
 * menu with select-all and copy. start passes the message content under the extra "msg_content",
 * which is null when no message is given. populateActionMenu rebuilds the menu each time, and
 * onActionItemClicked acts on the selection of the same emoji text view.
 */
package com.lanvilio.call.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import com.lanvilio.base.utils.ToastUtils

import app.AppContext

import chat.ChatMessage

import res.LayoutRes
import res.StringRes

import permission.PermissionResultListener

class MeetingChatFullScreenPreviewActivity: za.AppDarkModeActivity(), PermissionResultListener {

    companion object {
        fun start(context: Context, item: ChatMessage?) {
            val intent = Intent().apply {
                putExtra("msg_content", item?.content)
                setClass(context, MeetingChatFullScreenPreviewActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutRes.activity_chat_full_screen_preview
    }

    /**
     * Select all comes first, and only when the text view exists and can select all; copy is
     * always added second.
     */
    override fun populateActionMenu(menu: Menu) {
        menu.clear()
        val textView = getEmojiEditText()
        if (textView != null && textView.canSelectAll()) {
            menu.add(0, android.R.id.selectAll, 1, AppContext.getString(android.R.string.selectAll))
        }
        menu.add(0, android.R.id.copy, 2, AppContext.getString(android.R.string.copy))
    }

    /**
     * Copy puts the selected text on the clipboard as plain text, shows a success toast and closes
     * the action mode; select all leaves the mode open. Returns true for every item, including
     * ones not handled here.
     */
    override fun onActionItemClicked(
        mode: ActionMode?,
        item: MenuItem?,
    ): Boolean {
        when (item?.itemId) {
            android.R.id.copy -> {
                val clipboardManager =
                    getActivity()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val textView = getEmojiEditText()
                clipboardManager?.setPrimaryClip(
                    ClipData.newPlainText(
                        null,
                        textView?.getSelectText().toString()
                    )
                )
                ToastUtils.showText(this, resources.getString(StringRes.copy_success))

                mode?.finish()
            }

            android.R.id.selectAll -> {
                getEmojiEditText()?.selectAllText()
            }
        }
        return true
    }



}
