/*
 * Shows a file message in the meeting chat as a horizontal overview. It fills the base file view's
 * icon, name, size, failure icon and progress fields from its own layout, and redraws them
 * whenever a file is bound.
 */
package com.lanvilio.call.chat.part.main.messagelist.component.file

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import chat.ChatFileEntity
import com.lanvilio.view.file.BaseFileView
import res.IdRes
import res.LayoutRes

/**
 * 会议聊天里显示的文件消息view
 */
class MeetingFileOverView constructor(context: Context?, attrs: AttributeSet?) :
    BaseFileView(context, attrs) {

    init {
        initView(context)
    }

    override fun initView(context: Context?) {
        LayoutInflater.from(context).inflate(LayoutRes.item_msg_file_overview_horizontal, this, true)
        mFileIcon = findViewById(IdRes.iv_file_icon)
        mFileName = findViewById(IdRes.tv_file_name)
        mFileSize = findViewById(IdRes.tv_file_size)
        mFailIcon = findViewById(IdRes.iv_send_fail)
        mProgress = findViewById(IdRes.msg_file_progress)
    }

    fun bindFile(file: ChatFileEntity, sendFail: Boolean) {
        mFile = file
        mSendFail = sendFail
        setOnClickListener(mClickListener)
        setOnLongClickListener(mLongClickListener)
        // This redraws from mFile and mSendFail, so it must run after both are assigned.
        refreshView()
    }
}
