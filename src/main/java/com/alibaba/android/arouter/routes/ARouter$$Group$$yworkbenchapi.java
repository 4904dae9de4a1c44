/*
 * Points ARouter's /yworkbenchapi/router at the provider WorkBenchApiRouter in group
 * yworkbenchapi. loadInto only writes the entry into the map it is given and keeps nothing itself.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.service.workbench.router.WorkBenchApiRouter;

import java.util.Map;

public class ARouter$$Group$$yworkbenchapi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/yworkbenchapi/router", RouteMeta.build(RouteType.PROVIDER, WorkBenchApiRouter.class, "/yworkbenchapi/router", "yworkbenchapi", null, -1, Integer.MIN_VALUE));
  }
}
