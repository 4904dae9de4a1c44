package com.lanvilio.meeting.ui

/** Makes the parts of the meeting tab's screen and hands them out. */
class UiManager {
    private var topBarUI: TopBarUI? = null
    private var ytmsUI: YtmsUI? = null
    private var listUI: ListUI? = null

    fun init() {
        topBarUI = TopBarUI()
        ytmsUI = YtmsUI()
        listUI = ListUI()
    }

    fun getUiList(): List<BaseMeetingUI> = listOfNotNull(topBarUI, ytmsUI, listUI)

    fun getTopBarUI(): TopBarUI? = topBarUI

    fun getYtmsUI(): YtmsUI? = ytmsUI

    fun getListUI(): ListUI? = listUI
}
