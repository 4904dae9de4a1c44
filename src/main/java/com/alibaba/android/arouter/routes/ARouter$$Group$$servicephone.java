/*
 * Adds the provider route /servicephone/service, served by PhoneServiceImpl, to the map ARouter
 * hands to loadInto. As the only entry, it is all the servicephone group holds.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.service.phone.api.router.PhoneServiceImpl;

import java.util.Map;

public class ARouter$$Group$$servicephone implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/servicephone/service", RouteMeta.build(RouteType.PROVIDER, PhoneServiceImpl.class, "/servicephone/service", "servicephone", null, -1, Integer.MIN_VALUE));
  }
}
