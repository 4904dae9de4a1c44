/*
 * ARouter provider with a single entry point, which opens the schedule screen from an Activity.
 */
package com.lanvilio.module.common.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IScheduleRouter extends IProvider {

    void openSchedule(Activity activity);

}
