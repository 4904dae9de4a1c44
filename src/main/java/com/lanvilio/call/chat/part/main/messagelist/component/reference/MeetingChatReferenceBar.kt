/*
 * Shows the message being quoted above the meeting chat input: a title from TitleFormatter and a
 * single content text, with no image. The close button forwards to mCloseListener, and refresh
 * redraws both views from mParentMsg.
 */
package com.lanvilio.call.chat.part.main.messagelist.component.reference

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import filerender.FileRenderer
import reference.BaseReferenceBar
import reference.ReferenceUtil
import res.IdRes
import res.LayoutRes
import title.TitleFormatter

/**
 * 会中聊天引用消息栏，不展示图片。
 */
class MeetingChatReferenceBar : BaseReferenceBar {
    private var titleView: TextView? = null

    /**
     * Delegates with a zero default style.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun initView(context: Context?) {
        inflate(context, LayoutRes.layout_multi_chat_reference, this)
        mContext = context
        titleView = findViewById(IdRes.tv_reference_title)
        mReferenceTV = findViewById(IdRes.tv_reference_content)
        mCloseLL = findViewById(IdRes.rl_close)
        mCloseLL?.setOnClickListener {
            mCloseListener?.onClose()
        }
    }

    override fun refresh() {
        val referenceModel = ReferenceUtil.parse(mParentMsg)
        titleView?.text = TitleFormatter.format(mParentMsg)

        // Non-media quotes use the parsed display text, cut at the end when it is too long.
        if (!referenceModel.isMedia()) {
            // 非媒体消息
            mReferenceTV?.setTextWithEllipsize(
                referenceModel.displayText(),
                TextUtils.TruncateAt.END
            )

        } else {
            // For media quotes, the text comes from getContent. Type 5 is drawn as a file name
            // with that content through FileRenderer; other media types show plain text and never
            // a picture.
            val content: String = getContent()

            // 文件消息
            if (mParentMsg?.getMsgType() == 5) {

                FileRenderer.render(
                    mReferenceTV,
                    mParentMsg?.getFileName(),
                    content
                )

            } else {
                // 其他媒体消息显示文本
                mReferenceTV?.setTextWithEllipsize(content, TextUtils.TruncateAt.END)
            }
        }
    }
}
