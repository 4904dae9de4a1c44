/*
 * An ARouter provider registered under "/calllog/service" that forwards call-log operations to a
 * PhoneHistoryApi and a PhoneHistoryRecordApi, both obtained from ApiFactory when the object is
 * built. The lifecycle calls go to both, history API first. The unread and clearing calls go to
 * the history API only.
 */
package com.lanvilio.service.phone.api.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.router.IPhoneHistoryServiceRouter;
import com.lanvilio.ylservice.callog.ICallogService;

import pf.ApiFactory;

import qf.PhoneHistoryApi;
import qf.PhoneHistoryRecordApi;

import lib.common.base.callback.ApiCallback;

@Route(path = "/calllog/service")
public class PhoneHistoryServiceImpl implements IPhoneHistoryServiceRouter, ICallogService {
    private final PhoneHistoryApi mApi = ApiFactory.getPhoneHistoryApi();
    private final PhoneHistoryRecordApi mRecordApi = ApiFactory.getPhoneHistoryRecordApi();

    public void initialize() {
        mApi.initialize();
        mRecordApi.initialize();
    }

    /**
     * Teardown runs in the same order as setup, history API before record API.
     */
    public void unInitialize() {
        mApi.unInitialize();
        mRecordApi.unInitialize();
    }

    public void clearCurAccountPhoneHistory() {
        mApi.clearCurrentAccountHistory();
    }

    @Override
    public void init(Context context) {

    }

    public void notifyUnreadCountChange() {
        mApi.notifyUnreadChanged();
    }

    public void resetCallRecordUnread(ApiCallback<Void, ErrorInfo> cb) {
        mApi.resetCallRecordUnread(cb);
    }
}
