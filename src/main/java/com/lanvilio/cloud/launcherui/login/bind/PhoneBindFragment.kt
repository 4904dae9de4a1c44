/*
 * Binds a phone number as a second factor, prefixing the typed digits with a selectable country
 * calling code. The code is held in areaCode and shown in the tvAreaCode view, which sits over the
 * account field's left padding. It is changed through a CountryCodePopup whose items come from
 * PhoneBindViewModel, and the country list is requested when observerUI runs. The send and confirm
 * actions both pass getFullPhone() with a type argument of 1.
 */
package com.lanvilio.cloud.launcherui.login.bind

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.TextView
import com.lanvilio.base.utils.DensityUtils
import com.lanvilio.cloud.launcherui.login.bind.viewmodel.PhoneBindViewModel
import com.lanvilio.ylkotlin.ViewModelFactory
import app.AppContext
import l9.CountryCodePopup
import l9.SelectItemBean
import l9.SelectItemListener
import res.IdRes
import res.StringRes

class PhoneBindFragment : BaseBindFragment<PhoneBindViewModel>(), SelectItemListener {
    private var countryCodePopup: CountryCodePopup? = null
    private val areaCodeView by lazy { findViewById(IdRes.tvAreaCode) as TextView? }
    /**
     * Defaults to 86 until a popup item with a non-null code is picked. It is stored without the
     * plus sign, which updateAreaCodeText adds.
     */
    private var areaCode: String = "86"

    override fun initViewModel(bundle: Bundle?): PhoneBindViewModel {
        return ViewModelFactory.getInst(requireActivity().application).createViewModel(PhoneBindViewModel::class.java, this@PhoneBindFragment,bundle)
    }

    override fun initView(view: View?) {
        super.initView(view)
        getAccountField()?.inputType = InputType.TYPE_CLASS_NUMBER
        areaCodeView?.setOnClickListener(this)
        initAreaCodeLayout()
        updateAreaCodeText()
    }

    override fun observerUI(viewModel: PhoneBindViewModel) {
        getMViewModel().loadCountryCodes()
    }

    private fun initAreaCodeLayout() {
        // Leave room on the left of the account field for the area code
        val padding = DensityUtils.dp2px(80f)
        getAccountField()?.setPadding(padding, 0, 0, 0)
        areaCodeView?.visibility = View.VISIBLE
    }

    private fun updateAreaCodeText() {
        areaCodeView?.text = "+$areaCode"
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view?.id == IdRes.tvAreaCode) {
            showCountryPicker()
        }
    }

    /**
     * Joins the area code and the account text with one space; for example, areaCode "44" and
     * input "7700" give "44 7700".
     */
    fun getFullPhone(): String = "$areaCode ${getAccountText()}"

    private fun showCountryPicker(){
        activity?.let {
            // Dismissing any earlier popup first keeps at most one picker open. The items mark the
            // current areaCode as selected, and the list is empty if the country codes have not
            // arrived yet.
            countryCodePopup?.dismiss()
            val popup = CountryCodePopup(
                getMViewModel().buildCountryItems(areaCode),
                this@PhoneBindFragment,
                StringRes.countryCodeTitle,
                AppContext.getResString(StringRes.countryCodeHint)
            )
            countryCodePopup = popup
            popup.show(it.supportFragmentManager)
        }
    }

    override fun onItemSelected(bean: SelectItemBean, currentPopupSelected: Boolean) {
        val code = bean.code
        // A null code keeps the previous area code, but the popup is closed either way.
        if (code != null) {
            areaCode = code
            updateAreaCodeText()
        }
        countryCodePopup?.dismiss()
    }

    override fun getBindTypeTitle(): Int {
        return StringRes.phoneBindTitle
    }

    override fun getAccountHint(): Int {
        return StringRes.phoneHint
    }

    override fun onSendCodeClick() {
        // No local format check is done before the request is sent.
        this.showLoading()
        getMViewModel().sendTwoFactorBindVerifyCode(this.getFullPhone(), 1) { reason: Int? ->
            this.handleSendCodeResult(reason)
        }
    }

    override fun onConfirmClick() {
        this.showLoading()
        getMViewModel().bindTwoFactor(this.getFullPhone(), 1, getVerifyCodeText()) { reason: Int? ->
            this.handleBindResult(reason)
        }
    }
}
