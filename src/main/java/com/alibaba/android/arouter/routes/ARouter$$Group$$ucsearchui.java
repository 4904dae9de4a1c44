/*
 * Declares that ARouter's /ucsearchui/router path resolves to the provider SearchUIRouterImpl.
 * loadInto adds that one entry to the caller's map and keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.search.router.SearchUIRouterImpl;

import java.util.Map;

public class ARouter$$Group$$ucsearchui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ucsearchui/router", RouteMeta.build(RouteType.PROVIDER, SearchUIRouterImpl.class, "/ucsearchui/router", "ucsearchui", null, -1, Integer.MIN_VALUE));
  }
}
