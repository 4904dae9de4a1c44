/*
 * Builds the view holders for the meeting chat message list. Each holder comes from the shared
 * ChatRegistry holder factory, and that same factory maps messages to view types, so the type
 * returned by getItemViewType is the one createHolder receives. Chat message holders and tip
 * holders each get a fresh MeetingMsgHolderLogic bound to the owning chat host before attach runs.
 * Chat message holders are released when RecyclerView recycles them.
 */
package com.lanvilio.call.chat.part.main.messagelist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import chat.ChatMessage
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.call.chat.part.main.messagelist.logic.MeetingMsgHolderLogic
import com.lanvilio.call.chat.part.main.messagelist.viewholder.MeetingChatMsgViewHolder
import com.lanvilio.call.chat.part.main.messagelist.viewholder.MeetingTipViewHolder
import com.lanvilio.view.messagelist.BaseChatMessageAdapter
import diff.MsgDiffCallback
import holder.BaseViewHolder
import chatui.ChatPageHost as ChatHost
import registry.ChatRegistry

/**
 * 会议聊天消息 Adapter
 *
 * 实现：
 *   1. 为消息 Holder 注入 MeetingMsgHolderLogic
 *   2. 实现 onViewRecycled：复用时释放 MeetingChatMsgViewHolder
 *
 */
class MeetingChatMsgAdapter(
    context: Context,
    recyclerView: XRecyclerView,
    private val owner: ChatHost
) : BaseChatMessageAdapter(context, recyclerView) {

    // ========== RecyclerView.Adapter 实现 ==========

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatMessage> {
        val holder = ChatRegistry.instance().holderFactory()
            .createHolder(parent, viewType, this)

        // 为聊天消息和提示 Holder 注入 Logic
        when (holder) {
            is MeetingChatMsgViewHolder -> {
                // Each holder gets its own logic instance; only the owner host is shared between
                // them.
                holder.logic = MeetingMsgHolderLogic(owner)
            }

            is MeetingTipViewHolder -> {
                holder.setPresenter(MeetingMsgHolderLogic(owner))
            }

            // 其他 Holder 不需要 Logic 注入
        }

        // This runs after injection, so the logic or presenter is already set when the holder
        // attaches. Other holder types attach with none.
        holder.attach()

        return holder
    }

    override fun onViewRecycled(holder: BaseViewHolder<ChatMessage>) {
        super.onViewRecycled(holder)

        // 复用时释放 Holder
        if (holder is MeetingChatMsgViewHolder) {
            // Only chat message holders are released, and only after super has run; tip holders
            // are left as they are.
            holder.release()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)

        return ChatRegistry.instance().holderFactory().typeOf(message)
    }

    // ========== BaseChatMessageAdapter 实现 ==========

    override fun createDiffCallback(): DiffUtil.ItemCallback<ChatMessage> {

        return MsgDiffCallback()
    }

    companion object
}
