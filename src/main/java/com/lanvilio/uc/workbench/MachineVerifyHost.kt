package com.lanvilio.uc.workbench

import com.lanvilio.ylservice.account.bean.TwoFactorType

/**
 * A page host that the device verification page (the machineVerify event) reports a passed
 * verification to.
 */
interface MachineVerifyHost {
    /** The number's country code and the number the code goes to; empty for a two-factor check. */
    fun getCountryCode(): String?

    fun getPhoneNumber(): String?

    /** The kind of verification code asked for. */
    fun getCodeType(): Int

    /** The second factor a two-factor check sends its code by. */
    fun getTwoFactorType(): TwoFactorType?

    fun onVerifySuccess()
}
