package com.lanvilio.aqua.fast_transfer_client;

import androidx.annotation.Keep;

import com.lanvilio.aqua.fusion_transfer.TransferInfo;

/**
 * 快速传送客户端事件观察者
 */
@Keep
public class FastTransferClientObserver {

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
