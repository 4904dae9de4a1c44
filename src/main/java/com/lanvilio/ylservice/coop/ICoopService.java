package com.lanvilio.ylservice.coop;

import com.lanvilio.ylservice.call.coop.ICoopListener;

/** The co-operation (whiteboard) service: whether a whiteboard is being received, and who hears of changes. */
public interface ICoopService {
    /** Resets the service to a fresh account's state: no whiteboard is being received. */
    void initialize();

    boolean isReceivingWhiteBoard();

    void addCoopListener(ICoopListener listener);

    void removeCoopListener(ICoopListener listener);
}
