/*
 * Adds the provider route /yrouter/router, served by MainARouter, to ARouter's map. It is the only
 * entry of the yrouter group, so loadInto adds exactly one key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.cloud.launcherui.MainARouter;

import java.util.Map;

public class ARouter$$Group$$yrouter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/yrouter/router", RouteMeta.build(RouteType.PROVIDER, MainARouter.class, "/yrouter/router", "yrouter", null, -1, Integer.MIN_VALUE));
  }
}
