/*
 * Pop-up menu titled for region selection, holding an international entry with value 200 and a
 * Brasil entry with value 201.
 */
package com.lanvilio.main.dialog;

import app.AppContext;

import com.lanvilio.main.R;
import com.lanvilio.module.common.view.menu.PopWindow;

public class RegionSelectWindow extends PopWindow {

    public RegionSelectWindow() {
        // Clears any inherited items so that only these two remain.
        items.clear();
        setTitle(AppContext.getString(R.string.login_select_region));
        addItem(new PopWindow.Item(AppContext.getString(R.string.login_international_region), 200));
        addItem(new PopWindow.Item(AppContext.getString(R.string.login_brasil_region), 201));
    }
}
