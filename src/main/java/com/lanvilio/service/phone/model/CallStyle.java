package com.lanvilio.service.phone.model;

public enum CallStyle {

    /**
     * Other covers any call that is not P2P, Teams or Meeting.
     */
    P2P, //点对点

    Teams,//Teams会议呼叫

    Meeting,//会议

    Other,//其他
}
