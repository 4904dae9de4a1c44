package com.lanvilio.ylmodulemeetinglayout.subscribe

/**
 * The page a subscription is worked out for: its page type (the pager's layout mode), the share of
 * the page each window takes, and the page's layout type.
 */
class ResolutionModel(val pageType: Int, val windowAreaMap: List<Pair<Float, Int>>) {
    var layoutType: String = ""
        private set

    fun setLayoutType(layoutType: String) {
        this.layoutType = layoutType
    }
}
