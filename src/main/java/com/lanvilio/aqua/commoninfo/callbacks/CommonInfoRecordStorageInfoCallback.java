package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoRecordStorageInfoCallbackClass;
import com.lanvilio.aqua.commoninfo.types.RecordStorageInfo;

public class CommonInfoRecordStorageInfoCallback extends CommonInfoRecordStorageInfoCallbackClass
{
    @Override
    public final void OnCommonInfoRecordStorageInfoCallback(int bizCode, String message, RecordStorageInfo data) { onCommonInfoRecordStorageInfoCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoRecordStorageInfoCallback(int bizCode, String message, RecordStorageInfo data){}
}
