/*
 * Shows a meeting's chat and chooses which chat session to open, switching among the content,
 * loading and error views as loads run. observerUI initialises the title and the components filled
 * in onViewCreate, then posts the intent's USER_ID to the view model's temp id; the observer of
 * that LiveData routes the id through loadSessionByUserId to a group, earlier or private load. A
 * success goes through onLoadSessionSucceeded, which resets the components when the chat changes
 * and then loads the message list; a failed private load falls back to the last chatter or the
 * group chat. The screen also lays out its side panel for the orientation and hides the keyboard
 * on taps and drags.
 */
package com.lanvilio.call.chat.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import activity.ActivityUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.call.chat.MeetingChatViewModel
import com.lanvilio.call.chat.part.MeetingChatLoadingView
import com.lanvilio.call.chat.part.bottom.MeetingBottomView
import com.lanvilio.call.chat.part.main.MeetingChatMainView
import com.lanvilio.call.chat.part.title.MeetingChatTitleView
import com.lanvilio.call.chat.part.top.MeetingChatTopView
import com.lanvilio.ylkotlin.ChatHost
import com.lanvilio.ylkotlin.ViewModelFactory
import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.ylservice.call.CallLsnrAdapter
import com.lanvilio.ylservice.model.BizCodeModel
import compat.ColorCompat
import app.AppContext
import chatpart.ChatTopBaseView
import android.app.Activity
import logging.Logger2
import res.R
import permission.PermissionResultListener
import session.SessionInfo
import chatui.ChatBottomBarCallback
import chatui.ChatMessageListCallback
import chatui.ChatPageHost
import chatui.MessageLoader
import chatui.TopTipContract
import statusbar.StatusBarHelper

open class ChatActivity : ChatHost<MeetingChatViewModel>(), ActivityUtils.Callback,
    ChatPageHost, PermissionResultListener {
    private var mainView: MeetingChatMainView? = null
    private var bottomView: MeetingBottomView? = null
    private var topView: MeetingChatTopView? = null
    private var contentView: View? = null
    private var errorView: View? = null
    private var loadingView: MeetingChatLoadingView? = null
    private var titleView: MeetingChatTitleView? = null
    private var sideShadow: View? = null
    private var sidePanel: View? = null
    private var overlay: View? = null
    /**
     * The title's top padding for each orientation: landscape keeps the title's own padding read
     * after layout, portrait uses the status bar height.
     */
    private var portraitPadding: Int = 0
    private var landscapePadding: Int = 0
    /**
     * The main, bottom and top parts, added in onViewCreate; init, reset, destroy and new intents
     * are handed to each of them in that order.
     */
    private val components = mutableListOf<ChatTopBaseView?>()
    /**
     * Where the current touch went down; a value of 0 on either axis means no drag is tracked, so
     * a touch starting at x or y 0 is never treated as a drag.
     */
    private var downX: Float = 0F
    private var downY: Float = 0F
    /** The chat of a meeting that ended closes. */
    private val callListener = object : CallLsnrAdapter() {
        // Added in onViewCreate and removed in onDestroy.
        override fun onFinish(errorCode: Int, errorReason: BizCodeModel?) {
            finish()
        }
    }

    /**
     * Called after a private load failed. If a chat is already open it only shows a toast and
     * keeps that chat; otherwise it opens the last chatter's private chat unless there is none (0)
     * or the failed temp id is that same chatter, in which case it opens the group chat. E.g.
     * lastChatter 12 and tempUserId 7 loads 12; tempUserId 12 loads the group.
     */
    private fun loadSession() {
        showContentView()
        when {
            getViewModel().getSubjectUserId() != null -> ToastUtils.show(this, R.string.ylk_chat_28)
            else -> {
                val lastChatter = getViewModel().getSelfUserId()
                val tempUserId = getViewModel().getTempUserIdLive().value
                Logger2.log(
                    TAG,
                    "loadSession--loadPrivateSession,fail,loadLastChatter---lastChatter:$lastChatter,tempUserId:$tempUserId"
                )
                if (tempUserId == null || tempUserId != lastChatter) {
                    if (lastChatter != 0) {
                        loadPrivateSession(lastChatter)
                    } else {
                        loadGroupSession()
                    }
                } else {
                    loadGroupSession()
                }
            }
        }
        // The request is finished; the temp id observer in observerUI ignores null.
        getViewModel().clearTempUserId()
    }

    private fun onLoadSessionFailed(code: Int) {
        Logger2.log(TAG, "loadSession--fail,userId:0,code:$code")
        // For code 902309 the spinner stays up instead of the error view; any other code shows the
        // error view.
        when (code) {
            902309 -> showLoadingView()
            else -> showErrorView()
        }
        getViewModel().clearTempUserId()
    }

    /**
     * The view model's subject id still holds the previous chat at this point, because
     * initSessionAndNotify sets it afterwards, so comparing it with userId tells whether the chat
     * changed. On a change, every component and the view model's chat are reset before the new
     * message list loads; on the first load it is null and nothing is reset.
     */
    private fun onLoadSessionSucceeded(sessionInfo: SessionInfo, userId: Int) {
        Logger2.log(TAG, "loadSession--success,userId:$userId")
        showContentView()
        getViewModel().clearTempUserId()
        getViewModel().updateSessionInfo(sessionInfo)
        getViewModel().markMessageRead(userId)
        val subjectUserId = getViewModel().getSubjectUserId()
        if (subjectUserId != null && subjectUserId != userId) {
            resetSession()
        }
        getViewModel().initSessionAndNotify(sessionInfo) {
            mainView?.msgRV?.loadInitMsgList()
        }
    }

    /**
     * Shows the spinner and posts the id; the observer registered in observerUI receives it, even
     * a value set before it attached, and starts the load.
     */
    fun loadSessionByUser(userId: Int) {
        showLoadingView()
        getViewModel().initTempUserId(userId)
    }

    override fun initViewModel(savedInstanceState: Bundle?): MeetingChatViewModel {
        return ViewModelFactory.getInstance(application).create(
            MeetingChatViewModel::class.java,
            this,
            savedInstanceState
        )
    }

    private fun loadGroupSession() {
        Logger2.log(TAG, "loadSession--loadGroupSession")
        getViewModel().loadPublicSession({ onLoadSessionSucceeded(it.data, 0) },
            { onLoadSessionFailed(it) })
    }

    /**
     * Reopens the session shown before the current one, which updateSessionInfo keeps when the
     * session id changes; nothing happens when there is none or it has no target user.
     */
    private fun loadLastInvalidSession() {
        val lastSession = getViewModel().getLastSession()
        val userId = lastSession?.target?.userId
        Logger2.log(TAG, "loadSession--loadLastInvalidSession,sessionId:${lastSession?.sessionId}  userId:$userId")
        if (lastSession != null && userId != null) {
            onLoadSessionSucceeded(lastSession, userId)
        }
    }

    private fun loadPrivateSession(userId: Int) {
        Logger2.log(TAG, "loadSession--loadPrivateSession,userId:$userId")
        getViewModel().loadPrivateSession(userId, { onLoadSessionSucceeded(it.data, userId) }, {
            Logger2.log(
                TAG, "loadSession--loadPrivateSession,fail,userId:$userId,curUserId:${
                    getViewModel().getSubjectUserId()
                }"
            )
            // A failed private load falls back to loadSession, which picks either the last chatter
            // or the group session. A failed load of the last chatter goes to the group session.
            if (userId == getViewModel().getSelfUserId() && getViewModel().getSubjectUserId() == null) {
                loadGroupSession()
            } else {
                // With a chat already open, loadSession only shows a toast, so the current chat
                // stays.
                loadSession()
            }
        })
    }

    /**
     * Routes a requested id: 0 the group chat, -2 the session shown before, and any other value a
     * private chat. This includes -1, the value used when the intent has no USER_ID.
     */
    fun loadSessionByUserId(userId: Int) {
        Logger2.log(TAG, "loadSession--userId:$userId")
        when (userId) {
            0 -> //群聊
                loadGroupSession()
            -2 -> //上次聊天中 userId无效了 需要重新加载上次聊天
                loadLastInvalidSession()
            else -> //私聊
                loadPrivateSession(userId)
        }
    }


    /**
     * loadFailed becomes true when the meeting id is negative and closes the screen; needRefresh
     * shows the error view.
     */
    override fun observerUI(viewModel: MeetingChatViewModel) {
        titleView?.init(this)
        components.forEach { it?.init(this@ChatActivity) }
        loadSessionByUser(intent.getIntExtra("USER_ID", -1))
        getViewModel().getTempUserIdLive().observe(this@ChatActivity) {
            it?.let { userId ->
                loadSessionByUserId(userId)
            }
        }

        getViewModel().getLoadFailed().observe(this@ChatActivity) {
            if (it == true) {
                finish()
            }
        }
        getViewModel().getNeedRefresh().observe(this@ChatActivity) {
            if (it == true) {
                showErrorView()
            }
        }
    }

    /**
     * Clears each component's data and state, then the view model's chat, so no message of the old
     * chat stays on screen.
     */
    private fun resetSession() {
        components.forEach {
            it?.clearData()
            it?.resetState()
        }
        getViewModel().resetChat()
    }

    /**
     * These three methods each leave exactly one of the content, loading and error views visible;
     * the spinner rotates only while the loading view shows.
     */
    private fun showErrorView() {
        loadingView?.stopRotation()
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        contentView?.visibility = View.GONE
    }

    private fun showLoadingView() {
        errorView?.visibility = View.GONE
        contentView?.visibility = View.GONE
        loadingView?.visibility = View.VISIBLE
        loadingView?.startRotation()
    }

    private fun showContentView() {
        loadingView?.stopRotation()
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
    }

    /**
     * Landscape gives the side panel a fixed width, translucent backgrounds and a visible shadow
     * that closes the screen when tapped; portrait makes it full width (-1 is MATCH_PARENT) with
     * theme colours. Assigning layoutParams back to the view requests a new layout, so the changed
     * width applies.
     */
    private fun applyOrientation(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            sidePanel?.layoutParams?.width = AppContext.getResources().getDimensionPixelSize(R.dimen.CS_00_H)
            sidePanel?.layoutParams = sidePanel?.layoutParams
            sideShadow?.visibility = View.VISIBLE
            sidePanel?.setBackgroundResource(R.drawable.ylk_chat_shape_alpha)
            contentView?.setBackgroundResource(R.drawable.ylk_chat_alpha)
            loadingView?.setBackgroundResource(R.drawable.ylk_chat_alpha)
            errorView?.setBackgroundResource(R.drawable.ylk_chat_theme_color_with_alpha)
            titleView?.setPadding(0, landscapePadding, 0, 0)
        } else {
            sidePanel?.layoutParams?.width = -1
            sidePanel?.layoutParams = sidePanel?.layoutParams
            sideShadow?.visibility = View.GONE
            sidePanel?.setBackgroundColor(ColorCompat.getColor(this, R.color.theme_bg))
            contentView?.setBackgroundColor(ColorCompat.getColor(this, R.color.theme_main_bg))
            loadingView?.setBackgroundColor(ColorCompat.getColor(this, R.color.theme_main_bg))
            errorView?.setBackgroundColor(ColorCompat.getColor(this, R.color.theme_bg))
            titleView?.setPadding(0, portraitPadding, 0, 0)
        }
        updateContentMargins()
    }

    override fun getStatusBarColor(): Int {
        return ColorCompat.getColor(this, R.color.theme_bg)
    }

    override fun getBottomBarCallback(): ChatBottomBarCallback? {
        return bottomView?.bottomBar
    }

    override fun onViewCreate(rootView: View) {
        getTitleBar().visibility = View.GONE
        getHelper().getListenerRegistry().addListener(this)
        ServiceManager.getCallService().addCallListener(callListener)
        fitInsets(R.id.safe_area)
        fitInsets(R.id.root)
        contentView = findViewById(R.id.rl_msg_view)
        errorView = findViewById(R.id.layout_noData)
        loadingView = findViewById(R.id.loading)
        titleView = findViewById(R.id.title)
        sideShadow = findViewById(R.id.view_side_bar)
        sidePanel = findViewById(R.id.view_side_content)
        overlay = findViewById(R.id.view_overlay)
        // Paddings are read once the title is laid out; the orientation is applied only after both
        // values are known.
        titleView?.post {
            landscapePadding = titleView?.paddingTop ?: 0
            portraitPadding = StatusBarHelper.getStatusBarHeight(this)
            applyOrientation(resources.configuration.orientation)
        }
        // finish runs in a runnable posted to the overlay, after its colour is set to transparent.
        sideShadow?.setOnClickListener {
            overlay?.setBackgroundColor(
                ColorCompat.getColor(this, R.color.theme_transparent)
            )
            overlay?.post {
                finish()
            }
        }
        updateContentMargins()
        mainView = findViewById(R.id.home_main_view)
        bottomView = findViewById(R.id.home_bottom_view)
        topView = findViewById(R.id.home_top_view)
        this.components.add(mainView)
        this.components.add(bottomView)
        this.components.add(topView)
    }

    /**
     * mainView is the message loader, and its list is the message-list callback.
     */
    override fun getMessageLoader(): MessageLoader? {
        return mainView
    }

    override fun getMessageListCallback(): ChatMessageListCallback? {
        return mainView?.msgRV
    }

    override fun getTopTipContract(): TopTipContract? {
        return topView
    }

    override fun getHostActivity(): ChatActivity {
        return this
    }

    override fun getChatViewModel(): MeetingChatViewModel {
        return getViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.ylk_common_activity_chat
    }

    /**
     * After layout, negative top and left margins equal to the content's padding pull the view up
     * and left by that padding; e.g. a paddingTop of 24 gives topMargin -24. The cast needs
     * RelativeLayout params.
     */
    private fun updateContentMargins() {
        contentView?.post {
            val layoutParams = contentView?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = -(contentView?.paddingTop ?: 0)
            layoutParams.leftMargin = -(contentView?.paddingLeft ?: 0)
            contentView?.layoutParams = layoutParams
        }
    }

    /**
     * Runs before any child view sees the touch and always passes it on. A down closes the
     * text-selection popup. The checks below run only when the bottom bar does not take the event
     * itself and no message is long-pressed (seq -1).
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val msgSeq = mainView?.msgRV?.getLongClickMsgSeq()
        if (ev.action == MotionEvent.ACTION_DOWN) {
            mainView?.msgRV?.resetSelectTextPopWindow()
        }
        if (getBottomBarCallback()?.handleTouchEvent(ev) == false) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                downX = ev.x
                downY = ev.y
            } else if (ev.action == MotionEvent.ACTION_UP) {
                // A tap that ends outside the bottom bar hides the keyboard.
                if (getBottomBarCallback()?.isTouchInside(ev) != true && (msgSeq != null && msgSeq == -1L)
                ) {
                    bottomView?.bottomBar?.hideKeyboard()
                }
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                // A drag of 50 px or more on either axis from the down point hides the tool panel
                // and the keyboard. E.g. down at (100,400) and a move to (110,455) gives dy 55, so
                // both are hidden.
                if (downX != 0F && downY != 0F) {
                    val moveX = ev.x - downX
                    val moveY = ev.y - downY
                    // Collapse the bottom bar once the finger has moved far enough
                    if (msgSeq != null && msgSeq == -1L && (Math.abs(moveX) >= 50F || Math.abs(
                            moveY
                        ) >= 50F)
                    ) {
                        bottomView?.bottomBar?.hideToolPanel()
                        bottomView?.bottomBar?.hideKeyboard()
                        // Zero stops any further hides in this gesture until the next down.
                        downX = 0F
                        downY = 0F
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 9008 for request 9007 carries a picked user and opens that chat unless it is
        // already open. Result 501 for request 500 scrolls the list to a message taken from the
        // data. Other results reach the bottom bar only when they are RESULT_OK.
        if (requestCode == 9007 && resultCode == 9008) {
            val userId = data?.getIntExtra("USER_ID", -1) ?: -1
            if (userId != -1) {
                val subjectUserId = getViewModel().getSubjectUserId()
                if (subjectUserId == null || userId != subjectUserId) {
                    loadSessionByUserId(userId)
                }
            }
            return
        }
        if (requestCode == 500 && resultCode == 501) {
            mainView?.msgRV?.locateMsgFromIntent(data)
            return
        }
        if (resultCode != RESULT_OK) {
            Logger2.log(
                TAG,
                "resultCode :$resultCode"
            )
            return
        }
        getBottomBarCallback()?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    override fun onDestroy() {
        // Stops the spinner, removes the call listener and destroys each component before the base
        // class's destroy runs.
        loadingView?.stopRotation()
        ServiceManager.getCallService().removeCallListener(callListener)
        components.forEach {
            it?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger2.log(TAG, "onNewIntent")
        components.forEach {
            it?.onNewIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume checks the chat permission again and marks the open session read.
        getViewModel().onPageResume()
    }

    companion object {
        private const val TAG = "ChatLogView"

        /** Opens the chat with USER_ID (0 the meeting's group chat), its result under the request code. */
        @JvmStatic
        fun start(activity: Activity, userId: Int, requestCode: Int) {
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("USER_ID", userId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
