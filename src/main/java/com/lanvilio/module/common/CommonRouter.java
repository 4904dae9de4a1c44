/*
 * Lets other modules register the share event listener under the /ylcommon/router path; the
 * listener is passed straight to ShareManager.
 */
package com.lanvilio.module.common;

import com.lanvilio.module.core.ShareEventListener;
import com.lanvilio.module.core.utils.ShareManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.module.common.router.ICommonRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

@Route(path = "/ylcommon/router")
public class CommonRouter extends AbsRouter implements ICommonRouter {

    @Override
    public void setShareImpl(ShareEventListener shareEvent) {
        ShareManager.setOnShareEvent(shareEvent);
    }

}
