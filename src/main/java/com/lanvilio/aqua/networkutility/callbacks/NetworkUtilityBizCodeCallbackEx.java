/*
 * Adapter that routes the extended native callback's bizCode, message and data to the overridable
 * lower-case method, which by default ignores them.
 */
package com.lanvilio.aqua.networkutility.callbacks;

import com.lanvilio.aqua.networkutility.types.NetworkUtilityBizCodeCallbackExClass;

public class NetworkUtilityBizCodeCallbackEx extends NetworkUtilityBizCodeCallbackExClass
{
    @Override
    public final void OnNetworkUtilityBizCodeCallbackEx(int bizCode, String message, String data) { onNetworkUtilityBizCodeCallbackEx(bizCode, message, data); }

    // Override to receive the result.
    public void onNetworkUtilityBizCodeCallbackEx(int bizCode, String message, String data){}
}
