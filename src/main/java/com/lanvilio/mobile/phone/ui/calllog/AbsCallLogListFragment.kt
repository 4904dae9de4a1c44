/*
 * Base screen for a call-log list. It places the CallLogAdapter, a vertical layout manager and an
 * empty view in an XRecyclerView with pull-down and pull-up turned off, and shows the SIP account
 * state in a tips view. Subclasses supply the view model and feed the adapter; observerUI
 * subscribes to the account state and asks for the first load. A broadcast receiver reloads the
 * list when the clock or time zone is changed, and a record listener shows a tip when the
 * missed-call count is positive. Both are registered in initView and removed in onDestroyView, so
 * the two must stay paired.
 */
package com.lanvilio.mobile.phone.ui.calllog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.mobile.phone.ui.adapter.CallLogAdapter
import com.lanvilio.mobile.phone.ui.view.SipStateTipsView
import com.lanvilio.mobile.phone.ui.viewmodel.AbsCallLogListViewModel
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.ylkotlin.BaseVmFragment
import listener.RecordListener
import record.RecordListenerAdapter
import sheet.ActionSheet
import com.lanvilio.base.utils.DialogUtils
import service.PhoneServices
import resource.R
import routing.RouterHelper
import entry.CallLogEntry

/**
 * VH is bound to AbsCallLogListViewModel so that reloadCallLogs and getAccountState can be called
 * here.
 */
abstract class AbsCallLogListFragment<VH : AbsCallLogListViewModel>() : BaseVmFragment<VH>() {
    protected var recyclerView: XRecyclerView? = null
    protected var callLogAdapter: CallLogAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var sipStateTipsView: SipStateTipsView? = null
    private var receiver: BroadcastReceiver? = null

    /**
     * Looked up once when the fragment object is built. If no router is returned, only the initial
     * state display is skipped; later states still arrive through the view model.
     */
    private val accountRouter: IAccountServiceRouter? =
        RouterHelper.getService("/account/service") as IAccountServiceRouter?

    override fun getLayoutResID(): Int = R.layout.fragment_call_log_list

    override fun initView(view: View?) {
        mViewModel
        recyclerView = findViewById(R.id.recycler_view) as XRecyclerView?
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        sipStateTipsView = findViewById(R.id.sip_state_tips) as SipStateTipsView?

        val currentContext: Context? = context
        // No adapter is made without a context; all later uses are safe calls, so the list then
        // stays empty.
        callLogAdapter = if (currentContext != null) CallLogAdapter(currentContext) else null
        callLogAdapter?.apply {
            // A long press opens an ActionSheet; CallLogActionListener gets the sheet so it can
            // dismiss it after either action.
            itemLongClickListener = object : CallLogAdapter.ItemLongClickListener {
                override fun onCallLogLongClick(callLogGroup: CallLogEntry) {
                    val actionSheet = ActionSheet()
                    actionSheet.setListener(CallLogActionListener(callLogGroup, this@AbsCallLogListFragment, actionSheet))
                    actionSheet.show(fragmentManager)
                }
            }
        }

        // TIME_TICK is registered but matches no branch in onReceive, so only manual time and
        // time-zone changes trigger a reload.
        val timeChangeFilter = IntentFilter()
        timeChangeFilter.addAction(Intent.ACTION_TIME_TICK)
        timeChangeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        timeChangeFilter.addAction(Intent.ACTION_TIME_CHANGED)
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Reload when the system time or time zone is changed
                when (intent?.action) {
                    Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_CHANGED -> mViewModel.reloadCallLogs()
                }
            }
        }
        // Registered on the activity, so onDestroyView must unregister through the same activity.
        activity?.registerReceiver(receiver, timeChangeFilter)

        // Inflated without a parent; the recycler view shows it while the adapter holds no items.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_call_log_empty, null, false)

        recyclerView?.apply {
            setPullDownEnabled(false)
            setPullUpEnabled(false)
            setLayoutManager(this@AbsCallLogListFragment.layoutManager)
            setAdapter(callLogAdapter)
            setEmptyView(emptyView)
        }
        // Gives the initial account state; later changes come from the view model observer.
        accountRouter?.let { router ->
            sipStateTipsView?.showState(router.phoneAccountState)
        }

        // Removed again in onDestroyView.
        PhoneServices.getCallLogService().addListener(callLogCountListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        receiver?.apply {
            activity?.unregisterReceiver(this)
        }
        callLogAdapter?.cleanUp()
        PhoneServices.getCallLogService().removeListener(callLogCountListener)
    }

    override fun observerUI(viewModel: VH) {
        viewModel.getAccountState().observe(this, Observer { sipStateTipsView?.showState(it) })
        // Subclasses call super first and then observe their list data, as
        // CallLogAllListCloudFragment does.
        viewModel.reloadCallLogs()
    }

    private val callLogCountListener: RecordListener = object : RecordListenerAdapter() {
        override fun onMissedCallCountChanged(missedCount: Int) {
            super.onMissedCallCountChanged(missedCount)
            // A count of zero shows nothing; for example, 2 missed calls show the tip with the
            // count 2.
            if (missedCount > 0) {
                DialogUtils.showCountTip(context, missedCount, getString(R.string.missed_call_tip_title), getString(R.string.missed_call_tip_content))
            }
        }
    }
}
