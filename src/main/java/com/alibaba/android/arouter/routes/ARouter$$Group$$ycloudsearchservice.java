/*
 * Points ARouter's /ycloudsearchservice/router at the provider SearchServiceRouter. The group name
 * repeats the path's first segment, ycloudsearchservice, so a lookup of that path loads this
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.service.search.router.SearchServiceRouter;

import java.util.Map;

public class ARouter$$Group$$ycloudsearchservice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ycloudsearchservice/router", RouteMeta.build(RouteType.PROVIDER, SearchServiceRouter.class, "/ycloudsearchservice/router", "ycloudsearchservice", null, -1, Integer.MIN_VALUE));
  }
}
