/*
 * Adds ARouter's /ylchat/router route, in group ylchat, as a provider backed by ChatRouterImpl, so
 * code can reach that router by its path string alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.ylim.router.ChatRouterImpl;

import java.util.Map;

public class ARouter$$Group$$ylchat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ylchat/router", RouteMeta.build(RouteType.PROVIDER, ChatRouterImpl.class, "/ylchat/router", "ylchat", null, -1, Integer.MIN_VALUE));
  }
}
