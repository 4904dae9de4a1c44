package com.lanvilio.view.messagelist

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.ChatMessage
import chatmenu.MessageMenuPopup
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.viewmodel.AbsChatViewModel
import res.IdRes
import textselect.MessageMenuInfo
import textselect.SelectTextManager

/**
 * A chat's message list: it shows the view model's messages as they load, stays at the latest
 * message while it is at the bottom (else points at the new ones), and keeps the long-pressed
 * message and its menu.
 */
abstract class BaseChatMessageListView<VM : AbsChatViewModel, A : BaseChatMessageAdapter>(
    context: Context, attrs: AttributeSet?
) : XRecyclerView(context, attrs) {

    private var adapterField: A? = null

    /** The list's adapter; setting it lays the list out (oldest message first) and shows it. */
    var mAdapter: A
        get() = adapterField!!
        set(value) {
            adapterField = value
            pullDownEnabled = false
            pullUpEnabled = false
            layoutManager = mManager
            adapter = value
        }

    val mManager: LinearLayoutManager? = LinearLayoutManager(context)
    val mEmptyView: ChatListStateView?
        get() = (parent as? View)?.findViewById(IdRes.chat_list_state)
    val mHeaderView
        get() = refreshHeader
    val mFooterView
        get() = footerView
    var mChatImageManager: ChatImageManager? = ChatImageManager()
    var mSelectTextManager: SelectTextManager? = SelectTextManager()
    var mMsgAction: Runnable? = null
    var mIsTopTipShow = false
    var mNeedShowBottomScroll: Boolean? = null
    var mIsBottom = true
    var mCloseGoBottom = false
    var mBlinkPosition = RecyclerView.NO_POSITION
    val mBlinkAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 255f).setDuration(1500)
    private var longClickMsgSeq = -1L
    private var sizeChangeListener: ((Int, Int, Int, Int) -> Unit)? = null

    /** Each loaded list goes to the adapter; the list follows it while at the bottom. */
    val mMsgListObserver = Observer<List<ChatMessage>> { list ->
        mEmptyView?.reset()
        val atBottom = mIsBottom
        val count = getChatAdapter().itemCount
        getChatAdapter().submitList(list, false) {
            if (atBottom) {
                resetToBottom()
            } else if (list.size > count) {
                showBottomScroll()
            }
        }
    }

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                mIsBottom = !recyclerView.canScrollVertically(1)
            }
        })
    }

    abstract fun getChatAdapter(): A

    abstract fun getViewModel(): VM?

    abstract fun getMenuPopWindow(): MessageMenuPopup?

    abstract fun showMessageMenu(context: Context, sessionIds: List<Int>?, message: ChatMessage?,
                                 messageMenuInfo: MessageMenuInfo?, isVertical: Boolean, view: View?)

    abstract fun updateUnreadTip(firstUnreadIndex: Int, b: Boolean)

    abstract fun isTopTipVisible(): Boolean

    abstract fun setTopTipShow(show: Boolean)

    abstract fun showBottomScroll()

    abstract fun showTopTip()

    abstract fun clearTextSelection()

    /** Goes to the latest message. */
    open fun goBottom() {
        resetToBottom()
    }

    fun setOnSizeChangeListener(listener: (Int, Int, Int, Int) -> Unit) {
        sizeChangeListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangeListener?.invoke(w, h, oldw, oldh)
    }

    fun resetToBottom() {
        mIsBottom = true
        updatePosition(getChatAdapter().itemCount, false)
    }

    /** Shows the last of the count rows. */
    fun updatePosition(count: Int, smooth: Boolean) {
        if (count <= 0) {
            return
        }
        val position = adjustPosition(count - 1)
        if (smooth) smoothScrollToPosition(position) else scrollToPosition(position)
    }

    /** The list position of an adapter position: the list's headers come first. */
    fun adjustPosition(position: Int): Int = position + headersCount

    fun stopBlinkAnimation() {
        mBlinkAnimator?.cancel()
        mBlinkPosition = RecyclerView.NO_POSITION
    }

    fun refreshVisibleViewHolders() {
        getChatAdapter().notifyDataSetChanged()
    }

    fun refreshAdapter() {
        getChatAdapter().notifyDataSetChanged()
    }

    fun resetLongClickAndRefresh() {
        longClickMsgSeq = -1L
        refreshAdapter()
    }

    /** The sequence number of the message whose menu is open; -1 when none is. */
    fun getLongClickMsgSeq(): Long = longClickMsgSeq

    fun setLongClickMsgSeq(msgSeq: Long?) {
        longClickMsgSeq = msgSeq ?: -1L
    }

    /** Closes the message menu and the text selection. */
    fun resetSelectTextPopWindow() {
        getMenuPopWindow()?.dismiss()
        clearTextSelection()
        longClickMsgSeq = -1L
    }

    fun scrollToEnd() {
        goBottom()
    }

    fun onLayoutChanged() {
        if (mIsBottom && adapterField != null) {
            resetToBottom()
        }
    }

    fun showMenu(activity: Activity, menuItems: List<Int>?, message: ChatMessage?, menuInfo: MessageMenuInfo?,
                 isVertical: Boolean, anchorView: View?) {
        showMessageMenu(activity, menuItems, message, menuInfo, isVertical, anchorView)
    }

    /** Shows the first message of the range. */
    fun selectMsgRange(begin: Long?, end: Long?) {
        val index = getChatAdapter().getCurrentList().indexOfFirst { it.msgSeq == begin }
        if (index >= 0) {
            scrollToPosition(adjustPosition(index))
        }
    }
}
