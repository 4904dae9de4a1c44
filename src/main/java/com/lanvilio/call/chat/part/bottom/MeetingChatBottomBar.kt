/*
 * Provides the text input bar of a meeting chat page: typing and sending text, replying to a
 * chosen message through a reference bar, a tool panel toggled against the soft keyboard, and
 * sending images returned by a picker. The constructor only inflates the layout and finds child
 * views; bindHost must follow, and it wires the listeners and observes the activity view model's
 * read cursor, hint text and allowed member ids. The flags isToolsShown and isKeyboardOpen are
 * shared across the panel, keyboard and reply methods, so switching between panel and keyboard
 * always goes through showToolPanel, hideToolPanel or showKeyboard. Around those switches the
 * host's message loader is paused and then resumed synchronously. Picker results travel from
 * onActivityResult through handleActivityResult to handleSelection, which sends each image through
 * the host's chat view model.
 */
package com.lanvilio.call.chat.part.bottom

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import app.AppContext
import chatui.ChatBottomBarCallback
import chatui.ChatPageHost as ChatHost
import com.lanvilio.base.utils.KeyboardUtils
import com.lanvilio.base.utils.TextLimitUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.base.view.textview.YLEmojiEditText
import com.lanvilio.call.chat.part.main.messagelist.component.reference.MeetingChatReferenceBar
import com.lanvilio.utils.KeyboardListener
import imagepicker.ImagePicker
import logging.Logger2
import media.PickedMedia
import chat.ChatMessage
import permission.ChatPermissionHelper
import reference.ReferenceBarView
import res.ColorRes
import res.DimenRes
import res.IdRes
import res.LayoutRes
import res.StringRes
import java.util.regex.Pattern

/**
 * Child views are looked up once in initView and every use goes through a safe call, so a view
 * absent from the layout is skipped rather than crashing.
 */
class MeetingChatBottomBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), ChatBottomBarCallback {
    private var rootView: View? = null
    private var referenceBar: MeetingChatReferenceBar? = null
    private var targetView: MeetingTargetView? = null

    private var inputView: YLEmojiEditText? = null
    private var toggleIcon: YLIconFontView? = null
    private var sendButton: View? = null
    private var toolPanel: MeetingToolPanel? = null
    private var noPermissionView: MeetingBottomNoPermissionView? = null
    private var normalBottomView: View? = null

    private var keyboardListener: KeyboardListener? = null
    private var chatHost: ChatHost? = null

    /**
     * True only between showToolPanel and a later hideToolPanel or onKeyboardClosed; the show and
     * hide methods return early when it already has the target value.
     */
    private var isToolsShown = false
    /**
     * Set by the keyboard listener callbacks; replyMsg and onInsertMessage read it to decide
     * whether to open the keyboard.
     */
    private var isKeyboardOpen = false
    private var hostContext: Context? = null

    /**
     * Compared with the current orientation in the keyboard callbacks so that the first show or
     * hide event after a rotation only updates this value.
     */
    private var lastOrientation: Int? = null

    // Sends the input when the keyboard's send action is pressed
    private val editorActionListener = object : TextView.OnEditorActionListener {
        // Returning true consumes the send action after delegating to the send button, so sending
        // follows one path; any other action returns false and is handled by the editor.
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendButton?.performClick()
                return true
            }
            return false
        }
    }

    init {
        initView(context)
    }

    /**
     * Stores the host first, then returns without wiring listeners or observers when the host has
     * no activity, so the bar stays inert in that case.
     */
    fun bindHost(host: ChatHost) {
        this.chatHost = host
        val activity = host.chatActivity
        if (activity == null) {
            return
        }
        bindListeners()
        // This observer can only hide the reference bar when the cursor is cleared or not
        // positive; showing it is left to showReplyBar.
        activity.viewModel.getReadCursor().observe(activity) { cursor ->
            if (cursor == null || cursor <= 0) {
                referenceBar?.visibility = GONE
            }
        }

        // A non-empty hint means the user may not post: the keyboard is hidden, the read cursor is
        // cleared so a pending reply is dropped, and the normal bar is swapped for the
        // no-permission view showing the hint.
        activity.viewModel.getHintText().observe(activity) { hint ->
            Logger2.e(TAG, "needUpdateBottomBar")
            if (hint == null || hint.isEmpty()) {
                normalBottomView?.visibility = VISIBLE
                noPermissionView?.visibility = GONE
            } else {
                hideKeyboard()

                chatHost?.chatViewModel?.clearReadCursor()

                normalBottomView?.visibility = GONE
                noPermissionView?.visibility = VISIBLE
                noPermissionView?.setMessage(hint)
            }
        }

        // The tool icon is made clickable and recolored according to ChatPermissionHelper, so a
        // click listener attached later in bindListeners does nothing while the icon is not
        // clickable.
        activity.viewModel.getAllowedMemberIds().observe(activity) { allowedMemberIds: MutableList<Int?>? ->
            if (ChatPermissionHelper.hasToolPermission(allowedMemberIds)) {
                toggleIcon?.isClickable = true
                toggleIcon?.setTextColor(ContextCompat.getColor(activity, ColorRes._chat_icon_enabled))
            } else {
                toggleIcon?.isClickable = false
                toggleIcon?.setTextColor(ContextCompat.getColor(activity, ColorRes._chat_icon_disabled))
            }
        }

        targetView?.bindData(host)

        // The hint is chosen in order: a meeting subject id wins, then a normal meeting, otherwise
        // the default hint.
        if (activity.viewModel.hasMeetingSubjectId()) {
            inputView?.setHint(StringRes._chat_input_hint_subject)
        } else if (activity.viewModel.isNormalMeeting) {
            inputView?.setHint(StringRes._chat_input_hint_normal)
        } else {
            inputView?.setHint(StringRes._chat_input_hint)
        }
    }

    private fun initView(context: Context?) {
        hostContext = context
        rootView = inflate(context, LayoutRes._chat_layout_meeting_bottom_bar, this)
        referenceBar = rootView?.findViewById(IdRes._chat_reference_bar)
        targetView = rootView?.findViewById(IdRes._chat_target_view)
        toggleIcon = rootView?.findViewById(IdRes._chat_tool_view)
        inputView = rootView?.findViewById(IdRes._chat_input_view)
        sendButton = rootView?.findViewById(IdRes._chat_send_button)
        toolPanel = rootView?.findViewById(IdRes._chat_tool_panel)
        noPermissionView = rootView?.findViewById(IdRes._chat_no_permission_view)
        normalBottomView = rootView?.findViewById(IdRes._chat_normal_bottom_view)

        inputView?.setFilters(TextLimitUtils.getInputFilters(context, 2000, "已超过最大输入字数"))
        // The send button starts disabled and is re-enabled by the text watcher as soon as the
        // input is non-empty.
        sendButton?.isEnabled = false

        val configuration = resources.configuration
        // Recording the orientation here keeps the first keyboard callback from being taken as a
        // rotation.
        lastOrientation = configuration.orientation

        resetToolState()
    }

    private fun bindListeners() {
        // An empty input does nothing, whitespace-only input is cleared without sending, and any
        // other text is sent; the input is cleared right after the call without waiting for the
        // result, and a toast appears only when the callback code is null.
        sendButton?.setOnClickListener(View.OnClickListener {
            if (isInputEmpty) {
                return@OnClickListener
            }
            if (isInputBlank) {
                inputView?.setText("")
                return@OnClickListener
            }
            chatHost?.chatViewModel?.sendTextMsg(inputView?.getText().toString(), "") { code: Int? ->
                if (code == null) {
                    ToastUtils.show(AppContext.getContext(), StringRes._chat_send_failed)
                }
            }
            inputView?.setText("")
        })

        inputView?.apply {
            setOnClickListener { chatHost?.messageListCallback?.scrollToEnd() }
            setOnEditorActionListener(editorActionListener)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // Tracks emptiness, not blankness, so whitespace-only text enables the button
                    // and the click handler then clears it.
                    sendButton?.isEnabled = !this@MeetingChatBottomBar.isInputEmpty
                }

                override fun afterTextChanged(editable: Editable) {
                }
            })
            // When the input gains focus while the tool panel is open, the panel is hidden with
            // loading paused and resumed around the change.
            onFocusChangeListener = OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus && isToolsShown) {
                    pauseLoading()
                    hideToolPanel()
                    resumeLoading(true)
                }
            }
        }

        // The icon toggles between modes: it closes an open panel, otherwise hides the keyboard
        // and opens the panel with loading paused.
        toggleIcon?.setOnClickListener {
            if (isToolsShown) {
                hideToolPanel()
            } else {
                pauseLoading()
                hideKeyboard()
                showToolPanel()
                resumeLoading(true)
            }
        }

        // The listener is tied to the host's activity and released in resetPanels; it is non-null
        // right after this assignment.
        keyboardListener = KeyboardListener(chatHost?.chatActivity)
        keyboardListener!!.setCallback(object : KeyboardListener.Callback {
            override fun onKeyboardShown(height: Int) {
                val configuration = resources.configuration
                val orientation = configuration.orientation
                // After a rotation, for example from portrait to landscape, the first event only
                // stores the new orientation and leaves the flags and background alone; only
                // events in an unchanged orientation update isKeyboardOpen.
                if (lastOrientation == null || orientation != lastOrientation) {
                    Logger2.e(TAG, "configuration change pre:" + lastOrientation + ",now:" + orientation)
                    lastOrientation = orientation
                } else {
                    Logger2.e(TAG, "mIsKeyBoardOpen = true")
                    isKeyboardOpen = true
                    if (hostContext != null) {
                        setBackgroundColor(
                            ContextCompat.getColor(
                                hostContext!!,
                                ColorRes._chat_keyboard_background
                            )
                        )
                    }
                    toggleIcon?.setText(StringRes._chat_icon_more)
                }
            }

            override fun onKeyboardHidden(height: Int) {
                val configuration = resources.configuration
                val orientation = configuration.orientation
                if (lastOrientation == null || orientation != lastOrientation) {
                    Logger2.e(TAG, "configuration change pre:" + lastOrientation + ",now:" + orientation)
                    lastOrientation = orientation
                } else {
                    Logger2.e(TAG, "mIsKeyBoardOpen = false")
                    isKeyboardOpen = false
                    setBackground(null)
                }
            }
        })

        // Every layout change of the bar, such as the panel or keyboard changing its height, is
        // forwarded so the message list can adjust.
        addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int -> chatHost?.messageListCallback?.onLayoutChanged() }
    }

    /**
     * Inserts at the selection start; coerceAtLeast(0) turns a start of -1, as when there is no
     * selection, into an insert at the beginning.
     */
    fun insertText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        val cursorEnd = inputView?.getSelectionStart()
        inputView?.getText()?.insert(cursorEnd!!.coerceAtLeast(0), text)
    }

    /**
     * Whitespace and line breaks are stripped before the emptiness check, so "  \n " becomes ""
     * and is blank, while "a b" becomes "ab" and is not; a missing input view counts as blank.
     */
    val isInputBlank: Boolean
        get() {
            val input = inputView ?: return true
            val inputMsg = input.getText().toString()
            val space = Pattern.compile("\\s*|\t|\r|\n").matcher(inputMsg).replaceAll("")
            return TextUtils.isEmpty(space)
        }


    /**
     * Unlike isInputBlank, whitespace counts here, so " " is not empty.
     */
    private val isInputEmpty: Boolean
        get() {
            val input = inputView ?: return true
            val inputMsg = input.getText().toString()
            return TextUtils.isEmpty(inputMsg)
        }

    /**
     * Clears both flags and resets the tool views, but does not hide the soft input itself.
     */
    fun onKeyboardClosed() {
        isKeyboardOpen = false
        isToolsShown = false
        resetToolState()
    }

    /**
     * Hides the reference bar and the panel and resets the icon, but leaves isToolsShown
     * unchanged; only onKeyboardClosed clears it as well.
     */
    fun resetToolState() {
        referenceBar?.visibility = GONE
        toggleIcon?.setText(StringRes._chat_icon_more)
        toolPanel?.visibility = GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1000 is the request code of the media chooser
        if (requestCode == 1000 || ImagePicker.isPickerResult(
                requestCode,
                resultCode,
                data
            )
        ) {
            handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A touch counts as inside when its raw Y is at or below the bar's top edge in window
     * coordinates; the horizontal position is not checked.
     */
    override fun isTouchInside(event: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        getLocationInWindow(location)
        return event.rawY.toInt() >= location[1]
    }

    /**
     * Clears the panel items and releases the keyboard listener; after this, keyboard callbacks no
     * longer update isKeyboardOpen.
     */
    fun resetPanels() {
        toolPanel?.clearItems()
        keyboardListener?.release()
    }

    fun showKeyboard() {
        // Read before hiding the panel, which clears the flag
        val toolsShown = isToolsShown
        if (toolsShown) {
            pauseLoading()
            hideToolPanel()
        }
        inputView?.requestFocus()
        KeyboardUtils.showSoftInput(context, inputView)
        if (toolsShown) {
            resumeLoading(true)
        }
    }

    fun hideKeyboard() {
        inputView?.clearFocus()
        KeyboardUtils.hideSoftInput(context, inputView)
    }

    /**
     * Does not show the keyboard; callers that want it call showKeyboard or rely on focus.
     */
    fun hideToolPanel() {
        if (!isToolsShown) {
            return
        }
        isToolsShown = false
        toggleIcon?.setText(StringRes._chat_icon_more)
        toolPanel?.visibility = GONE
    }

    /**
     * Tools are reloaded from the host each time the panel opens, so changes made while it was
     * closed show up.
     */
    fun showToolPanel() {
        if (isToolsShown) {
            return
        }
        toggleIcon?.setText(StringRes._chat_icon_keyboard)
        isToolsShown = true
        toolPanel?.reloadTools(chatHost)
        toolPanel?.visibility = VISIBLE
    }

    /**
     * Rejects a null message or one whose id is zero or negative, and a session that is not
     * interactive, logging the reason in each case.
     */
    fun replyMsg(parentMsg: ChatMessage?) {
        if (parentMsg == null || parentMsg!!.msgId <= 0) {
            val msgId = if (parentMsg == null) null else parentMsg!!.msgId
            Logger2.e(TAG, "replyMsg parentMsg is null or msgId is less than 0，msgId = " + msgId)
            return
        }

        if (!(chatHost?.chatViewModel?.isSessionInteractive() == true)) {
            Logger2.e(TAG, "replyMsg parentMsg isSessionInteractive == false")
            return
        }

        // The keyboard is opened only when it is not already open, then the read cursor is set to
        // the parent id, which the cursor observer relies on to keep the reply bar.
        if (!isKeyboardOpen) {
            showKeyboard()
        }
        chatHost?.chatViewModel?.setReadCursorId(parentMsg.msgId)
        showReplyBar(parentMsg)
    }

    /**
     * The reply runs on the view's message queue after the delay, so all checks in replyMsg happen
     * at that later time.
     */
    override fun replyDelayed(parentMsg: ChatMessage?, delay: Long) {
        postDelayed({ replyMsg(parentMsg) }, delay)
    }

    /**
     * For request code 1000 the send flag comes from the result intent's extra, otherwise from
     * ImagePicker, and nothing is sent unless it is true.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var isSend = false
        isSend = if (requestCode == 1000) {
            data?.getBooleanExtra("isSend", false) ?: false
        } else {
            ImagePicker.isSend()
        }
        if (isSend) {
            handleSelection(requestCode, data)
        }
    }

    /**
     * Both branches scroll the list to the end once and then send each selected image in order;
     * the chooser branch reads media and the original flag from the intent, the picker branch
     * reads paths and the flag from ImagePicker and skips empty paths.
     */
    protected fun handleSelection(requestCode: Int, data: Intent?) {
        if (requestCode == 1000) {
            val photoList =
                data?.getParcelableArrayListExtra<PickedMedia>("check_list")
            val isOriginPhoto = data?.getBooleanExtra("original", false) ?: false
            if (photoList != null) {
                chatHost?.messageListCallback?.scrollToEnd()
                for (picked in photoList) {
                    val uri = Uri.parse(picked.path) ?: continue
                    chatHost?.chatViewModel?.sendImage(uri, isOriginPhoto, false)
                }
            }
        } else {
            val result = ImagePicker.getSelectedPaths()
            val isOriginPhoto = ImagePicker.isOriginal()
            if (result != null) {
                chatHost?.messageListCallback?.scrollToEnd()
                for (path in result) {
                    if (TextUtils.isEmpty(path)) {
                        Logger2.e("ChatBottomView", "sendImg path is empty")
                        continue
                    }
                    val uri = Uri.parse(path)
                    chatHost?.chatViewModel?.sendImage(uri, isOriginPhoto, false)
                }
            }
        }
    }

    /**
     * The close listener is set again on every call, and closing clears the read cursor, whose
     * observer then hides the bar.
     */
    private fun showReplyBar(msg: ChatMessage?) {
        if (msg == null) {
            return
        }

        if (referenceBar != null) {
            referenceBar?.visibility = VISIBLE
            referenceBar?.setMCloseListener(object : ReferenceBarView.CloseListener {
                override fun onClose() {
                    chatHost?.chatViewModel?.clearReadCursor()
                }
            })
            referenceBar?.bindMessage(msg)
        }
    }

    /**
     * Landscape gives the input a fixed height from a dimension resource, and any other
     * orientation or a null config reverts to wrap content; setLayoutParams is needed so the new
     * height takes effect.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        val layoutParams = inputView?.getLayoutParams()
        if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (layoutParams != null) {
                layoutParams.height =
                    AppContext.getResources().getDimensionPixelSize(DimenRes._chat_input_height_landscape)
            }
        } else {
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        inputView?.setLayoutParams(layoutParams)
    }

    /**
     * Inserts the message text at the cursor in an interactive session, opens the keyboard if
     * needed, and when the message has a parent it also sets the read cursor and shows the reply
     * bar, as replyMsg does.
     */
    override fun onInsertMessage(chatMessage: ChatMessage?) {
        if (chatMessage == null) {
            return
        }

        if (!(chatHost?.chatViewModel?.isSessionInteractive() == true)) {
            return
        }

        insertText(chatMessage.text)

        if (!isKeyboardOpen) {
            showKeyboard()
        }

        val parentMsg = chatMessage.parentMessage
        if (chatMessage.hasParentMessage() && parentMsg != null) {
            chatHost?.chatViewModel?.setReadCursorId(parentMsg.msgId)
            showReplyBar(parentMsg)
        }
    }

    private fun pauseLoading() {
        chatHost?.messageLoader?.pause()
    }

    /**
     * The flag is passed straight to the loader, and every caller in this class passes true.
     */
    private fun resumeLoading(sync: Boolean) {
        chatHost?.messageLoader?.resume(sync)
    }

    companion object {
        private const val TAG = "ChatBottomBar"
    }
}
