package com.lanvilio.module.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The schedule module's service, found through the router "/ylschedule/service". */
public interface IScheduleService extends IProvider {
}
