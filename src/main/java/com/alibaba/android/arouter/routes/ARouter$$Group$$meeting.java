/*
 * Gives ARouter the single route of its meeting group: /meeting/service, a provider served by
 * MeetingServiceRouter. The map key and the RouteMeta's own path are the same string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.service.meeting.MeetingServiceRouter;

import java.util.Map;

public class ARouter$$Group$$meeting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/meeting/service", RouteMeta.build(RouteType.PROVIDER, MeetingServiceRouter.class, "/meeting/service", "meeting", null, -1, Integer.MIN_VALUE));
  }
}
