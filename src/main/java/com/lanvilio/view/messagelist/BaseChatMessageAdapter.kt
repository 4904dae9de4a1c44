/*
 * Chat message adapter whose list lives in an AsyncListDiffer. Submitted lists are diffed with the
 * subclass's item callback, and the updates reach this adapter through AdapterListUpdateCallback.
 * Every read (item, count, id, current list) goes through the differ's currentList, so reads match
 * what has already been dispatched.
 */
package com.lanvilio.view.messagelist

import android.content.Context
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.ylkotlin.KtBaseAdapter
import chat.ChatMessage
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncListDiffer

abstract class BaseChatMessageAdapter(context: Context, val recyclerView: XRecyclerView) : KtBaseAdapter<ChatMessage>(context) {

    private val asyncListDiffer = AsyncListDiffer(AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(createDiffCallback()).build())

    abstract fun createDiffCallback(): DiffUtil.ItemCallback<ChatMessage>

    fun submitList(data: List<ChatMessage>?, invalidate: Boolean, commitCallback: Runnable?) {
        // With invalidate, a full notifyDataSetChanged runs after the diff commits, so every row
        // is rebound even when items compare equal; the caller's callback runs after that.
        if (invalidate) {
            asyncListDiffer.submitList(data) {
                notifyDataSetChanged()
                commitCallback?.run()
            }
        } else {
            asyncListDiffer.submitList(data, commitCallback)
        }
    }

    override fun getCurrentList(): MutableList<ChatMessage> {
        return asyncListDiffer.currentList
    }

    override fun getItem(position: Int): ChatMessage? {
        return if (position < 0 || position >= asyncListDiffer.currentList.size) {
            null
        } else asyncListDiffer.currentList[position]
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // An out-of-range position has no item, so the position itself becomes the id; for
        // example, position 7 in a 5-item list gives 7.
        return item?.id ?: position.toLong()
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

}
