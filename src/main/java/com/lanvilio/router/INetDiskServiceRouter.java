/*
 * Empty contract that lets ARouter find the net disk service by type.
 */
package com.lanvilio.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface INetDiskServiceRouter extends IProvider {
}
