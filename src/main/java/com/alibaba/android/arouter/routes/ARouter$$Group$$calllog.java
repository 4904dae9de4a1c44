/*
 * Adds one provider route to ARouter's map: /calllog/service resolves to PhoneHistoryServiceImpl.
 * The group, calllog, matches the path's first segment, which is how ARouter finds this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.service.phone.api.router.PhoneHistoryServiceImpl;

import java.util.Map;

public class ARouter$$Group$$calllog implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/calllog/service", RouteMeta.build(RouteType.PROVIDER, PhoneHistoryServiceImpl.class, "/calllog/service", "calllog", null, -1, Integer.MIN_VALUE));
  }
}
