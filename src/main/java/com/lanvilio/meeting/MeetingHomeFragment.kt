/*
 * Hosts the meeting home screen: once the view model is ready it builds a UiManager, attaches each
 * of its UI parts to this fragment, and feeds them from three sources. Account events and network
 * changes refresh the account status and the top bar, while the view model's meeting list LiveData
 * updates the list part. The network and login listeners are registered in observerUI and removed
 * in onDestroy, so that pairing must stay intact. Every UI call goes through the nullable
 * uiManager, so events that arrive before observerUI has run do nothing.
 */
package com.lanvilio.meeting

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.meeting.ui.UiManager
import com.lanvilio.meeting.vm.MeetingHomeViewModel
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.ylkotlin.BaseVmFragment
import com.lanvilio.ylkotlin.ViewModelFactory
import el.AccountLoginListener
import applog.AppLogger
import logging.Logger2
import monitor.NetworkMonitor
import monitor.ZoneManager
import res.R
import routing.RouterHelper
import task.AsyncTaskHelper

@Route(path = "/yltalk_home/app/meeting")
class MeetingHomeFragment: BaseVmFragment<MeetingHomeViewModel>(), ZoneManager.OnZoneChangedListener {
    /**
     * Null until observerUI creates it; each use is a safe call, so earlier callbacks are skipped.
     */
    private var uiManager: UiManager? = null
    private val TAG = "MeetingHomeFragment"

    /**
     * Every account event, whatever its arguments, triggers the same two refreshes: account status
     * and top bar.
     */
    private val mLoginListener = object : AccountLoginListener() {
        override fun onOnlineStatusChanged(live: Boolean) {
            uiManager?.getYtmsUI()?.refreshAccountStatus()
            uiManager?.getTopBarUI()?.refresh()
        }

        override fun onLoginSucceeded() {
            uiManager?.getYtmsUI()?.refreshAccountStatus()
            uiManager?.getTopBarUI()?.refresh()
        }

        override fun onLoginFailed(bizCode: ErrorInfo) {
            uiManager?.getYtmsUI()?.refreshAccountStatus()
            uiManager?.getTopBarUI()?.refresh()
        }

        override fun onLogout(bizCode: ErrorInfo) {
            uiManager?.getYtmsUI()?.refreshAccountStatus()
            uiManager?.getTopBarUI()?.refresh()
        }

        override fun onUserNameChanged(userName: String) {
            uiManager?.getYtmsUI()?.refreshAccountStatus()
            uiManager?.getTopBarUI()?.refresh()
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.meeting_home
    }

    override fun initView(v: View) {

    }
    override fun initViewModel(savedInstanceState: Bundle?): MeetingHomeViewModel {
        return ViewModelFactory.getInstance(requireActivity().application).create(MeetingHomeViewModel::class.java, this, savedInstanceState)
    }

    /**
     * The change is posted to the handler from AsyncTaskHelper instead of being handled on the
     * callback's thread; if that handler is null the event is dropped.
     */
    private val mNetworkEvent = NetworkMonitor.OnNetworkChangedListener { available ->
        AsyncTaskHelper.getHandler()?.post {
            AppLogger.info(TAG +"-onNetworkStateChanged", "onNetworkStateChanged")
            uiManager?.getYtmsUI()?.applyAccountStatus(available)
            uiManager?.getTopBarUI()?.refresh()
        }
    }

    override fun observerUI(viewModel: MeetingHomeViewModel) {
        uiManager = UiManager()
        uiManager?.init()
        // Each part gets this fragment as its host before the listeners and the observer below are
        // registered.
        uiManager?.getUiList()?.forEachIndexed { _, ui ->
            ui.attach(this)
        }

        NetworkMonitor.getInstance().addListener(mNetworkEvent)
        (RouterHelper.getService("/account/service") as IAccountServiceRouter?)?.addLoginListener(mLoginListener)

        mViewModel.meetingListLiveData.observe(this) { items ->
            Logger2.e(TAG, "dismissLoading-dismissLoading")
            // The loading indicator is cleared on every emission, whatever the list holds.
            dismissLoading()

            uiManager?.getListUI()?.updateList(items, mViewModel.isFlag)
            uiManager?.getYtmsUI()?.refreshAccountStatus()
            uiManager?.getTopBarUI()?.refresh()
        }
    }

    override fun onZoneChanged() {
        uiManager?.getListUI()?.onZoneChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same listener objects that observerUI added, so removal matches registration.
        NetworkMonitor.getInstance().removeListener(mNetworkEvent)
        (RouterHelper.getService("/account/service") as IAccountServiceRouter?)?.removeLoginListener(mLoginListener)
    }

    override fun onResume() {
        super.onResume()
        uiManager?.getYtmsUI()?.refreshAccountStatus()
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible, the view model reloads the user's own info.
        mViewModel.loadMyInfo()
    }

}
