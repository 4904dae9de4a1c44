package com.lanvilio.uc.workbench

/**
 * A page host that the device verification page (the machineVerify event) reports a passed
 * verification to.
 */
interface MachineVerifyHost {
    fun onVerifySuccess()
}
