package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoEnterpriseConferenceConfigCallbackClass;
import com.lanvilio.aqua.commoninfo.types.EnterpriseConferenceConfig;

public class CommonInfoEnterpriseConferenceConfigCallback extends CommonInfoEnterpriseConferenceConfigCallbackClass
{
    @Override
    public final void OnCommonInfoEnterpriseConferenceConfigCallback(int bizCode, String message, EnterpriseConferenceConfig data) { onCommonInfoEnterpriseConferenceConfigCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoEnterpriseConferenceConfigCallback(int bizCode, String message, EnterpriseConferenceConfig data){}
}
