/*
 * Handles the result of a batch import into the personal address book. It fills the shared
 * ApiResponse with the items that carry an error code, or with a failure code and message, and
 * then posts a runnable to AsyncTaskHelper's handler, so the caller's callback runs on that
 * handler.
 */
package com.lanvilio.service.contact;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.personal_contact.BatchAddResult;

import callback.ApiResponse;
import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import ti.BatchAddItem;

import task.AsyncTaskHelper;

/**
 * 部分导入联系人到个人通讯录回调
 */
public class PartImportCallback extends Callback<ArrayList< BatchAddResult>> {
    public final ContactServiceOf10WManager manager;
    /**
     * Shared with both posted runnables, which read it after this callback has filled it in.
     */
    public final ApiResponse<List<BatchAddItem>> response;
    public final ResultCallback<ApiResponse<List<BatchAddItem>>, Void> callback;

    public PartImportCallback(ContactServiceOf10WManager manager, ApiResponse< List< BatchAddItem>> response,
                       ResultCallback< ApiResponse<List< BatchAddItem>>, Void> callback) {
        this.manager = manager;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ArrayList< BatchAddResult> batchAddResults) {
        Logger2.info(manager.getTag(), "partImportLocalToPersonalContact result:" + batchAddResults.toString());
        List<BatchAddItem> resultItems = new ArrayList<>();
        if (batchAddResults.size() > 0) {
            for ( BatchAddResult item : batchAddResults) {
                // isEmpty is called on each error code, so every result must carry a non-null
                // code.
                if (!item.getErrorCode().isEmpty()) { //错误码不为空
                    resultItems.add(manager.toBatchAddItemOf(item));
                }
            }
        }

        response.setData(resultItems);
        if (resultItems.isEmpty()) {
            // Example: three results, none with an error code, leave the list empty and set code
            // 900200; one with a code gives one item and code -1.
            response.setCode(900200);
        } else {
            response.setCode(-1);
        }
        AsyncTaskHelper.getHandler().post(new PartImportSuccessRunnable(this));
    }

    @Override
    public void onFailure(int code, String msg) {
        Logger2.error(manager.getTag(), "partImportLocalToPersonalContact error:" + msg + " code:" + code);
        // The code and message are written before posting, so the runnable delivers a response
        // that is already complete.
        response.setCode(code);
        response.setMessage(msg);
        AsyncTaskHelper.getHandler().post(new PartImportFailureRunnable(this));
    }
}
