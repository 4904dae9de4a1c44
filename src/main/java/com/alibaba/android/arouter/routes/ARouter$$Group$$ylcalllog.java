/*
 * Registers a fragment route rather than a provider: ARouter resolves /ylcalllog/app/calllog to
 * CallLogHomeCloudFragment. Because the route type is FRAGMENT, each navigation to it returns a
 * new instance of that fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.mobile.phone.ui.calllog.CallLogHomeCloudFragment;

import java.util.Map;

public class ARouter$$Group$$ylcalllog implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The call-log tab of the home screen.
    atlas.put("/ylcalllog/app/calllog", RouteMeta.build(RouteType.FRAGMENT, CallLogHomeCloudFragment.class, "/ylcalllog/app/calllog", "ylcalllog", null, -1, Integer.MIN_VALUE));
  }
}
