/*
 * Turns AnnotateManager's listener callbacks into cold Flows, so each collector registers its own
 * listener on the channel and awaitClose removes it when collection stops. Each flow first sends a
 * current value, then forwards later callbacks with trySend. The three ops flows read their
 * starting value from ops() on the background dispatcher and ignore events whose annotateId
 * differs from the argument.
 */
package com.lanvilio.ylannotateui.state

import com.lanvilio.ylannotate.service.AnnotateChannelListenerAdapter
import com.lanvilio.ylannotate.service.AnnotateManager
import com.lanvilio.ylannotate.service.SubPageState
import dispatcher.AppDispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import model.AnnotateInfo

/**
 * Flow DSL：从 AnnotateManager 监听器 API 转为 Flow。
 */

// Manager 侧（全局状态）

/** 当前批注信息；无批注时不 emit 初始值 */
fun annotateInfoFlow(): Flow<AnnotateInfo?> = callbackFlow {
    // If there is no current info, the fallback info is used instead; when both are null, nothing
    // is sent until a listener event arrives.
    val current = AnnotateManager.channel().currentAnnotateInfo() ?: AnnotateManager.channel().fallbackAnnotateInfo()
    current?.let { send(it) }
    val listener = object : AnnotateChannelListenerAdapter() {
        override fun onInfoAdded(annotateInfo: AnnotateInfo) { trySend(annotateInfo) }
        override fun onInfoUpdated(annotateInfo: AnnotateInfo) { trySend(annotateInfo) }
    }
    AnnotateManager.channel().addListener(listener)
    awaitClose { AnnotateManager.channel().removeListener(listener) }
}

// Ops 侧（按 annotateId 过滤）

/** 重做是否可用（仅匹配 annotateId） */
fun redoFlow(annotateId: Int): Flow<Boolean> = callbackFlow {
    // canRedo runs on the background dispatcher, and send then resumes in the flow's own context.
    val initial = withContext(AppDispatchers.background()) { AnnotateManager.ops().canRedo(annotateId) }
    send(initial)
    val listener = object : AnnotateChannelListenerAdapter() {
        override fun onRedoChanged(info: AnnotateInfo, hasRedo: Boolean) {
            // Redo events for other annotations are dropped here, so one listener serves only this
            // annotateId.
            if (info.annotateId() == annotateId) trySend(hasRedo)
        }
    }
    AnnotateManager.channel().addListener(listener)
    awaitClose { AnnotateManager.channel().removeListener(listener) }
}

/** 撤销是否可用 */
fun undoFlow(annotateId: Int): Flow<Boolean> = callbackFlow {
    val initial = withContext(AppDispatchers.background()) { AnnotateManager.ops().canUndo(annotateId) }
    send(initial)
    val listener = object : AnnotateChannelListenerAdapter() {
        override fun onUndoChanged(info: AnnotateInfo, hasUndo: Boolean) {
            if (info.annotateId() == annotateId) trySend(hasUndo)
        }
    }
    AnnotateManager.channel().addListener(listener)
    awaitClose { AnnotateManager.channel().removeListener(listener) }
}

/** 子页状态变化 */
fun subPageFlow(annotateId: Int): Flow<SubPageState> = callbackFlow {
    // A single SubPageState is built once and then changed in place by every later event.
    val state = withContext(AppDispatchers.background()) {
        val manager = AnnotateManager
        val page = manager.ops().currentPage(annotateId)
        val count = manager.ops().pageCount(annotateId)
        SubPageState().apply {
            setAnnotateId(annotateId)
            setPage(page)
            setCount(count)
        }
    }
    send(state)
    val listener = object : AnnotateChannelListenerAdapter() {
        override fun onPageChanged(info: AnnotateInfo, page: Int) {
            if (info.annotateId() == annotateId) {
                // The same object is sent again with only the page replaced. For example, with
                // page 3 and count 10, onCountChanged(12) emits page 3 and count 12.
                state.setPage(page)
                trySend(state)
            }
        }
        override fun onPageSelected(info: AnnotateInfo, page: Int) {
            if (info.annotateId() == annotateId) {
                state.setPage(page)
                trySend(state)
            }
        }
        override fun onCountChanged(info: AnnotateInfo, count: Int) {
            if (info.annotateId() == annotateId) {
                state.setCount(count)
                trySend(state)
            }
        }
    }
    AnnotateManager.channel().addListener(listener)
    // Removing the listener on cancellation stops callbacks from reaching the closed channel.
    awaitClose { AnnotateManager.channel().removeListener(listener) }
}
