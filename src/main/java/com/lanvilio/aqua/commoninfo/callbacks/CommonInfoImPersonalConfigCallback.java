package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoImPersonalConfigCallbackClass;
import com.lanvilio.aqua.commoninfo.types.ImPersonalConfig;

public class CommonInfoImPersonalConfigCallback extends CommonInfoImPersonalConfigCallbackClass
{
    @Override
    public final void OnCommonInfoImPersonalConfigCallback(int bizCode, String message, ImPersonalConfig data) { onCommonInfoImPersonalConfigCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoImPersonalConfigCallback(int bizCode, String message, ImPersonalConfig data){}
}
