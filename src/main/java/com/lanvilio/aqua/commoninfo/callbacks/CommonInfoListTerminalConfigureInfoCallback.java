package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoListTerminalConfigureInfoCallbackClass;
import com.lanvilio.aqua.commoninfo.types.ListTerminalConfigureInfo;

public class CommonInfoListTerminalConfigureInfoCallback extends CommonInfoListTerminalConfigureInfoCallbackClass
{
    @Override
    public final void OnCommonInfoListTerminalConfigureInfoCallback(int bizCode, String message, ListTerminalConfigureInfo data) { onCommonInfoListTerminalConfigureInfoCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoListTerminalConfigureInfoCallback(int bizCode, String message, ListTerminalConfigureInfo data){}
}
