/*
 * Renders one meeting chat message row: the sender's avatar and name, an optional quoted parent
 * message, and bubble widths that fit the screen orientation. It reads its message from the base
 * holder and hands navigation, menus and lookups to the MessageListLogic in `logic`. That field
 * may be null, so every action checks it first. refreshView runs the base refresh and then
 * adjustLayoutWidth, and attach wires the long-press menu onto the bubble. showReference connects
 * the quoted block to this holder's reference, span and long-press listeners, so a link tapped
 * inside a quote comes back to onUrlSpanClick and opens as a mini app.
 */
package com.lanvilio.call.chat.part.main.messagelist.viewholder

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.lanvilio.base.utils.BrowserUtils
import com.lanvilio.base.utils.DisplayUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.textview.SpanClickListener
import com.lanvilio.call.chat.part.main.messagelist.logic.MessageListLogic
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.utils.ImageRectUtils
import com.lanvilio.utils.ListUtils
import com.lanvilio.ylweb.IWorkBenchUIRouter
import tag.MessageTag
import chatitem.ChatItemView
import msgholder.BaseMsgViewHolder
import app.AppContext
import logging.Logger2
import math.MathUtils
import avatar.AvatarUtils
import chat.ChatMessage
import session.ChatSessionManager
import res.ColorRes
import res.DimenRes
import res.StringRes
import login.LoginManager
import routing.RouterHelper

/**
 * Implements SpanClickListener so that link, text and custom-event taps inside a quoted message
 * are delivered back to this holder.
 */
class MeetingChatMsgViewHolder(view: ChatItemView) : BaseMsgViewHolder(view), SpanClickListener {

    /**
     * Assigned after construction; while it is null, clicks only log or return, and the avatar
     * fallback uses MeetingEndpointType.INVALID.
     */
    var logic: MessageListLogic? = null
    /**
     * A single instance is reused on every bind and handed to the reference view in showReference.
     */
    val referenceClickListener: View.OnClickListener = ReferenceClickListener()


    /**
     * Acts only when the current message has isRevoked set and carries a parent message; otherwise
     * the tap does nothing.
     */
    private inner class ReferenceClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Drops repeated taps that arrive too close together, so one tap cannot trigger two
            // jumps.
            if (BrowserUtils.isFastClick()) {
                return
            }
            if (logic?.activity == null) {
                Logger2.e(TAG, "getReferenceClickListener activity is null")
                return
            }

            val curMsg = message
            val parentMessage = curMsg?.parentMsg
            if (null != curMsg && curMsg.isRevoked && null != parentMessage) {
                // If ListUtils.isValid rejects the parent, a toast is shown and no jump happens.
                val isExist = ListUtils.isValid(parentMessage)
                if (!isExist) {
                    ToastUtils.show(AppContext.getContext(), StringRes.Q0)
                } else {
                    val earliestVisibleMsgId = logic?.viewModel?.sessionInfo?.value?.earliestMsgId
                    val parentMsgId = parentMessage.msgId
                    Logger2.e(
                        TAG,
                        "earliestVisibleMsgId = $earliestVisibleMsgId，parentMsgId = $parentMsgId"
                    )
                    // Jumps only when the parent id is not older than the earliest id held in the
                    // session info. With earliest 120, parent 130 scrolls through
                    // onReferenceClick, while parent 110, or a null earliest id, shows a toast
                    // instead.
                    if (earliestVisibleMsgId != null && parentMsgId >= earliestVisibleMsgId) {
                        // Both seq values may be null and are passed on unchanged.
                        val parentMsgSeq = message?.parentMsg?.msgSeq
                        val parentReplySeq = message?.parentMsg?.replySeq
                        logic?.onReferenceClick(parentMsgSeq, parentReplySeq)
                    } else {
                        ToastUtils.show(AppContext.getContext(), StringRes.S0)
                    }
                }
            }
        }
    }
    
    override fun showHead() {

        Logger2.e(TAG, "showHead---mData?.senderType:" + message?.senderType + ",mData?.sender:" + message?.senderInfo + ",mData?.senderName:" + message?.senderName + ",mData?.senderId:" + message?.senderId)

        // Enterprise logins choose the avatar by senderType; other logins choose it by which
        // sender id is present.
        if (LoginManager.get().isEnterprise) {
            when (message?.senderType) {
                0 -> {
                    // senderType 0 with senderInfo.type 0 draws a mobile endpoint avatar. Any
                    // other senderType-0 message builds user info through ChatMessage.of and
                    // replaces its display name with a non-empty senderName.
                    if (message?.senderInfo != null && message?.senderInfo?.type == 0) {
                        headView?.let {
                            AvatarUtils.showAvatar(
                                it,
                                message?.senderId,
                                message?.senderName,
                                MeetingEndpointType.MOBILE
                            )
                        }
                    } else {
                        val userInfo = message?.let { ChatMessage.of(it) }?.senderInfo
                        if (!TextUtils.isEmpty(message?.senderName) && userInfo != null) {
                            userInfo.displayName = message?.senderName
                        }
                        headView?.setUri(userInfo)
                    }
                }

                1 -> {
                    headView?.let {
                        AvatarUtils.showAvatar(
                            it,
                            message?.senderId,
                            message?.senderName,
                            MeetingEndpointType.MOBILE
                        )
                    }
                }

                else -> {

                }
            }
        } else {
            // Nulls become "" and 0 so the checks below form a fallback order: senderId first,
            // then a member looked up by senderUserId, then the name with the session member's
            // endpoint type.
            val senderId: String = message?.senderId ?: ""
            val senderName: String = message?.senderName ?: ""
            val senderUserId: Int = message?.senderUserId ?: 0

            if (!TextUtils.isEmpty(senderId)) {
                AvatarUtils.showAvatarByName(headView, null, senderId, senderName)
            } else {
                if (senderUserId != 0) {
                    val member: MeetingMember? =
                        ChatSessionManager.get().memberManager.findMember(senderUserId)
                    AvatarUtils.showMemberAvatar(headView, member)
                } else {
                    AvatarUtils.showAvatar(
                        headView, "", message?.senderName,
                        logic?.viewModel?.sessionInfo?.value?.sessionMember?.endpointType
                            ?: MeetingEndpointType.INVALID
                    )
                }
            }

        }

        // The click listener is set again on every showHead call and replaces the previous one.
        headView?.setOnClickListener {
            // Without logic, the defaults count as not interactive and locked, so a tap on the
            // head does nothing.
            val interactive = logic?.isInteractive()?:false
            val locked  = logic?.isLocked()?:true
            if(!isRecalled && interactive && !locked){
                message?.let { message->
                    var userId = message.senderUserId
                    // A senderUserId of 0 means there is no numeric id, so one is resolved
                    // asynchronously from senderId and then passed to onClickHead.
                    if (userId == 0) {
                        val clickUserId = message.senderId
                        clickUserId?.let { it ->
                            logic?.viewModel?.getUserIdBySubjectId(it,next = {
                                onClickHead(it)
                            })
                        }
                    }else{
                        onClickHead(userId)
                    }
                }

            }

        }
    }

    override fun showName() {

        // Recalled messages show a fixed string in place of any sender data.
        if (isRecalled) {
            name?.text = AppContext.getString(StringRes.e6)
            return
        }

        val senderName = message?.senderName
        if (!TextUtils.isEmpty(senderName)) {
            name?.text = senderName
        } else {
            // The senderId is shown first; senderType 1 then replaces it with the numeric
            // senderUserId as text.
            name?.text = message?.senderId
            when (message?.senderType) {
                0 -> {
                    name?.text = message?.senderId
                }

                1 -> {
                    name?.text = message?.senderUserId.toString()
                }

                else -> {

                }
            }
        }

    }

    override fun showReference() {

        // The quote block is shown only for an isRevoked message that has a parent. Otherwise it
        // is hidden and its tag cleared, so a recycled row keeps no stale MessageTag.
        if (message?.isRevoked == true && null != message?.parentMsg) {
            reference?.let {

                /*引用消息*/
                message?.parentMsg?.let { parentMsg ->
                    val messageTag = MessageTag()
                    // The parent's seq and key are stored on the reference view as a MessageTag.
                    messageTag.setMsgSeq(parentMsg.msgSeq)
                    messageTag.setMsgKey(parentMsg.msgKey)
                    it.tag = messageTag
                }

                message?.let { messageItem ->  it.setMBaseMsgSeq(messageItem.msgSeq) }

                it.setMReferenceClickListener(referenceClickListener)

                // 引用消息-气泡内部图片点击
                it.setMImageRectListener { ImageRectUtils.getRectMap(logic?.msgRecyclerView) }
                // 引用消息-气泡内部链接点击/视频点击
                it.setMSpanClickListener(this)
                //引用消息-气泡内部点击
                it.setMLongClickListener(getLongClickListener())

                // The view is made visible before the parent message is bound into it.
                it.visibility = View.VISIBLE
                it.bind(message?.parentMsg)
            }

        } else {
            reference?.visibility = View.GONE
            reference?.tag = null
        }
    }

    fun onClickHead(clickUserId : Int?) {
        // Only positive ids navigate; null, zero or negative ids log and show a toast.
        if (clickUserId != null && clickUserId > 0) {
            logic?.viewModel?.checkWebinarAudience(clickUserId, next = {
                if(it != true){
                    Logger2.e(TAG, "head user is $clickUserId")
                    logic?.jumpToUser(clickUserId)
                }
            })
            return
        }
        Logger2.e(TAG, "userId is null")
        ToastUtils.show(context, StringRes.O0)
    }

    fun onLongClickMsg() : Boolean {
        if (logic?.activity == null) {
            Logger2.e(TAG, "getLongClickListener getActivity is null")
            return false
        }
        logic?.showLongClickMenu(message, bubbleView, anchorView, rootLayout)

        // Returning true consumes the long press so no further click handling runs; it returns
        // false when there is no activity.
        return true
    }

    fun getLongClickListener(): View.OnLongClickListener {
        // Each call builds a new listener that wraps onLongClickMsg.
        return View.OnLongClickListener { onLongClickMsg() }
    }

    /** The row joins the list: a long press on the message opens its menu. */
    override fun attach() {
        super.attach()
        bubbleView?.setOnLongClickListener(getLongClickListener())
    }

    /**
     * 不同横竖屏，布局宽度自适应
     */
    fun adjustLayoutWidth() {
        val isLandscape =
            context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Landscape starts from a fixed dimension, while portrait starts from the full screen
        // width.
        var baseWidth = if (isLandscape) {
            AppContext.getResources().getDimensionPixelSize(DimenRes.g)
        } else {
            DisplayUtils.getScreenSize(context).x
        }
        val horizontalMargin =
            AppContext.getResources().getDimensionPixelSize(DimenRes.h)
        val backgroundOffset =
            AppContext.getResources().getDimensionPixelSize(DimenRes.j)
        val styleMaxWidth =
            AppContext.getResources().getDimensionPixelSize(DimenRes.i)
        baseWidth -= horizontalMargin
        // Example: with a 1080 px screen, 40 px margin and 20 px offset, baseWidth becomes 1040
        // and limit receives 1020 and the style maximum.
        val maxWidth = MathUtils.limit(baseWidth - backgroundOffset, styleMaxWidth)
        setMaxWidth(maxWidth)

        // 可能会被撤回这时候需要调整宽度
        baseWidth =
            if (!isRecalled) mMaxWidth else MathUtils.limit(baseWidth, styleMaxWidth + backgroundOffset)

        // baseWidth now holds mMaxWidth for normal rows. For recalled rows it holds the
        // margin-reduced width limited against the style maximum plus the offset, and that value
        // is applied to the content root.
        var params = contentRootView?.layoutParams as RelativeLayout.LayoutParams
        params.width = baseWidth
        contentRootView?.layoutParams = params

        // 参考消息
        var lp = reference?.layoutParams as LinearLayout.LayoutParams
        // The quote and recommend views both take mMaxWidth, whether or not the message is
        // recalled.
        lp.width = mMaxWidth
        reference?.layoutParams = lp

        var recommendParams = recommend?.layoutParams as RelativeLayout.LayoutParams
        recommendParams.width = mMaxWidth
        recommend?.layoutParams = recommendParams

    }

    override fun onTextSpanClick(clickItem: String?) {

    }

    override fun onUrlSpanClick(url: String?) {
        // A null or empty URL logs and returns. Otherwise the trimmed URL opens as a mini app, but
        // only when both the router and the activity are present.
        if (TextUtils.isEmpty(url)) {
            Logger2.e(TAG, "click url is isEmpty")
            return
        }
        val router =
            RouterHelper.find("/yworkbenchui/router") as IWorkBenchUIRouter?
        val activity = logic?.activity
        if (activity != null && router != null) {
            router.startMiniApp(
                activity,
                "",
                url.toString().trim())
        }
    }

    override fun onCustomEvent(type: String?, action: String?) {

    }

    override fun getLayoutId(): Int {
        return ColorRes.U
    }

    override fun isSystemMessage(message: ChatMessage?): Boolean {
        // A message with no senderId and senderUserId 0 counts as a system message. A null message
        // gives false, because null is not equal to 0.
        return message?.senderId == null && message?.senderUserId == 0
    }

    override fun onDetach() {

    }

    override fun onRecycle() {

    }

    override fun onItemAction(position: Int, extra: ChatMessage?) {
        // Row actions are forwarded with their position to logic, and are dropped when logic is
        // null.
        logic?.handleAction(position, extra)
    }

    override fun refreshView(model: ChatMessage?, position: Int) {
        super.refreshView(model, position)
        Logger2.e(TAG, "refreshView")
        // Widths are recomputed on every refresh, so orientation and recall state are applied
        // again to recycled rows.
        adjustLayoutWidth()
    }
}
