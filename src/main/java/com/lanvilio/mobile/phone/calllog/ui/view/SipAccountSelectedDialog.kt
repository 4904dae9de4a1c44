/*
 * A bottom dialog lists AccountCallItem entries in a RecyclerView, lets the user tick one, and on
 * confirm passes the ticked account id to the registered listener, then dismisses. onViewCreated
 * finds the views, creates the inner adapter and sizes the window. setAccounts then fills that
 * adapter and preselects an account, and each row click changes the adapter's selectedAccountId
 * and redraws all rows. The adapter and its view holders are inner classes, so they reach the
 * dialog's context and share one selectedAccountId. setAccounts and setOnAccountSelectedListener
 * return the dialog so calls can be chained.
 */
package com.lanvilio.mobile.phone.calllog.ui.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvilio.base.utils.ScreenUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.ylkotlin.KtBaseAdapter
import holder.BaseViewHolder
import entity.AccountCallItem
import com.lanvilio.base.dialog.BaseDialog
import res.R
import com.lanvilio.base.utils.DensityUtils

class SipAccountSelectedDialog(context: Context) : BaseDialog(context) {
    private var recyclerView: RecyclerView? = null
    private var confirmView: TextView?  = null
    /**
     * Created in onViewCreated and null before it, so setAccounts called earlier only returns the
     * dialog without loading anything.
     */
    private var adapter: SipAccountSelectAdapter? = null
    private var closeIcon: YLIconFontView? = null
    private var listener : OnAccountSelectedListener? = null

    override fun getLayoutId(): Int {
        return R.layout.k
    }

    override fun onViewCreated(rootView: View?) {
        recyclerView = findView(R.id.I0) as RecyclerView?
        confirmView = findView(R.id.U0) as TextView?
        closeIcon = findView(R.id.O) as YLIconFontView?
        closeIcon?.setOnClickListener {
            onCloseClicked(it)
        }

        recyclerView?.apply {
            val accountAdapter = SipAccountSelectAdapter(context)
            // The dialog's adapter field and the RecyclerView must hold the same instance, because
            // the selection lives in it and onConfirmClicked reads it through the field.
            this@SipAccountSelectedDialog.adapter = accountAdapter
            this.adapter = accountAdapter
            layoutManager = LinearLayoutManager(context)
        }
        confirmView?.setOnClickListener {
            onConfirmClicked(it)
        }
        // Anchors the window to the bottom, at full screen width and a fixed 600 dp height, and
        // writes the changed attributes back so the window applies them.
        dialog.window!!.let {
            val params = it.attributes.apply {
                gravity = Gravity.BOTTOM
                width = ScreenUtils.getScreenWidth(context)
                height = DensityUtils.dp2px(context,600)
            }
            dialog.window!!.attributes = params
        }
    }

    private fun onConfirmClicked(view: View) {
        // Passes null when no row was preselected or clicked.
        listener?.onAccountSelected(adapter?.selectedAccountId)
        dismiss()
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    fun setAccounts(accountList: List<AccountCallItem>?): SipAccountSelectedDialog {
        adapter?.apply {
            setData(accountList)
            // Preselect the account that is already marked as selected
            data?.forEach {
                // If several items are marked selected, the last one in list order wins.
                if (it.isSelected) {
                    selectedAccountId = it.accountId
                }
            }
            notifyDataSetChanged()
        }
        return this
    }
    
    inner class SipAccountSelectAdapter(context: Context) :
        KtBaseAdapter<AccountCallItem>(context) {

        var selectedAccountId: String? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AccountCallItem> {
            return AccountViewHolder(parent,R.layout.p)
        }

        inner class AccountViewHolder(parent: ViewGroup,layoutId:Int) : BaseViewHolder<AccountCallItem>(parent,layoutId) {
            private var accountText: TextView?  = null
            private var checkIcon: AppCompatImageView? = null

            override fun bind(item: AccountCallItem?, position: Int) {
                super.bind(item, position)
                accountText = findView(R.id.E1) as TextView?
                checkIcon = findView(R.id.P) as AppCompatImageView?

                if (item == null) {
                    return
                }

                // Every rebind compares against the adapter-wide selectedAccountId, so changing it
                // and redrawing moves the check icon to the matching row.
                if (selectedAccountId == item.accountId) {
                    checkIcon?.visibility = View.VISIBLE
                } else {
                    checkIcon?.visibility = View.GONE
                }

                bindAccountText(item, item)

                itemView.setOnClickListener {
                    onItemClicked(this@SipAccountSelectAdapter,item,it)
                }
            }

            private fun onItemClicked(
                adapter: SipAccountSelectAdapter,
                item: AccountCallItem,
                view: View?
            ) {
                // Setting the shared id and then redrawing every row clears the old check and
                // shows the new one, while the listener hears of the choice only on confirm.
                adapter.selectedAccountId = item.accountId
                adapter.notifyDataSetChanged()
            }

            fun bindAccountText(item: AccountCallItem, labelItem: AccountCallItem) {
                // Types 0 and 2 put the accountId into a string resource, type 2 choosing the
                // resource by registration state, and any other type shows the name followed by
                // the accountId in parentheses.
                when (item.type) {
                    0 -> {
                        accountText?.text = this@SipAccountSelectedDialog.context.getString(R.string.b0, item.accountId)
                    }
                    2 -> {
                        if (item.isRegistered) {
                            accountText?.text =
                                this@SipAccountSelectedDialog.context.getString(R.string.y0, item.accountId)
                        } else {
                            accountText?.text =
                                this@SipAccountSelectedDialog.context.getString(R.string.x0, item.accountId)
                        }
                    }
                    else -> {
                        // E.g. name "Desk" and id "101" give "Desk (101)".
                        accountText?.text = "${labelItem.name} (${labelItem.accountId})"
                    }
                }

            }
        }

    }

    interface  OnAccountSelectedListener {
        fun onAccountSelected(accountId: String?)
    }

    fun setOnAccountSelectedListener(accountListener: OnAccountSelectedListener?): SipAccountSelectedDialog {
        listener = accountListener
        return this
    }
}
