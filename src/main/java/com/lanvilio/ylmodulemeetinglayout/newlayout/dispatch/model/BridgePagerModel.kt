/*
 * Mutable model of one pager page: background path, type, layout type, window area pairs, video
 * models and a position that counts from 0.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

import com.lanvilio.call.view.svc.UnitVideoModel

class BridgePagerModel {

    /**
     * With source-only retention, this marker on type has no effect at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PageType

    //1. 背景
    var backgroundPath: String? = ""

    @PageType
    var type = 0

    //2. 布局类型
    var layoutType = ""
    //3. 对应位置的视频窗口
    var windowAreaMap: List<Pair<Float, Int>> = ArrayList()

    var mUnitVideoModelList: List<UnitVideoModel> = ArrayList()

    //4.页数，从0开始
    var mPagePosition = -1

}
