package com.lanvilio.ylmodulemeetinglayout.subscribe

import render.RenderCommitInfo
import videosubscribe.SubscribeInfo

/**
 * Turns laid-out windows into subscription requests: a window's height picks the resolution level
 * (the smallest of 180, 360, 720 and 1080 that covers it), and windows of 360 pixels or more ask for
 * 30 frames a second, smaller ones for 15.
 */
object SubscribeCalculator {
    private val LEVELS = intArrayOf(180, 360, 720, 1080)

    /**
     * Local windows and windows whose source may not be subscribed are left out. Shares (VP9)
     * go to the second list, members' cameras to the first.
     */
    fun split(
        renderCommitInfoList: List<RenderCommitInfo>,
        resolutionModel: ResolutionModel
    ): Pair<MutableList<SubscribeInfo>, MutableList<SubscribeInfo>> {
        val remote = mutableListOf<SubscribeInfo>()
        val share = mutableListOf<SubscribeInfo>()
        for (info in renderCommitInfoList) {
            if (info.isLocalVideo || !info.canSubscribe) {
                continue
            }
            val level = LEVELS.firstOrNull { it >= info.height } ?: LEVELS.last()
            val frameRate = if (info.height >= 360) 30 else 15
            val request = SubscribeInfo(info.id, level, frameRate, info.width, info.height)
            if (info.isVp9) share.add(request) else remote.add(request)
        }
        return Pair(remote, share)
    }
}
