// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, a sign-in service that
// no registry serves): see PhoneNumberAuthHelper.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Wires the views of a layout the app put on the login page, once the page has made them. */
public abstract class AbstractPnsViewDelegate {

    private View rootView;

    public abstract void onViewCreated(View view);

    /** A view of the app's layout on the page. */
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
