package com.lanvilio.ylmodulemeetinglayout.render.manager

import java.util.concurrent.CopyOnWriteArrayList

/** One display's paging: the page its pager shows, how many pages there are, and who is told of a change. */
class PageWrapper {
    val listeners = CopyOnWriteArrayList<ViewPagerPageManager.PageChangeListener>()
    var currentPage = 0
        private set
    var totalPage = 0
        private set

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    fun setTotalPage(total: Int) {
        totalPage = total
    }
}
