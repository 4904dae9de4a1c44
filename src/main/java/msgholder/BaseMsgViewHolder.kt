package msgholder

import android.view.View
import android.widget.TextView
import avatar.ChatAvatarView
import chat.ChatMessage
import com.lanvilio.call.chat.MeetingChatFullScreenPreviewActivity
import chatitem.ChatItemView
import holder.BaseViewHolder
import reference.BaseReferenceView
import res.IdRes

/**
 * A chat message row: the sender's avatar and name, the message's text in its bubble, the message
 * it replied to, and a withdrawn message's notice in place of its text. Its rows show the parts
 * through showHead, showName and showReference; the bubble is capped at setMaxWidth.
 */
abstract class BaseMsgViewHolder(view: ChatItemView) : BaseViewHolder<ChatMessage>(view) {
    var message: ChatMessage? = null
        private set
    val rootLayout: View? = view.findViewById(IdRes.backgroundUnread)
    val headView: ChatAvatarView? = view.findViewById(IdRes.chat_item_head)
    val name: TextView? = view.findViewById(IdRes.chat_item_name)
    val contentRootView: View? = view.findViewById(IdRes.chat_item_content_root)
    val bubbleView: TextView? = view.findViewById(IdRes.chat_item_bubble)
    val anchorView: View? = bubbleView
    val reference: BaseReferenceView? = view.findViewById(IdRes.chat_item_reference)
    val recommend: View? = view.findViewById(IdRes.chat_item_recommend)
    var mMaxWidth: Int = 0
        private set
    private var position = 0

    /** The message was withdrawn. */
    val isRecalled: Boolean
        get() = message?.isRevoked == true

    abstract fun showHead()

    abstract fun showName()

    abstract fun showReference()

    abstract fun getLayoutId(): Int

    abstract fun isSystemMessage(message: ChatMessage?): Boolean

    abstract fun onDetach()

    abstract fun onRecycle()

    abstract fun onItemAction(position: Int, extra: ChatMessage?)

    fun setMaxWidth(maxWidth: Int) {
        mMaxWidth = maxWidth
        bubbleView?.maxWidth = maxWidth
    }

    /**
     * The row joins the list: a tap on a message that failed to send offers to resend it, a tap on
     * another opens its text full screen.
     */
    override fun attach() {
        bubbleView?.setOnClickListener {
            if (message?.isSendFailed == true) {
                onItemAction(position, message)
            } else if (!isRecalled) {
                MeetingChatFullScreenPreviewActivity.start(context, message)
            }
        }
    }

    fun release() {
        onRecycle()
        message = null
    }

    override fun bind(item: ChatMessage?, position: Int) {
        refreshView(item, position)
    }

    companion object {
        const val TAG = "MsgViewHolder"
    }

    open fun refreshView(model: ChatMessage?, position: Int) {
        message = model
        this.position = position
        showHead()
        showName()
        bubbleView?.text = if (isRecalled) "" else model?.content
        bubbleView?.visibility = if (isRecalled) View.GONE else View.VISIBLE
        showReference()
    }
}
