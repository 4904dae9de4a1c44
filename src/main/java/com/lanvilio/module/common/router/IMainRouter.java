package com.lanvilio.module.common.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能：router for MainActivity
 */
public interface IMainRouter extends IProvider {

    /**
     * Only openMainActivity and openMainForResult require an Activity; the other entry points
     * accept any Context.
     */
    void openMainHome(Context context);

    void openMainActivity(Activity activity);

    void openMainTab(Context context, int tab, Bundle bundle);

    void openMain(Context context, Bundle bundle);

    void openMainPage(Context context, int tab);

    void openMainWithExtras(Context context, int tab, Bundle bundle);

    void openMainForResult(Activity activity, int requestCode);

    void exitMain(Context context);

    void restartMain(Context context);
}
