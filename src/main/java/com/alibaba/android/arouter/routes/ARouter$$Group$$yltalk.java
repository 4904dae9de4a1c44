/*
 * Maps /yltalk/router to MeetingUIRouterImpl as an ARouter provider. The yltalk group holds only
 * this entry, and yltalk_home is a group of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.call.router.MeetingUIRouterImpl;

import java.util.Map;

public class ARouter$$Group$$yltalk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/yltalk/router", RouteMeta.build(RouteType.PROVIDER, MeetingUIRouterImpl.class, "/yltalk/router", "yltalk", null, -1, Integer.MIN_VALUE));
  }
}
