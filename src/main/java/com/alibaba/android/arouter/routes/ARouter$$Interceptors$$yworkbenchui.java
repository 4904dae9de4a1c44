/*
 * Registers the schedule interceptor with ARouter under priority key 4, one slot after the chat
 * interceptor's 3.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.lanvilio.uc.workbench.router.ScheduleApplicationInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$yworkbenchui implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Priority keys must not repeat across interceptor groups, so this 4 and the ylim group's 3
    // have to stay distinct.
    interceptors.put(4, ScheduleApplicationInterceptor.class);
  }
}
