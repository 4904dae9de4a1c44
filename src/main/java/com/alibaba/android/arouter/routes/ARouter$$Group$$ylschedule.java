/*
 * Maps /ylschedule/service to the provider ScheduleServiceImpl in ARouter's ylschedule group.
 * Callers reach it by that path, which is a different key from /schedule/service in the schedule
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.schedule.service.ScheduleServiceImpl;

import java.util.Map;

public class ARouter$$Group$$ylschedule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ylschedule/service", RouteMeta.build(RouteType.PROVIDER, ScheduleServiceImpl.class, "/ylschedule/service", "ylschedule", null, -1, Integer.MIN_VALUE));
  }
}
