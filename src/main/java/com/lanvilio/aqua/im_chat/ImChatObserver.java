/*
 * Callback surface passed to ImChat.addObserver. Every handler is an empty no-op, so a subclass
 * overrides only the events it needs.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class ImChatObserver {

    @Keep
    public void onAppPushMessageSynced(ArrayList<ImMessageNotifyData> appPushMessage) {
    }

    @Keep
    public void onCloseFilePreviewConfigChanged(boolean isClose) {
    }

    @Keep
    public void onEnableWithdrawnOtherConfigChanged(boolean isEnable) {
    }

    @Keep
    public void onImFileTransferStatusChanged(ImFileTransferStatusNotifyData changeData) {
    }

    @Keep
    public void onImFileUploadSizeLimitChanged(long sizeLimit) {
    }

    /**
     * Each message handler receives a list of ImMessageNotifyData, so one call can cover several
     * messages.
     */
    @Keep
    public void onImMessageAdded(ArrayList<ImMessageNotifyData> imMessageNotifyDataList) {
    }

    @Keep
    public void onImMessageSynced(ArrayList<ImMessageNotifyData> imMessageNotifyDataList) {
    }

    @Keep
    public void onImMessageUpdateSynced(ArrayList<ImMessageNotifyData> imMessageNotifyDataList) {
    }

    @Keep
    public void onImMessageUpdated(ArrayList<ImMessageNotifyData> imMessageNotifyDataList) {
    }

    @Keep
    public void onImVoiceInfoChanged(ImVoiceInfoChangedNotifyData changedData) {
    }

    @Keep
    public void onReceiptMessageConfigChanged(boolean isSupport) {
    }

    @Keep
    public void onSendImVideoMessage(ImMessage imMessage) {
    }

}
