package com.lanvilio.aqua.pstn_account;

import androidx.annotation.Keep;

/**
 * PSTN账户消息回调
 */
@Keep
public class PstnAccountObserver {

    /**
     * PSTN账户状态变化通知
     * @param accountId PSTN账户Id
     * @param state PSTN账户状态，{@link ConnectState}
     */
    @Keep
    public void onAccountStateChanged(int accountId, int state) {
    }

    /**
     * 超出盒子最大连接数通知
     */
    @Keep
    public void onPstnBoxMaxNotify() {
    }
}
