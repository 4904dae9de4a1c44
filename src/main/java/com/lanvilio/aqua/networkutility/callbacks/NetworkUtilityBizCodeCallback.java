/*
 * Adapter that routes the native result callback's bizCode and message to the overridable
 * lower-case method, whose default does nothing.
 */
package com.lanvilio.aqua.networkutility.callbacks;

import com.lanvilio.aqua.networkutility.types.NetworkUtilityBizCodeCallbackClass;

public class NetworkUtilityBizCodeCallback extends NetworkUtilityBizCodeCallbackClass
{
    @Override
    public final void OnNetworkUtilityBizCodeCallback(int bizCode, String message) { onNetworkUtilityBizCodeCallback(bizCode, message); }

    // Override to receive the result.
    public void onNetworkUtilityBizCodeCallback(int bizCode, String message){}
}
