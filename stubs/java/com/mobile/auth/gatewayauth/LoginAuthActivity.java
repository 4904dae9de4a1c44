// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, a sign-in service that
// no registry serves): see PhoneNumberAuthHelper.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

/** The SDK's login page screen. This stand-in never opens it: no carrier network answers here. */
public class LoginAuthActivity extends Activity {
}
