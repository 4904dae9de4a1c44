/*
 * Holds the state that a layout-change menu observes: per-display simple split-screen data pushed
 * by MultiDisplayManager, and a pageChanged flag raised by gallery paging or by speaker page
 * changes. Construction registers a simple-data receiver, page listeners for each display id known
 * at that moment, a member-display observer and a display-registry listener. onCleared removes the
 * same hooks and then empties the simple data. Values are written through LiveData's value setter,
 * so the callbacks that write them must arrive on the main thread.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutListener
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.MultiDisplayManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.SimpleDisplayLayoutEntity
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier.SimpleDataNotifier
import com.lanvilio.ylmodulemeetinglayout.render.manager.ViewPagerPageManager
import component.ComponentProvider
import display.DisplayData
import displaylistener.RegistryListener
import display.DisplayManager
import display.DisplayRegistry
import layoutview.MemberView
import logging.Logger2
import pagestyle.LayoutPageStyleWrapper

/**
 * 布局调整逻辑的ViewModel
 *
 */
internal class LayoutChangeViewModel : ViewModel(), MemberView<MeetingLayoutListener> {

    /** simple布局信息，根据displayId区分  */
    private val simpleDisplays = MutableLiveData<Map<Int, SimpleDisplayLayoutEntity>>()

    /** 当前简单分屏信息中所存在的displayId集合  */
    val displayIds: LiveData<Set<Int?>> = simpleDisplays.map { it.keys }

    /** 页码是否发生变化 */
    val pageChanged = MutableLiveData<Boolean>()

    val pageCount = MutableLiveData<Int>()

    val enabled = MutableLiveData<Boolean>()

    /**
     * 取消简单分屏的覆写
     */
    fun clearSimpleData() {
        // Setting an empty map makes displayIds emit an empty set. onCleared calls this last,
        // after all its listeners are removed.
        simpleDisplays.value = HashMap()
    }

    override fun getLayoutListener(): MeetingLayoutListener {
        return layoutListener
    }


    /**
     * 页变更
     *
     */
    private val pageListener: ViewPagerPageManager.PageChangeListener =
        object : ViewPagerPageManager.PageChangeAdapter() {
            // A gallery page change on a registered display only raises pageChanged; page and
            // total are logged, not stored. This adapter keeps the default handlePage, so
            // ViewPagerPageManager also reports each such page to it as unhandled.
            override fun onPageChanged(page: Int, totalCount: Int, mainDisplay: Boolean) {
                Logger2.logMethod(
                    TAG,
                    "onPageChanged",
                    "gallery page changed, newPage = " + page +
                            ", totalCount = " + totalCount + ", isFromMeetingMainDisplay = " + mainDisplay
                )
                pageChanged.value = true
            }
        }

    private val simpleDataListener = object : SimpleDataNotifier.Listener() {
        override fun onReceiveSimple(simpleData: Map<Int, SimpleDisplayLayoutEntity>) {
            Logger2.logMethod(TAG, "onReceiveSimple", "simpleData = $simpleData")
            Logger2.logMethod(TAG, "onReceiveSimple", "screenList = ${simpleData.keys}")
            // The received map replaces the previous one as a whole, so a display missing from
            // simpleData drops out of displayIds.
            simpleDisplays.value = simpleData
        }

        override fun getName(): String {
            return "LayoutChangeMenu"
        }

        override fun getDisplayId(): Int {
            // The id is read on each call, so this reports the value chosen in init. init sets it
            // before registering this listener.
            return displayRegistryId
        }
    }

    private val layoutListener: MeetingLayoutListener = object : MeetingLayoutListener {
        override fun onPageChanged(layoutResultModel: LayoutPageStyleWrapper, displayId: Int) {
            Logger2.logMethod(
                TAG, "onPageChanged",
                "speaker page changed, newPage info = ${layoutResultModel.getPageInfo()}, displayId = $displayId"
            )
            // Speaker page changes set the same flag as gallery ones, so observers cannot tell the
            // two apart from pageChanged alone.
            pageChanged.value = true
        }
    }

    private val registryListener: DisplayRegistry.Listener = RegistryListener(this)

    /** 首个display的displayId，没有display时为0  */
    var displayRegistryId = 0
        private set

    /** 注册页监听时的displayId集合 */
    private val pageListenerDisplayIds = MultiDisplayManager.getInstance().getDisplayIds().toList()

    /**
     * The property initializers above run before this block, so the listeners and the display-id
     * snapshot already exist when they are handed out here. Example: if MultiDisplayManager knows
     * displays 0 and 2 at construction, pageListener is added for both. A display added later gets
     * no page listener from this instance.
     */
    init {
        val display: DisplayData? = DisplayManager.getInstance().displays.firstOrNull()
        displayRegistryId = display?.getDisplayId() ?: 0
        val instance = MultiDisplayManager.getInstance()
        instance.registerReceiver(simpleDataListener)
        pageListenerDisplayIds.forEach { ViewPagerPageManager.addPageListener(pageListener, it) }
        ComponentProvider.getInstance().getMemberObserver().addDisplay(this)
        DisplayRegistry.getInstance().addListener(registryListener)
        Logger2.logMethod(TAG, "init", "mDisplayRegistryId: $displayRegistryId")
    }

    override fun onCleared() {
        super.onCleared()
        val instance = MultiDisplayManager.getInstance()
        instance.unregisterReceiver(simpleDataListener)
        // This iterates the display ids used at init.
        // removePageListener ignores ids that have no wrapper.
        pageListenerDisplayIds.forEach { ViewPagerPageManager.removePageListener(pageListener, it) }
        ComponentProvider.getInstance().getMemberObserver().removeDisplay(this)
        DisplayRegistry.getInstance().removeListener(registryListener)
        clearSimpleData()
    }

    companion object {
        private const val TAG = "LayoutChangeViewModel"
    }
}
