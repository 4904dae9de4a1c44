/*
 * Registers an IScheduleService implementation under the router path /ylschedule/service; its init
 * method has an empty body.
 */
package com.lanvilio.schedule.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.module.common.service.IScheduleService;

@Route(path = "/ylschedule/service")
public class ScheduleServiceImpl implements IScheduleService {
    @Override
    public void init(Context context) {

    }
}
