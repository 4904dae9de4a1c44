/*
 * Maps the single path /ylcommon/router to the provider CommonRouter. ARouter reads it from this
 * group class the first time a path in group ylcommon is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.module.common.CommonRouter;

import java.util.Map;

public class ARouter$$Group$$ylcommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ylcommon/router", RouteMeta.build(RouteType.PROVIDER, CommonRouter.class, "/ylcommon/router", "ylcommon", null, -1, Integer.MIN_VALUE));
  }
}
