/*
 * Registers a FRAGMENT route: /yltalk_home/app/meeting resolves to MeetingHomeFragment. Each
 * ARouter navigation to it returns a fresh instance of that fragment for the caller to add.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.meeting.MeetingHomeFragment;

import java.util.Map;

public class ARouter$$Group$$yltalk_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The meeting tab of the home screen.
    atlas.put("/yltalk_home/app/meeting", RouteMeta.build(RouteType.FRAGMENT, MeetingHomeFragment.class, "/yltalk_home/app/meeting", "yltalk_home", null, -1, Integer.MIN_VALUE));
  }
}
