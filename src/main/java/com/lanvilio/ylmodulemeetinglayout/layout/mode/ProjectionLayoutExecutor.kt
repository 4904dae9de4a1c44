/*
 * In projection mode, work is delegated to two page builders, one for projection and one for the
 * assist flow. When LayoutState.e().h() is true, the projection page is built first with 0;
 * otherwise the assist-flow page is built first with 0. The other builder runs with the previous
 * tab value only when LayoutState.e().i accepts that value. release also calls
 * LayoutState.e().j(true).
 */
package com.lanvilio.ylmodulemeetinglayout.layout.mode

import com.lanvilio.ylmodulemeetinglayout.layout.LayoutFilterModel

import ej.AssistFlowPage
import ej.ProjectionPage

import fj.LayoutMode
import fj.LayoutState

import y4.LogUtil

class ProjectionLayoutExecutor : BaseLayoutExecutor() {
    private val projectionPage = ProjectionPage("ProjectionLayoutMode")
    private val assistFlowPage = AssistFlowPage("ProjectionLayoutMode")

    override fun executeFilter(layoutFilterModel: LayoutFilterModel): LayoutFilterModel {
        LogUtil.e("ProjectionLayoutMode", "executeFilter")
        // Read before either builder runs, so both branches test and pass the value from before
        // this pass.
        val lastTabState = LayoutState.e().f()
        if (LayoutState.e().h()) {
            projectionPage.g(layoutFilterModel, 0)
            if (LayoutState.e().i(lastTabState)) {
                assistFlowPage.g(layoutFilterModel, lastTabState)
            }
        } else {
            assistFlowPage.g(layoutFilterModel, 0)
            if (LayoutState.e().i(lastTabState)) {
                projectionPage.g(layoutFilterModel, lastTabState)
            }
        }
        return layoutFilterModel
    }

    override fun release() {
        super.release()
        LayoutState.e().j(true)
    }

    override val mode: LayoutMode<LayoutFilterModel, LayoutFilterModel>
        get() = LayoutModeEnum.PROJECTION
}
