package com.lanvilio.call.chat.part.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.call.chat.MeetingChatViewModel
import com.lanvilio.call.chat.part.main.messagelist.MeetingChatMsgAdapter
import com.lanvilio.utils.ListUtils
import com.lanvilio.view.messagelist.BaseChatMessageListView
import app.AppContext
import chatmenu.MessageMenuPopup
import chat.ChatMessage
import chatui.ChatPageHost as ChatHost
import chatui.ChatMessageListCallback
import logging.Logger2
import res.ColorRes
import res.IdRes
import res.StringRes
import textselect.MessageMenuInfo
import textselect.SelectTextManager

class MeetingChatMsgListView constructor(
    context: Context, attrs: AttributeSet?
) : BaseChatMessageListView<MeetingChatViewModel, MeetingChatMsgAdapter>(context, attrs),
    ChatMessageListCallback {
        var mOwner: ChatHost? = null
            set(value) {
                field = value
            }

    private var menuPopWindow: MessageMenuPopup? = null

    override fun showMessageMenu(
        context: Context,
        sessionIds: List<Int>?,
        message: ChatMessage?,
        messageMenuInfo: MessageMenuInfo?,
      isVertical:Boolean,
        view: View?
    ) {

        val popWindow = getMenuPopWindow()
        popWindow?.let { popWindow ->
            val value = popWindow.host?.viewModel?.sessionId?.value
            popWindow.setSessionIds(value, message?.msgId)
            popWindow.show(sessionIds, message, messageMenuInfo, false)
            popWindow.showAt(view)
        }
    }

    fun bindOwner(
        owner:ChatHost
    ) {
        this.mOwner = owner
        this.mAdapter = MeetingChatMsgAdapter(getContext(), this, owner)
        initView()
        setOnSizeChangeListener { w, h, oldw, oldh ->
            onMessageListSizeChange(this@MeetingChatMsgListView, w, h, oldw, oldh)
        }
        registerMsgListObserver()
    }

    override fun getChatAdapter(): MeetingChatMsgAdapter {
        return mAdapter
    }
    fun loadInitMsgList() {
        mEmptyView?.showLoading()
        mEmptyView?.setRetryListener {
            mOwner?.viewModel?.clearTasks()
        }
        mOwner?.viewModel?.clearTasks()
    }

    fun scrollToBottom() {
        goBottom()
    }

    override fun goBottom() {
        if (mOwner?.viewModel?.isTaskPending == true) {
            Logger2.e("BaseChatMessageListView", "goBottom no load")
            resetToBottom()
            val list = mOwner?.viewModel?.messageList?.value
            if (list != null) {
                updatePosition(list.size, true)
            }
        } else {
            Logger2.e("BaseChatMessageListView", "goBottom with load")
            mOwner?.messageLoader?.loadLatestMessages()
            mOwner?.viewModel?.setTaskCallbacks(
                onComplete = {
                    resetToBottom()
                },
                onCancel = {
                    mOwner?.messageLoader?.loadMoreMessages()
                }
            )
        }
    }

    private fun registerMsgListObserver() {
        mOwner?.activity?.let {
            val chatActivity = mOwner?.viewModel
            chatActivity?.getTaskResultLive()?.observeForever(mMsgListObserver)
        }
    }

    fun reset() {
        stopBlinkAnimation()
        refreshVisibleViewHolders()
        mHeaderView?.reset()
        mFooterView?.reset()
        mEmptyView?.reset()
    }

    override fun getViewModel(): MeetingChatViewModel? {
        return mOwner?.viewModel
    }

    override fun updateUnreadTip(firstUnreadIndex: Int, b: Boolean) {
        postDelayed({ highlightMessage(this@MeetingChatMsgListView, firstUnreadIndex) }, 100)
    }

    override fun getMenuPopWindow(): MessageMenuPopup? {
        if (menuPopWindow == null && mOwner != null) {
            menuPopWindow =
                MessageMenuPopup(context, mOwner!!)
        }

        return menuPopWindow
    }

    fun onDetach() {
        mOwner?.activity?.let {
            val chatActivity = mOwner?.viewModel
            chatActivity?.getTaskResultLive()?.removeObserver(mMsgListObserver)
        }
        mChatImageManager?.release()
        mOwner?.viewModel?.setRetryCallback(null)
    }

    fun resetState() {
        mMsgAction = null

        mIsTopTipShow = false

        mNeedShowBottomScroll = null

        mIsBottom = true

        this.mCloseGoBottom = false

        this.mBlinkPosition = RecyclerView.NO_POSITION

        resetSelectTextPopWindow()
    }

    override fun isTopTipVisible(): Boolean {
        return mOwner?.topTip?.isShowing()==true
    }

    override fun locateMessage(msgSeq: Long?, bornTime: Long?) {
        mOwner?.viewModel?.getMsgByMsgSeq(msgSeq) { list ->
            if (!ListUtils.isNotEmpty(list)) {
                ToastUtils.show(AppContext.get(), StringRes.chat_message_not_found)
                loadInitMsgList()
            } else {
                val locateMsgId = msgSeq ?: 0L
                val locateMsgBornTime = bornTime ?: 0L
                Logger2.e(
                    "BaseChatMessageListView",
                    "locateMsgId :" + locateMsgId + "，locateMsgBornTime :" + locateMsgBornTime
                )
                if (locateMsgId != 0L && locateMsgBornTime != 0L) {
                    mOwner?.viewModel?.enqueueTaskWithRange(
                        locateMsgId,
                        locateMsgBornTime,
                        isTop = false,
                        isInclude = true
                    ) {
                        mOwner?.topTip?.onMessageLocated()
                        mOwner?.messageLoader?.loadMoreMessages()
                    }
                }
            }
        }
    }

    fun locateMsgFromIntent(intent: Intent?) {
        val locateMsgId = if (intent != null) {
            intent.getLongExtra("LOCATE_MSG_SEQ", 0L)
        } else {
            0L
        }

        val locateMsgBornTime = if (intent != null) {
            intent.getLongExtra("LOCATE_MSG_BORN_TIME", 0L)
        } else {
            0L
        }
        Logger2.e("BaseChatMessageListView", "locateMsgId :" + locateMsgId + "，locateMsgBornTime :" + locateMsgBornTime)
        locateMessage(locateMsgId, locateMsgBornTime)
    }

    override fun setTopTipShow(show: Boolean) {
        mOwner?.topTip?.setTopTipShow(show)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshAdapter()
    }

    override fun showBottomScroll() {
        mOwner?.messageLoader?.showBottomScroll()
    }

    override fun showTopTip() {
        mOwner?.topTip?.show()
    }

    override fun clearTextSelection() {
        mSelectTextManager?.clearSelection()
    }

    override fun refresh() {
        this.resetLongClickAndRefresh()
    }

    override fun getMsgRecyclerView(): RecyclerView? {
        return this
    }

    override fun getSelectTextManager(): SelectTextManager? {
        return mSelectTextManager
    }
    private class BlinkAnimatorListener(private val layout: RelativeLayout?) : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            layout?.background?.alpha=0
        }

        override fun onAnimationEnd(animation: Animator) {
            layout?.background?.alpha=0
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }
    companion object{
        private fun highlightMessage(msgListView: MeetingChatMsgListView, position: Int) {
            msgListView.stopBlinkAnimation()
            val adjustedPosition = msgListView.adjustPosition(position)
            val itemView: View = msgListView.mManager?.findViewByPosition(adjustedPosition) ?: return
            msgListView.mBlinkPosition = adjustedPosition
            val layout: RelativeLayout? = itemView.findViewById(IdRes.backgroundUnread)
            val msgListActivity = msgListView.mOwner?.activity
            msgListActivity?.let {
                layout?.setBackgroundColor(ContextCompat.getColor(it, ColorRes.chat_gray_blue_66))
            }
            val blinkAnimator = msgListView.mBlinkAnimator
            if (blinkAnimator != null) {
                blinkAnimator.removeAllUpdateListeners()
                blinkAnimator.removeAllListeners()
                blinkAnimator.addUpdateListener{ va -> updateBlinkAlpha(layout, va) }
                blinkAnimator.addListener(BlinkAnimatorListener(layout))
                blinkAnimator.start()
            }
        }

        private fun updateBlinkAlpha(layout: RelativeLayout?, animation: ValueAnimator) {
            val value = (animation.animatedValue ?: 0L) as Float
            if (value > 127) {
                layout?.background?.alpha=(255 - value).toInt()
            } else {
                layout?.background?.alpha=value.toInt()
            }
        }

        private fun onMessageListSizeChange(
            messageList: MeetingChatMsgListView,
            w: Int,
            h: Int,
            oldw: Int,
            oldh: Int
        ) {
            // Handle UI updates when the message list size changes
            Logger2.e("BaseChatMessageListView", "messageList size change：oldw = $oldw，w = $w，oldh = $oldh，h = $h")
            // Move to the last message if the list height decreases
            if (h < oldh) {
                messageList.goBottom()
            }
        }
    }

}
