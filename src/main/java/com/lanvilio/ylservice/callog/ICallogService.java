package com.lanvilio.ylservice.callog;

/** The call log service: it tells the call-log screens that the unread count changed. */
public interface ICallogService {

    void notifyUnreadCountChange();
}
