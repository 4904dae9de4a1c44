package com.lanvilio.service.phone.model;

/**
 * Function: 转接状态
 *
 */
public enum TransferState {

    /**
     * The numbers follow the ordinals, so reordering the states makes them wrong.
     */
    Transfering,	//0 转接中
    BeTransfering,	//1 被转接中
    Succeed,		//2 成功
    Failed			//3 失败

}
