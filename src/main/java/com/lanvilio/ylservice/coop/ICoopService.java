package com.lanvilio.ylservice.coop;

/**
 * The co-operation (whiteboard) service. Its other members, read by the meeting bars
 * (isReceivingWhiteBoard, add/removeCoopListener), belong to screens still out of the build.
 */
public interface ICoopService {
    /** Resets the service to a fresh account's state: no whiteboard is being received. */
    void initialize();
}
