/*
 * Registers the uiphone group's only ARouter route: /uiphone/ui, a provider of type PhoneUIRouter.
 * ARouter loads it into the passed map when that group is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.mobile.phone.PhoneUIRouter;

import java.util.Map;

public class ARouter$$Group$$uiphone implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/uiphone/ui", RouteMeta.build(RouteType.PROVIDER, PhoneUIRouter.class, "/uiphone/ui", "uiphone", null, -1, Integer.MIN_VALUE));
  }
}
