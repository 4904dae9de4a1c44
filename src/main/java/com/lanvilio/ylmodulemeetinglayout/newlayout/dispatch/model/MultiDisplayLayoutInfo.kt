package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

import pageinfo.PendingPageInfo
import pagestyle.LayoutPageStyleWrapper

/**
 * Page-info type whose default page wrapper is a new, empty LayoutPageStyleWrapper on every call.
 * copyData fills it from another PendingPageInfo by copying each page into a fresh wrapper. Copied
 * pages are appended without clearing, so calling copyData twice keeps both sets of pages.
 */
class MultiDisplayLayoutInfo : PendingPageInfo() {
    override fun getDefaultPageWrapper(): LayoutPageStyleWrapper {
        return LayoutPageStyleWrapper()
    }

    fun copyData(data: PendingPageInfo) {
        descrition = data.descrition
        data.pages.forEach { page ->
            LayoutPageStyleWrapper().let {
                it.copyFrom(page)
                pages.add(it)
            }
        }
        currentPage = LayoutPageStyleWrapper().apply {
            copyFrom(data.currentPage)
        }
        hasShare = data.hasShare
    }
}
