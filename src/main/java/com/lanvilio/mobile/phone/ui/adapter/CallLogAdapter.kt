/*
 * Binds call-log entries into rows of item_call_log. Each row gets an avatar background and name
 * color picked from the record's direction and status, a display name with a group count, a
 * formatted time and the number. Taps go through the companion functions: the detail icon opens
 * the cloud detail activity, a row tap hands the record to CallLogNavigator, and a long press
 * forwards the entry to itemLongClickListener, which the owning fragment sets. Every bind
 * reassigns colors and listeners, so a reused holder never keeps a previous row's state.
 */
package com.lanvilio.mobile.phone.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lanvilio.base.view.CircleImageView
import com.lanvilio.mobile.phone.ui.CalllogCloudDetailActivity
import com.lanvilio.ylkotlin.KtBaseAdapter
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus
import com.lanvilio.service.meeting.ylservice.model.PhoneDirection
import compat.ColorCompat
import record.CallRecord
import app.AppContext
import holder.BaseViewHolder
import locale.LocaleHelper
import resource.R
import util.CallLogTimeUtils
import ti.RootNameTranslator
import navigation.CallLogNavigator
import entry.CallLogEntry

class CallLogAdapter(context: Context) : KtBaseAdapter<CallLogEntry>(context) {

    /**
     * Set by the hosting fragment; while it is null, long presses are still consumed but do
     * nothing.
     */
    var itemLongClickListener: ItemLongClickListener? = null
    override fun onBindViewHolder(holder: BaseViewHolder<CallLogEntry>, position: Int) {

        // getItem may give null; every later access uses safe calls, so a null entry still binds,
        // with outgoing styling and blank time and number.
        val CallLogEntry = getItem(position)
        val callRecord: CallRecord? = CallLogEntry?.callLog

        val headImg = holder.getView(R.id.iv_avatar) as CircleImageView
        val name = holder.getView(R.id.tv_name) as TextView
        // The translator gets an empty default; an empty result makes the number the shown name
        // below.
        val nameApp = RootNameTranslator.translate(callRecord?.name, "")

        // Only incoming calls that were missed or refused get the missed background and color.
        // Other incoming calls get the incoming background, and outgoing calls or a null record
        // get the outgoing one. Each branch sets both the background and the text color.
        if (callRecord != null && PhoneDirection.INCOMING == callRecord.direction) {
            val callStatus = callRecord.status
            if (callStatus == PhoneCallStatus.MISSED || callStatus == PhoneCallStatus.REFUSED) {
                headImg.background = ColorCompat.getDrawable(context, R.drawable.bg_avatar_missed)
                name.setTextColor(ColorCompat.getColor(context, R.color.color_missed))
            } else {
                //头像背景
                headImg.background = ColorCompat.getDrawable(context, R.drawable.bg_avatar_incoming)
                name.setTextColor(ColorCompat.getColor(context, R.color.color_text_primary))
            }
        } else {
            headImg.background = ColorCompat.getDrawable(context, R.drawable.bg_avatar_outgoing)
            name.setTextColor(ColorCompat.getColor(context, R.color.color_text_primary))
        }

        var showName = nameApp
        // The number used here can itself be null, leaving the name blank.
        if (TextUtils.isEmpty(nameApp)) {
            showName = callRecord?.number
        }

        // Append the number of grouped records
        val logGroupCount = CallLogEntry?.callLogList?.size
        // Example: an entry grouping 3 records named Alice shows "Alice(3)"; a single record shows
        // no count.
        if (logGroupCount != null && logGroupCount > 1) {
            showName = showName + "(" + logGroupCount + ")"
        }
        // These replacements run only when the app language is "en".
        if ("en" == LocaleHelper.getLanguage()) {
            showName = showName?.replace("视频客服", "Video Service");
            showName = showName?.replace("体验大厅", "Experience Lobby");
        }

        // A null record clears the time text instead of leaving the recycled value; the time is
        // formatted with the application context.
        name?.text = showName
        (holder.getView(R.id.tv_time) as TextView).text = if (callRecord != null) CallLogTimeUtils.formatTime(
                callRecord.time, AppContext.getContext()) else null

        //点击详情跳转详情界面
        (holder.getView(R.id.iv_detail) as AppCompatImageView).setOnClickListener {
            // The lambda captures this bind's entry, so a reused holder acts on the entry it now
            // shows.
            onDetailIconClick(this, CallLogEntry, it)
        }
        (holder.getView(R.id.tv_number) as TextView).text = callRecord?.number
        holder.itemView.setOnClickListener { onItemClick(this, CallLogEntry, it) }

        // onItemLongClick returns true, which consumes the long press so the row's click does not
        // also fire.
        holder.itemView.setOnLongClickListener { onItemLongClick(CallLogEntry, this, it) }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CallLogEntry> {
        // One view type only; every row comes from item_call_log.
        return BaseViewHolder<CallLogEntry>(parent, R.layout.item_call_log)
    }


    interface ItemLongClickListener {
        fun onCallLogLongClick(callLog: CallLogEntry)
    }

    companion object {


        /**
         * The context is cast to Activity, so the adapter must be built with an activity context
         * for this launch to work.
         */
        fun onDetailIconClick(adapter: CallLogAdapter, CallLogEntry: CallLogEntry?, it: View?) {
            CalllogCloudDetailActivity.launch(adapter.context as Activity?, CallLogEntry)
        }

        fun onItemClick(adapter: CallLogAdapter, CallLogEntry: CallLogEntry?, it: View?) {
            // Only the entry's single record is passed here, not its grouped list.
            CallLogNavigator.navigate(adapter.context, CallLogEntry?.callLog, false)
        }

        fun onItemLongClick(CallLogEntry: CallLogEntry?, adapter: CallLogAdapter, it: View): Boolean {
            // Null entries are skipped, but the press is still reported as handled.
            if (CallLogEntry != null) {
                adapter.itemLongClickListener?.onCallLogLongClick(CallLogEntry)
            }
            return true
        }
    }
}
