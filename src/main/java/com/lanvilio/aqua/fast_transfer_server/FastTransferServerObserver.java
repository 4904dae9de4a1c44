package com.lanvilio.aqua.fast_transfer_server;

import androidx.annotation.Keep;

import com.lanvilio.aqua.fusion_transfer.TransferInfo;

/**
 * 快速传送服务端观察者
 *
 */
@Keep
public class FastTransferServerObserver {

    /**
     * 传输信息发生更新
     */
    @Keep
    public void onTransferInfoListChanged() {
    }

    /**
     * 传输状态变化 {@linkplain TransferInfo}
     */
    @Keep
    public void onTransferStatusChanged(TransferInfo transferInfo) {
    }

}
