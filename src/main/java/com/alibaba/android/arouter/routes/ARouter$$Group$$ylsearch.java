/*
 * Adds one provider route, /ylsearch/router to SearchRouterImpl, into the map ARouter supplies.
 * The group string ylsearch matches the path's first segment, so ARouter finds this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import lanvilio.com.ylsearch.router.SearchRouterImpl;

import java.util.Map;

public class ARouter$$Group$$ylsearch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ylsearch/router", RouteMeta.build(RouteType.PROVIDER, SearchRouterImpl.class, "/ylsearch/router", "ylsearch", null, -1, Integer.MIN_VALUE));
  }
}
