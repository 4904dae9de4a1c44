/*
 * Shows a quoted message inside a meeting chat message: a title, then either text, a file line, or
 * a 36dp image thumbnail with its text. bindData stores the message, wires click, long click and
 * span click listeners on both the container and the text view, and then calls refresh. refresh
 * parses the quote and picks which of the text, file and image views are visible. Tapping the
 * thumbnail opens MeetingImagePreviewActivity for the quoted image.
 */
package com.lanvilio.call.chat.part.main.messagelist.component.reference

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import chat.ChatMessage
import com.lanvilio.base.utils.DensityUtils
import com.lanvilio.base.view.textview.MiddleEllipseTextView
import com.lanvilio.base.view.textview.YLEmojiTextView
import com.lanvilio.call.chat.imagepreview.MeetingImagePreviewActivity
import com.lanvilio.utils.MessageUtils
import com.lanvilio.view.image.IMessageImageView
import filerender.FileRenderer
import logging.Logger2
import reference.BaseReferenceView
import reference.ReferenceUtil
import res.IdRes
import res.LayoutRes
import res.StringRes
import title.TitleFormatter

/**
 * 引用消息View. 用于展示消息时展示
 * 包含文件消息显示
 */
class MeetingChatReferenceView : BaseReferenceView {
    private var titleView: TextView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Initialize Views
     */
    override fun initView(context: Context) {
        inflate(context, LayoutRes.layout_multi_chat_reference_view, this)
        mReferenceTV = findViewById<YLEmojiTextView>(IdRes.tv_reference_text)
        mReferenceFileTV = findViewById<MiddleEllipseTextView>(IdRes.iv_fileInfo)
        mReferenceIV = findViewById<IMessageImageView?>(IdRes.iv_reference)
        titleView = findViewById<TextView>(IdRes.tv_reference_title)

        // The file and image views start hidden and are shown by refresh only for matching message
        // types.
        mReferenceFileTV?.visibility = GONE
        mReferenceIV?.visibility = GONE
        mWidth = DensityUtils.dp2px(context, 36f)
        mHeight = DensityUtils.dp2px(context, 36f)
    }

    /**
     * 使用消息数据设置View
     * @param data
     */
    override fun bindData(data: ChatMessage?) {
        // A null message leaves the previously bound data and listeners in place.
        if (data == null) {
            Logger2.debug(
                "ChatReferenceView",
                "data is null"
            )
            return
        }

        mData = data
        setOnClickListener(mReferenceClickListener)
        setOnLongClickListener(mLongClickListener)

        // The text view gets the same listeners as the container, so taps and long presses on the
        // text reach the same handlers.
        mReferenceTV?.apply {
            setAiteClickableWithEllipsis(true)
            setOnClickListener(mReferenceClickListener)
            setSpanClickListener(mSpanClickListener)
            setOnLongClickListener(mLongClickListener)
        }

        refresh()
    }

    /**
     * Refresh UI
     */
    override fun refresh() {
        titleView?.text = TitleFormatter.format(mData)

        // 解析引用内容
        val referenceData = ReferenceUtil.parse(mData)
        if (!referenceData.isMedia()) {
            // 非媒体消息
            mReferenceIV?.visibility = GONE
            // Type 0 is passed only so that showContentByType takes its text branch.
            showContent(0, referenceData.displayText())

        } else {
            // Type 3 is treated as an image, and the thumbnail is bound to the message's image
            // info. getContent returns an empty string for this type, so the text view below is
            // shown empty.
            val isImage = mData != null && mData?.getMsgType() == 3

            if (isImage) {
                mReferenceIV?.visibility = VISIBLE
                mReferenceIV?.apply {
                    setImageSize(mWidth, mHeight)
                    scaleType = ImageView.ScaleType.MATRIX
                    showHead = true
                    isSendSuccess = true
                    progressClick = mReferenceClickListener

                    onImageClickListener = {
                        openImagePreview(this)
                    }
                    longClick = mLongClickListener
                    bind(mData?.getImageInfo())
                }
                showContent(mData?.getMsgType(), getContent())
            } else {
                mReferenceIV?.visibility = GONE
                showContent(mData?.getMsgType(), getContent())
            }
        }
    }

    /**
     * 打开大图预览
     */
    private fun openImagePreview(imageView: IMessageImageView) {
        val topic: Long? = mData?.getMsgSeq()
        // The preview sequence is built from the base sequence and this message's sequence, or
        // left empty when the message has none.
        val seq = if (topic != null) MessageUtils.formatSeq(mBaseMsgSeq, topic) else ""
        MeetingImagePreviewActivity.ImagePreviewFragmentArgs(
            imageView.context,
            mData?.getImageInfo(),
            1,
            false,
            true,
            false,
            true,
            seq,
            mImageRectListener,
            mData?.getMsgType() ?: 3
        ).show(imageView.imageView)
    }

    private fun showContent(type: Int?, content: String) {
        showContentByType(type, content, 0);
    }

    override fun showContentByType(type: Int?, content: String, code: Int) {
        // Any type other than 5, including null, shows the text view and hides the file view. Type
        // 5 does the opposite and renders the file name with the content.
        if (type == null || type != 5) {
            // 文本消息
            mReferenceFileTV?.visibility = GONE
            mReferenceTV?.apply {
                visibility = VISIBLE
                text = content
            }

        } else {
            // 文件消息
            mReferenceTV?.visibility = GONE
            mReferenceFileTV?.apply {
                visibility = VISIBLE
                FileRenderer.render(
                    this,
                    mData?.getFileName(),
                    content
                )
            }
        }
    }

    /**
     * Get the content according to msg type.
     * @return
     */
    override fun getContent(): String {
        // Type 1 yields the text content; type 5 yields the file prefix string followed by
        // ReferenceUtil's formatted message; every other type yields an empty string.
        var content = StringBuilder()
        when (mData?.getMsgType()) {
            1 -> {
                content.append(mData?.getTextContent())
            }

            5 -> {
                content.append(getContext()?.getString(StringRes.reference_file_prefix))
                content.append(ReferenceUtil.formatMessage(mData))
            }
        }
        return content.toString()
    }

    companion object
}
