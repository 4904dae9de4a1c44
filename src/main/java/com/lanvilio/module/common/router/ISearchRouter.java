package com.lanvilio.module.common.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider; openSearch needs an Activity, but clearSearchData takes no arguments.
 */
public interface ISearchRouter extends IProvider {
    void openSearch(Activity activity);

    void initSearch();

    void clearSearchData();
}
