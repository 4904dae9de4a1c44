/*
 * Gives ARouter the path /ylim/ui as a provider route to IMUIRouterImpl. It is the ylim group's
 * only entry, so loadInto adds exactly one key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.ylim.router.IMUIRouterImpl;

import java.util.Map;

public class ARouter$$Group$$ylim implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ylim/ui", RouteMeta.build(RouteType.PROVIDER, IMUIRouterImpl.class, "/ylim/ui", "ylim", null, -1, Integer.MIN_VALUE));
  }
}
