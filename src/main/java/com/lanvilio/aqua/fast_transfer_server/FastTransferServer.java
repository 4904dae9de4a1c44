package com.lanvilio.aqua.fast_transfer_server;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.fusion_transfer.TransferInfo;

import java.util.ArrayList;

/**
 * 快速传送服务端
 */
@Keep
public class FastTransferServer {
    /**
     * 注册Observer，接收事件通知
     *
     * @param observer
     */
    @Keep
    public native static void addObserver(FastTransferServerObserver observer);

    /**
     * 获取快速传送链接URL
     * @param pairingInfo 用于配对的信息 Wifi信息等
     */
    @Keep
    public native static Response<String> getFastTransferUrl(PairingInfo pairingInfo);

    /**
     * 根据transferId获取传输信息
     * @param transferId 传输任务id
     *
     * @return 传输信息 {@linkplain TransferInfo}
     */
    @Keep
    public native static Response<TransferInfo> getTransferInfo(int transferId);

    /**
     * 获取所有的传输任务，包括已经完成的、失败的和正在传输中的
     *
     * @return 传输信息 {@linkplain TransferInfo}
     */
    @Keep
    public native static Response<ArrayList<TransferInfo>> getTransferInfoList();

    /**
     * 注销Observer，不再接收事件通知
     *
     * @param observer
     */
    @Keep
    public native static void removeObserver(FastTransferServerObserver observer);

    /**
     * 删除指定的传输任务
     * @param transferId 传输任务编号
     */
    @Keep
    public native static Response<Void> removeTransferInfo(int transferId);

}
