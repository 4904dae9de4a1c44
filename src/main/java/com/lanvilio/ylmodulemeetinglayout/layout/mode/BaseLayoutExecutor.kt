/*
 * Base for layout executors: filter hands the model straight to the subclass's executeFilter,
 * which mutates and returns that same LayoutFilterModel. The lifecycle hooks reset, resume, pause
 * and release do nothing unless a subclass overrides them. It also gives subclasses logging
 * helpers tagged with the executor's mode name.
 */
package com.lanvilio.ylmodulemeetinglayout.layout.mode

import aj.LayoutComponent

import com.lanvilio.ylmodulemeetinglayout.layout.LayoutFilterModel

import fj.LayoutMode
import layoutcore.LayoutExecutor

import applog.AppLogger

import xi.ComponentProvider

/**
 * 业务基类
 */
abstract class BaseLayoutExecutor : LayoutExecutor<LayoutFilterModel, LayoutFilterModel> {

    /**
     * Fragments for assembling log messages; this class itself never uses them.
     */
    companion object {
        const val STR_END = "; "
        const val STR_TYPE = ", type:"
        const val STR_RULE = ", rule:"
        const val STR_USER_NAME = " -> userName:"
        const val STR_USER_ID = ", userId:"
        const val STR_SHARE_ID = ", shareId:"
        const val STR_VIDEO_ID = ", videoId:"
    }

    /**
     * Fetched once for each executor instance when it is constructed.
     */
    val layoutComponent: LayoutComponent = ComponentProvider.a().b()

    abstract fun executeFilter(layoutFilterModel: LayoutFilterModel): LayoutFilterModel

    abstract override val mode: LayoutMode<LayoutFilterModel, LayoutFilterModel>

    override fun filter(layoutMode: LayoutFilterModel): LayoutFilterModel {
        return executeFilter(layoutMode)
    }

    override fun reset() {
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun release() {
    }

    /**
     * Computed on every access from the subclass's mode, for example "LayoutModeManager_" followed
     * by mode.name().
     */
    private val tag: String
        get() = "LayoutModeManager_${mode.name()}"

    fun dLog(methodStr: String, msg: String? = null) {
        if (msg == null) {
            AppLogger.enterMethod(tag, methodStr)
        } else {
            AppLogger.methodMessage(tag, methodStr, msg)
        }
    }

    /**
     * Without a message this logs through AppLogger.d; with a message it goes through AppLogger.e
     * instead.
     */
    fun iLog(methodStr: String, msg: String? = null) {
        if (msg == null) {
            AppLogger.d(tag, methodStr)
        } else {
            AppLogger.e(tag, methodStr, msg)
        }
    }

    fun eLog(methodStr: String, param: String) {
        AppLogger.methodParam(tag, methodStr, param)
    }

}
