/*
 * Mutable status of a download: a state int taken from the TransferState constants, a finish code,
 * and a finish message. PackageStore.getDownloadTransferInfo returns one, and
 * PackageStoreObserver.onDownloadStateChanged receives one. Setters return this for chaining.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

@Keep
public final class TransferInfo {
    @Keep
    private int mTransferState;
    @Keep
    private int mFinishBizCode;
    @Keep
    private String mFinishMessage;

    /**
     * Defaults to TransferState.Pending (0), finish code 0 and an empty message.
     */
    public TransferInfo() {
        super();
        this.mTransferState = TransferState.Pending;
        this.mFinishBizCode = 0;
        this.mFinishMessage = "";
    }

    /**
     * Stores the state as a raw int; nothing limits it to the four TransferState values.
     */
    @Keep
    public TransferInfo(int transferState, int finishBizCode, String finishMessage) {
        super();
        this.mTransferState = transferState;
        this.mFinishBizCode = finishBizCode;
        this.mFinishMessage = finishMessage;
    }

    public int getFinishBizCode() {
        return this.mFinishBizCode;
    }

    public String getFinishMessage() {
        return this.mFinishMessage;
    }

    public int getTransferState() {
        return this.mTransferState;
    }

    public TransferInfo setFinishBizCode(int finishBizCode) {
        this.mFinishBizCode = finishBizCode;
        return this;
    }

    public TransferInfo setFinishMessage(String finishMessage) {
        this.mFinishMessage = finishMessage;
        return this;
    }

    public TransferInfo setTransferState(int transferState) {
        this.mTransferState = transferState;
        return this;
    }

    /**
     * Example: new TransferInfo(TransferState.Finished, 0, "ok") prints
     * TransferInfo{transferState=3,finishBizCode=0,finishMessage=ok,}, since states print as their
     * int values.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("TransferInfo{transferState=");
        result.append(mTransferState);
        result.append(",finishBizCode=");
        result.append(mFinishBizCode);
        result.append(",finishMessage=");
        result.append(mFinishMessage);
        result.append(String.format(",%s}", ""));
        return result.toString();
    }
}
