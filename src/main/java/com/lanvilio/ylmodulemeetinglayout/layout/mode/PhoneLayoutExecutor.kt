/*
 * Builds the layouts for a phone call. It creates a PIP page style and a GALLERY page style, each
 * holding one pager whose member entries are filled from the phone router's active session, and
 * appends both to pendingPageStyles. It then picks the wrapper matching tempCurPageStyle as
 * pendingPageStyle and uses the first list entry when that pick reports INVALID. createPageModel
 * decides which video streams a pager gets from whether a share is active and from the
 * share-source code it receives.
 */
package com.lanvilio.ylmodulemeetinglayout.layout.mode

import com.lanvilio.router.IPhoneServiceRouter
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession.VideoType
import com.lanvilio.ylmodulemeetinglayout.layout.LayoutFilterModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle

import routing.RouterHelper

import pagermodel.LayoutPagerModel

import pagestyle.LayoutPageStyleWrapper

import fj.LayoutMode

class PhoneLayoutExecutor : BaseLayoutExecutor() {
    /**
     * Looked up once by route path and may be null; then every session value below falls back to
     * false or null, and hasShared is false.
     */
    private val phoneRouter: IPhoneServiceRouter? = RouterHelper.c(
        "/servicephone/service"
    ) as IPhoneServiceRouter?

    override fun executeFilter(layoutFilterModel: LayoutFilterModel): LayoutFilterModel {
        // PIP with share-source 2 goes in first and is the pending style until the selection below
        // replaces it.
        var pendingPageStyle = LayoutPageStyleWrapper()
        pendingPageStyle.n(PageStyle.PIP)
        pendingPageStyle.j(0)
        pendingPageStyle.g().add(
            createPageModel(
                0,
                inShareSource = 2
            )
        )

        layoutFilterModel.pendingPageStyles.add(pendingPageStyle)
        layoutFilterModel.pendingPageStyle = pendingPageStyle

        // 附加宫格布局模式
        pendingPageStyle = LayoutPageStyleWrapper()
        pendingPageStyle.n(PageStyle.GALLERY)
        pendingPageStyle.j(0)
        pendingPageStyle.g().add(
            createPageModel(
                0,
                inShareSource = 3
            )
        )
        layoutFilterModel.pendingPageStyles.add(pendingPageStyle)

        // The first match in list order wins, including wrappers already in the list before this
        // call. For example, a tempCurPageStyle of GALLERY with a fresh list picks the second
        // wrapper.
        var curPageStyle = LayoutPageStyleWrapper()
        if (layoutFilterModel.pendingPageStyles.size > 0) {
            for (pageWrapper in layoutFilterModel.pendingPageStyles) {
                if (pageWrapper.f() == layoutFilterModel.tempCurPageStyle) {
                    curPageStyle = pageWrapper
                    break
                }
            }
            // A chosen style that reports INVALID is replaced by the first candidate in the list.
            if (curPageStyle.f() == PageStyle.INVALID) {
                curPageStyle = layoutFilterModel.pendingPageStyles[0]
            }
            layoutFilterModel.pendingPageStyle = curPageStyle
        } else {
            eLog("executeFilter", "no available layout, give it EMPTY pageStyle")
            curPageStyle.n(PageStyle.EMPTY)
            layoutFilterModel.pendingPageStyle = curPageStyle
        }
        return layoutFilterModel
    }

    /**
     * Only share-source 2 with an active share takes the share branch. A GALLERY pager (3) built
     * during a share still gets the remote entry plus the second entry added through b, which
     * takes j0 from a() instead of c() and has P0 set to -1.
     */
    private fun createPageModel(index: Int, inShareSource: Int): LayoutPagerModel {
        // 共享中且为画中画页面时，添加共享与远端两路视频；否则添加远端视频及另一路视频
        val layoutPagerModel = LayoutPagerModel()
        layoutPagerModel.x(inShareSource)
        val hasShared: Boolean =
            phoneRouter?.activePhoneSession?.e() ?: false
        if (hasShared && inShareSource == 2) {
            // Each setter reads getActivePhoneSession() again; a null session gives false to R0
            // and T0 and null to j0.
            val mainSession = MeetingMember()
            mainSession.R0(
                phoneRouter?.getActivePhoneSession()?.d()
                    ?: false
            )
            mainSession.T0(
                phoneRouter?.getActivePhoneSession()?.d()
                    ?: false
            )
            mainSession.j0(
                phoneRouter?.getActivePhoneSession()?.c()
            )
            layoutPagerModel.d(index, VideoType.SHARE, mainSession)
            val slaveSession = MeetingMember()
            slaveSession.R0(
                phoneRouter?.getActivePhoneSession()?.d()
                    ?: false
            )
            slaveSession.T0(
                phoneRouter?.getActivePhoneSession()?.d()
                    ?: false
            )
            slaveSession.j0(
                phoneRouter?.getActivePhoneSession()?.c()
            )
            layoutPagerModel.d(index, VideoType.REMOTE, slaveSession)
        } else {
            val mainSession = MeetingMember()
            mainSession.R0(
                phoneRouter?.getActivePhoneSession()?.d()
                    ?: false
            )
            mainSession.T0(
                phoneRouter?.getActivePhoneSession()?.d()
                    ?: false
            )
            mainSession.j0(
                phoneRouter?.getActivePhoneSession()?.c()
            )
            layoutPagerModel.d(index, VideoType.REMOTE, mainSession)

            val slaveSession = MeetingMember()
            slaveSession.R0(
                phoneRouter?.getActivePhoneSession()?.d()
                    ?: false
            )
            slaveSession.T0(
                phoneRouter?.getActivePhoneSession()?.d()
                    ?: false
            )
            // This is the only value that differs from the first entry: it comes from a() rather
            // than c().
            slaveSession.j0(
                phoneRouter?.getActivePhoneSession()?.a()
            )
            slaveSession.P0(-1)
            layoutPagerModel.b(slaveSession)
        }
        return layoutPagerModel
    }

    override val mode: LayoutMode<LayoutFilterModel, LayoutFilterModel>
        get() = LayoutModeEnum.PHONE
}
