/*
 * Hosts two call-log tabs, all calls and missed calls, in a ViewPager, with a dial button and a
 * clear-all action. The clear action shows a confirmation dialog whose right button, through
 * ClearAllDialogListener, asks the service to clear all records. The clear text is shown only
 * while stored groups exist: it is checked at start and after each record change, and hidden at
 * once when records are cleared or the query fails. The record listener is added in initView and
 * removed in onDestroyView.
 */
package com.lanvilio.mobile.phone.ui.calllog

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.base.view.tab.SlidingTabLayout
import com.lanvilio.mobile.phone.calllog.ui.CallDialPanActivity
import record.CallRecordEntity
import record.RecordListenerAdapter
import listener.RecordListener
import app.AppContext
import callback.ResultCallback
import dialog.CommonDialog
import basefragment.BaseFragment
import service.PhoneServices
import resource.R
import util.ViewUtils
import entry.CallLogEntry

/**
 * Registered with ARouter under this path, so other modules can reach it through the router
 * without naming the class.
 */
@Route(path = "/ylcalllog/app/calllog")
class CallLogHomeCloudFragment : BaseFragment<Any>() {


    private var tabLayout: SlidingTabLayout? = null
    private var dialBtn: YLIconFontView? = null
    private var clearText: TextView? = null

    private var viewPaper: ViewPager? = null
    /**
     * Page order must match the index constants in the companion object and the tab titles.
     */
    private val mFragments = ArrayList<Fragment>()
    private var alertDialog: CommonDialog? = null

    override fun initView(view: View?) {
        tabLayout = findViewById(R.id.tab_layout) as SlidingTabLayout?
        viewPaper = findViewById(R.id.view_pager) as ViewPager?
        clearText = findViewById(R.id.tv_clear) as TextView?
        dialBtn = findViewById(R.id.btn_dial) as YLIconFontView?
        ViewUtils.fitStatusBar(findViewById(R.id.title_bar), context)
        // Cleared first because an indexed add on a non-empty list would push the old pages back
        // and make duplicates when the view is recreated.
        mFragments.clear()
        mFragments.add(CALL_LOG_ALL_LIST_INDEX, CallLogAllListCloudFragment())
        mFragments.add(CALL_LOG_MISS_LIST_INDEX, CallLogMissCallListFragment())
        tabLayout?.setViewPager(viewPaper, arrayOf(getString(R.string.tab_all), getString(R.string.tab_missed)), activity, mFragments)
        tabLayout?.setCurrentTab(CALL_LOG_ALL_LIST_INDEX)
        dialBtn?.setOnClickListener { view -> startActivity(Intent(view.context, CallDialPanActivity::class.java)) }
        PhoneServices.getCallLogService().addListener(calllogListener)
        clearText?.setOnClickListener {
            // The dialog is built on the first tap and reused on later taps.
            if (alertDialog == null) {
                alertDialog = CommonDialog.Builder(activity)
                    .setType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                    .setContent(AppContext.getString(R.string.clear_call_log_confirm))
                    .setCancelable(false)
                    .setRightButtonText(AppContext.getString(R.string.clear))
                    .setRightButtonColor(AppContext.getContext().getColor(R.color.color_dialog_confirm))
                    .setListener(ClearAllDialogListener())
                    .build()
            }
            alertDialog?.show()
        }
        // Sets the clear text's visibility from the asynchronous group query.
        updateClearState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the confirmation dialog if it is still showing when the view goes away.
        alertDialog?.dismiss()
        PhoneServices.getCallLogService().removeListener(calllogListener)
    }

    private val calllogListener: RecordListener = object : RecordListenerAdapter() {
        override fun onRecordChanged(recordEntity: CallRecordEntity) {
            super.onRecordChanged(recordEntity)
            // Any change may add the first group or remove the last one, so the check queries the
            // service again.
            updateClearState()
        }

        override fun onRecordsCleared() {
            super.onRecordsCleared()
            // Hidden at once on clear, without a query.
            clearText?.visibility = View.GONE
        }
    }


    private fun updateClearState() {
        // Null, empty or failed results hide the clear text. Example: 0 groups gives GONE and 4
        // groups gives VISIBLE.
        PhoneServices.getCallLogService().getCallLogGroups(object : ResultCallback<List<CallLogEntry>, ErrorInfo>(releasable) {
            override fun onFailure(error: ErrorInfo?) {
                super.onFailure(error)
                clearText?.visibility = View.GONE
            }

            override fun onSuccess(callLogEntries: List<CallLogEntry>?) {
                super.onSuccess(callLogEntries)
                if (callLogEntries == null || callLogEntries.isEmpty()) {
                    clearText?.visibility = View.GONE
                } else {
                    clearText?.visibility = View.VISIBLE
                }
            }
        })
    }


    override fun getLayoutResID(): Int {
        return R.layout.fragment_call_log_home
    }

    companion object {
        /**
         * Also used as the log tag by ClearAllCallback.
         */
        val TAG = "CallLogHomeCloudFragment"
        /**
         * These indexes place the pages in mFragments and pick the tab selected first.
         */
        const val CALL_LOG_ALL_LIST_INDEX = 0
        const val CALL_LOG_MISS_LIST_INDEX = 1
    }

}
