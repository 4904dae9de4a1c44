/*
 * Registers the ylmain group's routes with ARouter by adding one activity route and one provider
 * route to the atlas map, each keyed by its own path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.cloud.launcherui.login.activity.ServerSettingActivity;
import com.lanvilio.main.router.MainRouterImpl;

import java.util.Map;

public class ARouter$$Group$$ylmain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name ylmain matches the first path segment of both keys; putting a key that is
    // already in the map would replace the earlier entry.
    atlas.put("/ylmain/app/server/setting", RouteMeta.build(RouteType.ACTIVITY, ServerSettingActivity.class, "/ylmain/app/server/setting", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylmain/router", RouteMeta.build(RouteType.PROVIDER, MainRouterImpl.class, "/ylmain/router", "ylmain", null, -1, Integer.MIN_VALUE));
  }
}
