package com.lanvilio.aqua.fast_transfer_client;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.fusion_transfer.TransferInfo;

import java.util.ArrayList;

/**
 * 快速传送客户端
 */
@Keep
public class FastTransferClient {
    /**
     * 注册Observer，接收事件通知
     *
     * @param observer
     */
    @Keep
    public native static void addObserver(com.lanvilio.aqua.fast_transfer_client.FastTransferClientObserver observer);

    /**
     * 取消传输
     * @param transferId 传输任务id
     *
     */
    @Keep
    public native static Response<Void> cancelTransfer(int transferId);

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
     * 获取正在传输中文件的个数
     *
     * @return 正在传输中文件的个数
     */
    @Keep
    public native static Response<Integer> getTransferringSize();

    /**
     * 获取fast transfer URL bizType 字段值
     *
     * @return fast transfer URL bizType字段值
     */
    @Keep
    public native static Response<String> getUrlBizType();

    /**
     * 解析pairing info信息
     * @param content 扫描二维码得到的内容 即pairing info 信息
     *
     * @return pairing info 对象
     */
    @Keep
    public native static Response<PairingInfo> parsePairingInfo(String content);

    /**
     * 重传指定的文件
     * @param transferId 传输任务id
     */
    @Keep
    public native static Response<Void> reUploadFile(int transferId);

    /**
     * 注销Observer，不再接收事件通知
     *
     * @param observer
     */
    @Keep
    public native static void removeObserver(com.lanvilio.aqua.fast_transfer_client.FastTransferClientObserver observer);

    /**
     * 删除指定的传输任务
     * @param transferId 传输任务编号
     */
    @Keep
    public native static Response<Void> removeTransferInfo(int transferId);

    /**
     * 上传文件
     * @param fileLocalPathList 要上传的文件的本地路径
     *
     * @return Task Id
     */
    @Keep
    public native static Response<ArrayList<Integer>> uploadFileList(ArrayList<String> fileLocalPathList);

}
