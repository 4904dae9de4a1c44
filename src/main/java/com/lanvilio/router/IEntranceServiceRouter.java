/*
 * Declares no methods beyond those inherited from ARouter's IProvider.
 */
package com.lanvilio.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IEntranceServiceRouter extends IProvider {

}
