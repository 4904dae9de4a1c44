/*
 * Registers one ARouter provider: the path /serviceContactOf10W/serviceOf10W, in the group
 * serviceContactOf10W, resolves to ContactServiceOf10WImpl. Paths and groups are matched as exact
 * strings, so the capitals in the path matter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.service.contact.ContactServiceOf10WImpl;

import java.util.Map;

public class ARouter$$Group$$serviceContactOf10W implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceContactOf10W/serviceOf10W", RouteMeta.build(RouteType.PROVIDER, ContactServiceOf10WImpl.class, "/serviceContactOf10W/serviceOf10W", "serviceContactOf10W", null, -1, Integer.MIN_VALUE));
  }
}
