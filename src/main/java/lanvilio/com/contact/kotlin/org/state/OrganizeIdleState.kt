/*
 * Shows a company-info header in the organize screen's title bar and keeps its visible-member
 * count in step with the node being shown. On construction it inflates the header, clears the
 * title bar view found by index 3 and adds the header, centred, to that view's parent. When a node
 * change reaches a node of type 2 that has no extra and an empty title, the view model's cached
 * company info is applied, or a query is issued whose result arrives through the companyBaseInfo
 * observer. Every other node hides the count, and titles set through setTitleRes go into the
 * header's title view.
 */
package lanvilio.com.contact.kotlin.org.state

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.AppContext
import com.lanvilio.base.utils.DensityUtils
import com.lanvilio.contact.R
import contactmodel.CompanyBaseInfo
import ti.OrgNode
import com.lanvilio.ylkotlin.ViewModelFactory
import logging.Logger2
import organize.OrganizeFragment
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.org.viewmodel.OrganizeIdleViewModel

class OrganizeIdleState(f: OrganizeFragment) : OrganizeBaseState<OrganizeIdleViewModel>(f) {

    private val TAG = "OrganizeIdleState"

    /**
     * 公司信息
     */
    private var titleView: TextView? = null
    private var amountView: TextView? = null

    init {
        // Ticking is turned off in this state.
        adapter.multiSelect = false

        //公司信息
        val view = (activity as OrganizeActivity).layoutInflater.inflate(R.layout.layout_company_info, null)
        titleView = view.findViewById(R.id.txv_title)
        amountView = view.findViewById(R.id.txv_amount)

        (activity as OrganizeActivity).run {
            (findTitleBarView(3) as RelativeLayout).run {
                // The old contents are removed, but the header is added to this view's parent,
                // because the run block's last expression is that parent.
                removeAllViews()
                (this.parent as RelativeLayout)
            }
        }.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            // Keeps the centred header 40 dp from each side of the parent.
            marginStart = DensityUtils.dp2px(40F)
            marginEnd = DensityUtils.dp2px(40F)
            addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        })
    }

    override fun initViewModel(bundle: Bundle?): OrganizeIdleViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application).create(OrganizeIdleViewModel::class.java, targetFragment, bundle)
    }

    override fun observerUI(viewModel: OrganizeIdleViewModel) {
        super.observerUI(viewModel)

        this.viewModel.companyBaseInfo.observe(targetFragment, Observer {
            applyCenterConfig(it)
        })
    }

    /**
     * Text is formatted even when the count is hidden, so a call of (false, 0, 0) fills the string
     * with 0 and 0 and then hides it.
     */
    private fun updateCenterViewState(isVisiable: Boolean, visiableNumber: Int, totalAmount: Int) {
        Logger2.e(TAG, "updateCenterViewState  visiableNumber = $visiableNumber ,totalAmount = $totalAmount")
        amountView?.visibility = if (isVisiable) View.VISIBLE else View.GONE
        amountView?.text = AppContext.formatString(R.string.company_visible_amount, visiableNumber, totalAmount)
    }


    /**
     * A null config, as before any data arrives, hides the count.
     */
    private fun applyCenterConfig(config: CompanyBaseInfo?) {
        if (config == null) {
            updateCenterViewState(false, 0, 0)
            return
        }
        updateCenterViewState(config.isVisible, config.visibleNumber, config.totalAmount)

    }

    override fun beforeNodeChange(node: OrgNode?) {
        super.beforeNodeChange(node)

        if (node != null && node.nodeType == 2) {
            //公司
            if (node.extra == null && TextUtils.isEmpty(node.title)) {
                //请求数据
                val value = viewModel.companyBaseInfo.value
                // Info that is already loaded is reused instead of being queried again. With none
                // loaded, the query's result comes back through the observer set in observerUI.
                if (value != null) {
                    applyCenterConfig(value)
                    Logger2.e(TAG, "config = $value")
                } else {
                    viewModel.queryCompanyBaseInfo()
                }
            } else {
                // A company node that carries extra data or a title gets no count.
                updateCenterViewState(false, 0, 0)
            }
        } else {
            updateCenterViewState(false, 0, 0)
        }


    }

    override fun setTitleRes(titleRes: Int) {
        titleView?.setText(titleRes)
    }
}
