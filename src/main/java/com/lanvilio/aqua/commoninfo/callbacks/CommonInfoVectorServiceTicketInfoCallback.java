package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoVectorServiceTicketInfoCallbackClass;
import com.lanvilio.aqua.commoninfo.types.ListServiceTicketInfo;

public class CommonInfoVectorServiceTicketInfoCallback extends CommonInfoVectorServiceTicketInfoCallbackClass
{
    @Override
    public final void OnCommonInfoVectorServiceTicketInfoCallback(int bizCode, String message, ListServiceTicketInfo data) { onCommonInfoVectorServiceTicketInfoCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoVectorServiceTicketInfoCallback(int bizCode, String message, ListServiceTicketInfo data){}
}
