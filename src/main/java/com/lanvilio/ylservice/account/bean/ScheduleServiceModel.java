package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Which categories of meeting service the account may use now. */
public class ScheduleServiceModel implements Serializable {
    private final List<ScheduleServiceStatus> statusList = new ArrayList<>();

    public List<ScheduleServiceStatus> getStatusList() {
        return statusList;
    }
}
