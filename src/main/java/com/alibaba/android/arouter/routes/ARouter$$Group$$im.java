/*
 * Registers /im/service in ARouter's im group as a provider backed by IMServiceRouterImpl, so code
 * can reach that class by the path string alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.ylim.router.IMServiceRouterImpl;

import java.util.Map;

public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/im/service", RouteMeta.build(RouteType.PROVIDER, IMServiceRouterImpl.class, "/im/service", "im", null, -1, Integer.MIN_VALUE));
  }
}
