package com.lanvilio.cloud.launcherui.login.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import cache.LoginCache
import callback.ResultCallback
import com.lanvilio.aqua.common.BizCode
import com.lanvilio.aqua.grand_account.SmsBusinessType
import com.lanvilio.aqua.ytms.EnterpriseInfo
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.cloud.launcherui.R
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity
import com.lanvilio.cloud.launcherui.login.activity.RegisterActivity
import com.lanvilio.cloud.launcherui.login.activity.RetrievePasswordActivity
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl
import el.LoginListener

/**
 * The mobile page of the login screen: a number with its country code and the code that the
 * service sends to it by SMS. The page checks what was typed, asks for the code (then waits a
 * minute before it may ask again), signs in through the account service and opens the home screen
 * (after the second-step screen for a login that waits for one).
 * It leads to the register and retrieve-password pages, which hand the number back (key_user_name,
 * key_area_code).
 */
class MobileLoginFragment : Fragment(), View.OnClickListener {

    companion object {
        /** The wait before another code may be asked for. */
        private const val COUNT_DOWN_MILLIS = 60 * 1000L

        fun newInstance(): MobileLoginFragment {
            return MobileLoginFragment()
        }
    }

    private var areaCodeView: TextView? = null
    private var phoneEdit: EditText? = null
    private var codeEdit: EditText? = null
    private var getCodeView: TextView? = null
    private var countDown: CountDownTimer? = null
    private var secondStep: LoginListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.login_fragment_mobile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        areaCodeView = view.findViewById(R.id.tv_area_code)
        phoneEdit = view.findViewById(R.id.et_phone)
        codeEdit = view.findViewById(R.id.et_code)
        getCodeView = view.findViewById(R.id.tv_get_code)
        val extras = requireActivity().intent.extras
        val userName = extras?.getString("key_user_name")
        phoneEdit?.setText(if (TextUtils.isEmpty(userName)) LoginCache.getAccount() else userName)
        extras?.getString("key_area_code")?.takeIf { it.isNotEmpty() }?.let { areaCodeView?.text = "+" + it.removePrefix("+") }
        getCodeView?.setOnClickListener(this)
        view.findViewById<View>(R.id.tv_register)?.setOnClickListener(this)
        view.findViewById<View>(R.id.tv_forget_password)?.setOnClickListener(this)
        view.findViewById<View>(R.id.login_button)?.setOnClickListener(this)
        view.findViewById<View>(R.id.tv_email_login)?.setOnClickListener(this)
        view.findViewById<View>(R.id.tv_enterprise_login)?.setOnClickListener(this)
        secondStep = EmailLoginFragment.secondStepListener(loginActivity())
        AccountServiceImpl.getInstance().addLoginListener(secondStep)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDown?.cancel()
        AccountServiceImpl.getInstance().removeLoginListener(secondStep)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_code -> sendCode()
            R.id.login_button -> login()
            R.id.tv_email_login -> {
                LoginCache.setAccount(phone())
                loginActivity().showFragment(1002, null, true)
            }
            R.id.tv_enterprise_login -> loginActivity().showFragment(1001, null, true)
            R.id.tv_register -> startActivity(Intent(requireActivity(), RegisterActivity::class.java))
            R.id.tv_forget_password -> RetrievePasswordActivity.start(requireActivity(), "mobile", phone(),
                areaCodeView?.text.toString().removePrefix("+"))
        }
    }

    /** The login goes on with the number and code typed once the entrance is picked. */
    fun onEntrancePicked() {
        login()
    }

    private fun phone(): String = phoneEdit?.text.toString().trim()

    fun sendCode() {
        val phone = phone()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(activity, R.string.login_account_blank_error)
            return
        }
        val activity = loginActivity()
        getCodeView?.isEnabled = false
        AccountServiceImpl.getInstance().sendMobileVerifyCode(phone, areaCodeView?.text.toString(),
            SmsBusinessType.Login, "", object : ResultCallback<Int, ErrorInfo>(activity.callbackOwner) {
                override fun onSuccess(seconds: Int?) {
                    startCountDown()
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    getCodeView?.isEnabled = true
                    activity.showErrorDialog(errorInfo)
                }
            })
    }

    private fun startCountDown() {
        countDown = object : CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                getCodeView?.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                getCodeView?.setText(R.string.login_get_verification_code)
                getCodeView?.isEnabled = true
            }
        }.start()
    }

    fun login() {
        val phone = phone()
        val code = codeEdit?.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(activity, R.string.login_account_blank_error)
            return
        }
        if (code.length != 6) {
            ToastUtils.showToast(activity, R.string.login_six_digital_tips)
            return
        }
        if (TextUtils.isEmpty(AccountServiceImpl.getInstance().getDispatcherHost())) {
            ToastUtils.showToast(activity, R.string.login_server_address_hint)
            return
        }
        LoginCache.setAccount(phone)
        val activity = loginActivity()
        activity.showLoading()
        AccountServiceImpl.getInstance().loginBySms(phone, code,
            object : ResultCallback<EnterpriseInfo, ErrorInfo>(activity.callbackOwner) {
                override fun onSuccess(info: EnterpriseInfo?) {
                    activity.hideLoading()
                    EmailLoginFragment.openHome(activity)
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    activity.hideLoading()
                    if (errorInfo.code != BizCode.NeedTwoFactorAuth) {
                        activity.showErrorDialog(errorInfo)
                    }
                }
            })
    }

    private fun loginActivity(): LoginActivity = requireActivity() as LoginActivity
}
