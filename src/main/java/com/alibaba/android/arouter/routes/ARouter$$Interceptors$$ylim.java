/*
 * Registers one interceptor class with ARouter under the key 3, which ARouter uses as that
 * interceptor's priority when it builds its interceptor table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.lanvilio.ylim.router.ChatApplicationInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$ylim implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The key is a priority slot, so it must differ from the 4 that the yworkbenchui group uses.
    interceptors.put(3, ChatApplicationInterceptor.class);
  }
}
