/*
 * Maps the ARouter path /account/service to the provider AccountService. ARouter passes its route
 * map to loadInto when the account group is first looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.service.entranceservice.loginService.AccountService;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/account/service", RouteMeta.build(RouteType.PROVIDER, AccountService.class, "/account/service", "account", null, -1, Integer.MIN_VALUE));
  }
}
