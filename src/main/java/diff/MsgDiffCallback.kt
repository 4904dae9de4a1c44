package diff

import androidx.recyclerview.widget.DiffUtil
import chat.ChatMessage

/** Two rows are the same message by id and sequence; it changed when its state or text did. */
class MsgDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
        return oldItem.msgId == newItem.msgId && oldItem.msgSeq == newItem.msgSeq && oldItem.msgType == newItem.msgType
    }

    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
        return oldItem.content == newItem.content && oldItem.isSending == newItem.isSending &&
                oldItem.isSendFailed == newItem.isSendFailed && oldItem.isRevoked == newItem.isRevoked &&
                oldItem.senderName == newItem.senderName
    }
}
