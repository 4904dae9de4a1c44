/*
 * ARouter-provided contract reporting whether the current device is supported.
 */
package com.lanvilio.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDeviceServiceRouter extends IProvider {

    boolean isDeviceSupported();

}
