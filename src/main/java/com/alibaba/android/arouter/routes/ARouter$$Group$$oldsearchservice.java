/*
 * Routes /oldsearchservice/router to the provider OldSearchServiceRouter in ARouter's
 * oldsearchservice group. loadInto writes into the route map it is given, and a second entry under
 * the same path would replace this one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.service.search.router.OldSearchServiceRouter;

import java.util.Map;

public class ARouter$$Group$$oldsearchservice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/oldsearchservice/router", RouteMeta.build(RouteType.PROVIDER, OldSearchServiceRouter.class, "/oldsearchservice/router", "oldsearchservice", null, -1, Integer.MIN_VALUE));
  }
}
