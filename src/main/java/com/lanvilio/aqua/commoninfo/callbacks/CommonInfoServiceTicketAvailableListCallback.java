package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoServiceTicketAvailableListCallbackClass;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketAvailableList;

public class CommonInfoServiceTicketAvailableListCallback extends CommonInfoServiceTicketAvailableListCallbackClass
{
    @Override
    public final void OnCommonInfoServiceTicketAvailableListCallback(int bizCode, String message, ServiceTicketAvailableList data) { onCommonInfoServiceTicketAvailableListCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoServiceTicketAvailableListCallback(int bizCode, String message, ServiceTicketAvailableList data){}
}
