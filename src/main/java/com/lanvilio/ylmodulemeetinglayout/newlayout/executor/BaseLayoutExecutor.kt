/*
 * Gives every meeting layout executor a shared base: log helpers tagged with the executor's mode
 * name, empty lifecycle hooks for subclasses to override, and a filter gate. filter hands the
 * request to the subclass's executeFilter, except on a hardware device with a single display,
 * where it returns a blank response instead. Subclasses supply getMode and executeFilter.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.executor

import com.lanvilio.utils.DeviceUtils
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import layoutcore.LayoutExecutor
import fj.LayoutMode
import logging.Logger2
import component.ComponentProvider

abstract class BaseLayoutExecutor(val layoutManager: MeetingLayoutManager) : LayoutExecutor<MeetingLayoutRequester, MeetingLayoutResponse> {

    val layoutComponent = ComponentProvider.getInstance().getLayoutComponent()

    private fun tag() = "MeetingLayoutManager_${getMode().name()}"

    fun eLog(methodStr: String, param: String) {
        Logger2.error(tag(), methodStr, param)
    }

    fun dLog(methodStr: String, msg: String? = null) {
        // Without a message the plain debug call is used; the info helper below follows the same
        // split.
        if (msg == null) {
            Logger2.debug(tag(), methodStr)
        } else {
            Logger2.debugMsg(tag(), methodStr, msg)
        }
    }

    fun iLog(methodStr: String, msg: String? = null) {
        if (msg == null) {
            Logger2.info(tag(), methodStr)
        } else {
            Logger2.infoMsg(tag(), methodStr, msg)
        }
    }

    override fun resume() {}

    abstract fun executeFilter(requester: MeetingLayoutRequester): MeetingLayoutResponse

    override fun reset() {}

    override fun release() {}

    override fun pause() {}

    abstract override fun getMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse>

    /**
     * Non-hardware devices always reach executeFilter; hardware devices reach it only when
     * DeviceUtils reports several displays.
     */
    override fun filter(req: MeetingLayoutRequester): MeetingLayoutResponse {
        if (DeviceUtils.isHardwareDevice()) {
            if (!DeviceUtils.isMultiDisplay()) {
                return MeetingLayoutResponse()
            }
        }
        return executeFilter(req)
    }

    companion object {
        /**
         * Fragments for building log lines in subclasses.
         */
        const val STR_END = "; "
        const val STR_TYPE = ", type:"
        const val STR_SHARE_ID = ", shareId:"
        const val STR_USER_ID = ", userId:"
        const val STR_USER_NAME = " -> userName:"
        const val STR_VIDEO_ID = ", videoId:"
        const val STR_ACCOUNT_NAME = " -> accountName:"
        const val STR_RULE = ", rule:"
    }


}
