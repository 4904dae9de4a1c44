/*
 * Maps /schedule/service to ScheduleService as an ARouter provider in the schedule group. Its
 * parameter-type map is null, so the route declares no typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.service.schedule.ScheduleService;

import java.util.Map;

public class ARouter$$Group$$schedule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/schedule/service", RouteMeta.build(RouteType.PROVIDER, ScheduleService.class, "/schedule/service", "schedule", null, -1, Integer.MIN_VALUE));
  }
}
