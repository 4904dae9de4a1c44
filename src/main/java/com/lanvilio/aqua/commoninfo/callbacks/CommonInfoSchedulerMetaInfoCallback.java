package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoSchedulerMetaInfoCallbackClass;
import com.lanvilio.aqua.commoninfo.types.SchedulerMetaInfo;

public class CommonInfoSchedulerMetaInfoCallback extends CommonInfoSchedulerMetaInfoCallbackClass
{
    @Override
    public final void OnCommonInfoSchedulerMetaInfoCallback(int bizCode, String message, SchedulerMetaInfo data) { onCommonInfoSchedulerMetaInfoCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoSchedulerMetaInfoCallback(int bizCode, String message, SchedulerMetaInfo data){}
}
