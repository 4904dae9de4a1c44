package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoStringCallbackClass;

public class CommonInfoStringCallback extends CommonInfoStringCallbackClass
{
    @Override
    public final void OnCommonInfoStringCallback(int bizCode, String message, String data) { onCommonInfoStringCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoStringCallback(int bizCode, String message, String data){}
}
