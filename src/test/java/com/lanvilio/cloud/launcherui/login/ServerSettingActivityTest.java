package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Switch;

import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.activity.ServerSettingActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

/**
 * The server and proxy settings of login: the server address applied is the one login uses; a
 * proxy switched on without its address is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingActivityTest {
    /** This machine, by name: no fixed address. */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    @Test
    public void appliedServerAddressIsTheOneLoginUses() {
        ServerSettingActivity activity = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.account_edit)).setText(HOST);
        activity.applyServerSettings();

        assertEquals(HOST, AccountServiceImpl.getInstance().getDispatcherHost());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void proxyWithoutItsAddressIsRefused() {
        ServerSettingActivity activity = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();

        ((Switch) activity.findViewById(R.id.proxy_switch)).setChecked(true);
        activity.applyServerSettings();

        assertEquals(activity.getString(R.string.network_service_nointernet), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
