package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoServiceFeatureCallbackClass;
import com.lanvilio.aqua.commoninfo.types.ServiceFeature;

public class CommonInfoServiceFeatureCallback extends CommonInfoServiceFeatureCallbackClass
{
    @Override
    public final void OnCommonInfoServiceFeatureCallback(int bizCode, String message, ServiceFeature data) { onCommonInfoServiceFeatureCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoServiceFeatureCallback(int bizCode, String message, ServiceFeature data){}
}
