package com.lanvilio.call.pop;

import androidx.fragment.app.DialogFragment;

/**
 * The bar's more menu under the pop-menu name that the bar's restore path tells apart: the bar
 * opens its more entries in MorePopWindow and restores no more menu.
 */
public class MorePopMenu extends DialogFragment {
}
