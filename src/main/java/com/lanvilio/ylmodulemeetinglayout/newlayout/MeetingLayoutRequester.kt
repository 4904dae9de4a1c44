/*
 * Carries a layout request: an intent code, the page styles it targets per display, the executor
 * to run it and a memory of page styles keyed by Boolean. createResponse turns it into a response
 * bound to the same executor.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout

import layoutcore.LayoutExecutor
import layoutfilter.LayoutFilterAware
import layoutcore.LayoutPageStyle

/**
 * All properties are var, so the intent, pages and executor can be changed after construction and
 * before createResponse.
 */
class MeetingLayoutRequester(
    var layoutIntent: Int,
    var intentPage: Map<Int, LayoutPageStyle>,
    var executor: LayoutExecutor<MeetingLayoutRequester, MeetingLayoutResponse>,
    var layoutMemory: Map<Boolean, Map<Int, LayoutPageStyle>>
) : LayoutFilterAware {

    /**
     * Intent codes run from 0 to 15 with no duplicates and travel as plain Ints in layoutIntent.
     */
    companion object {
        /**
         *刷新布局
         */
        const val INTENT_REFRESH = 0
        /**
         *会议共享
         */
        const val INTENT_NEW_SHARE = 1
        /**
         *切换布局页面
         */
        const val INTENT_LAYOUT_CHANGED = 2
        /**
         *恢复布局
         */
        const val INTENT_RESTORE_LAYOUT_AND_PAGE_STYLE = 3
        /**
         *演讲者翻页
         */
        const val INTENT_SPEAKER_TURN_PAGE = 4
        /**
         *单画面轮询
         */
        const val INTENT_CUSTOM_POLL = 5
        /**
         *选择选择画面布局
         */
        const val INTENT_CHOOSE_MEMBER = 6
        /**
         *取消选择画面布局
         */
        const val INTENT_CANCEL_CHOOSE_MEMBER = 7
        /**
         *发言焦点变更
         */
        const val INTENT_NEW_FOCUS = 8
        /**
         *点名启动
         */
        const val INTENT_ROLL_CALL_LAYOUT_START = 9
        /**
         *点名停止
         */
        const val INTENT_ROLL_CALL_LAYOUT_STOP = 10
        /**
         *音频激励
         */
        const val INTENT_AUDIO_INCENTIVE = 11
        /**
         *相册更新
         */
        const val INTENT_GALLERY_CHANGE = 12
        /**
         *画中画更新
         */
        const val INTENT_FACE_PIP_CHANGE = 13
        /**
         *主画面更新
         */
        const val INTENT_MAIN_CAMERA_CHANGE = 14

        /**
         *会议连接完成
         */
        const val INTENT_MEETING_CONNECTED = 15

        /**
         * True only for codes 2, 3, 9 and 10; for example INTENT_REFRESH (0) or INTENT_NEW_FOCUS
         * (8) returns false.
         */
        fun isLayoutStateIntent(intent: Int): Boolean {
            return intent == INTENT_LAYOUT_CHANGED
                    || intent == INTENT_RESTORE_LAYOUT_AND_PAGE_STYLE
                    || intent == INTENT_ROLL_CALL_LAYOUT_START
                    || intent == INTENT_ROLL_CALL_LAYOUT_STOP
        }
    }


    /**
     * Each call builds a new response that shares the intentPage map by reference rather than
     * copying it; layoutMemory is not passed on.
     */
    fun createResponse(): MeetingLayoutResponse {
        val response = MeetingLayoutResponse(executor)
        response.filterIntent = layoutIntent
        response.tempCurPageStyle = intentPage
        return response
    }

    override fun toString(): String {
        return "MeetingLayoutRequester(layoutIntent=$layoutIntent, intentPage=$intentPage, executor=$executor, layoutMemory=$layoutMemory)"
    }
}
