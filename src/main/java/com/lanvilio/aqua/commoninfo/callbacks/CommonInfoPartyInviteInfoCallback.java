package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoPartyInviteInfoCallbackClass;
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;

public class CommonInfoPartyInviteInfoCallback extends CommonInfoPartyInviteInfoCallbackClass
{
    @Override
    public final void OnCommonInfoPartyInviteInfoCallback(int bizCode, String message, PartyInviteInfo data) { onCommonInfoPartyInviteInfoCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onCommonInfoPartyInviteInfoCallback(int bizCode, String message, PartyInviteInfo data){}
}
