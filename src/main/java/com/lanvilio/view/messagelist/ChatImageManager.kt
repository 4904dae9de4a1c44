package com.lanvilio.view.messagelist

import android.widget.ImageView

/** The pictures the chat's rows show; their images are let go with the list. */
class ChatImageManager {
    private val views = mutableListOf<ImageView>()

    fun add(view: ImageView) {
        views.add(view)
    }

    fun release() {
        views.forEach { it.setImageDrawable(null) }
        views.clear()
    }
}
