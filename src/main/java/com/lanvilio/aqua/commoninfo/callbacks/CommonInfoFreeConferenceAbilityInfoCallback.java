package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoFreeConferenceAbilityInfoCallbackClass;
import com.lanvilio.aqua.commoninfo.types.FreeConferenceAbilityInfo;

public class CommonInfoFreeConferenceAbilityInfoCallback extends CommonInfoFreeConferenceAbilityInfoCallbackClass
{
    @Override
    public final void OnCommonInfoFreeConferenceAbilityInfoCallback(int bizCode, String message, FreeConferenceAbilityInfo data) { onCommonInfoFreeConferenceAbilityInfoCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoFreeConferenceAbilityInfoCallback(int bizCode, String message, FreeConferenceAbilityInfo data){}
}
