package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoPersonalConferenceConfigCallbackClass;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceConfig;

public class CommonInfoPersonalConferenceConfigCallback extends CommonInfoPersonalConferenceConfigCallbackClass
{
    @Override
    public final void OnCommonInfoPersonalConferenceConfigCallback(int bizCode, String message, PersonalConferenceConfig data) { onCommonInfoPersonalConferenceConfigCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoPersonalConferenceConfigCallback(int bizCode, String message, PersonalConferenceConfig data){}
}
