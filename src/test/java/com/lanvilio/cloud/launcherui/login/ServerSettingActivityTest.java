/*
 * Drives ServerSettingActivity under Robolectric, built either directly or from the intent the
 * More page starts (openFromMore), and checks what reaches AccountServiceImpl, the toasts, the
 * alert dialogs and ShadowNetworkutilityJNI. Proxy settings live in AppConfig and outlast a test,
 * so noProxy resets them after each one. The proxy tests open real ServerSockets on port 0, so the
 * OS picks a free port, and they use a bound-then-closed socket's port as one nothing listens on.
 * Each restart confirmation goes through confirmTheRestart, which stops the process exit so that
 * the engine's proxy can still be read afterwards.
 */
package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.guide.MoreActivity;
import com.lanvilio.cloud.launcherui.login.activity.ServerSettingActivity;
import com.lanvilio.core.AppConfig;
import com.lanvilio.core.data.ProxyConfigEntity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.Permission;

import stubs.engine.ShadowNetworkutilityJNI;

/**
 * The server and proxy settings of login: the server address applied is the one login uses; a
 * proxy switched on without its address is refused; a proxy's changed port is checked before the
 * engine takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingActivityTest {
    /** This machine, by name: no fixed address. */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    /** The app's preferences outlive a test: the proxy is not left on for the next one. */
    @After
    public void noProxy() {
        // A freshly constructed ProxyConfigEntity replaces the saved host, port, type and mode, so
        // the next test does not start from this test's proxy.
        AppConfig.getInstance().saveProxyConfig(new ProxyConfigEntity());
        AppConfig.getInstance().setProxyEnabled(false);
    }

    /** At 320dp the centred title ends before the Next button's separator: nothing drawn over it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theTitleStopsShortOfTheNextButton() {
        // NATIVE graphics mode gives real text measurement and layout, and the pixel comparison
        // below depends on both.
        ServerSettingActivity activity = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();
        android.widget.TextView title = activity.findViewById(com.lanvilio.videophone.R.id.title_bar_title);
        android.view.View next = activity.findViewById(com.lanvilio.videophone.R.id.title_bar_right);

        // Gives the right edge of text centred in the title view: its left (parent left plus its
        // own left) plus half the sum of view width and text width. For example, with parent left
        // 0, title left 40, width 200 and text 120 wide, this is 40 + (200 + 120) / 2 = 200.
        float titleEnd = ((android.view.View) title.getParent()).getLeft() + title.getLeft() + (title.getWidth() + title.getPaint().measureText(title.getText().toString())) / 2;
        // The Next view's content begins at its left plus its start padding, so the text has to
        // end before that point.
        assertTrue(titleEnd + " < " + (next.getLeft() + next.getPaddingStart()), titleEnd < next.getLeft() + next.getPaddingStart());
    }

    @Test
    public void appliedServerAddressIsTheOneLoginUses() {
        ServerSettingActivity activity = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.account_edit)).setText(HOST);
        // Called directly rather than through the title bar; with the proxy off, it only stores
        // the typed host and closes the screen.
        activity.applyServerSettings();

        // HOST is the loopback name, so the assertion holds whatever this machine is called.
        assertEquals(HOST, AccountServiceImpl.getInstance().getDispatcherHost());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void proxyWithoutItsAddressIsRefused() {
        ServerSettingActivity activity = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();

        ((Switch) activity.findViewById(R.id.proxy_switch)).setChecked(true);
        // The switch is on but no proxy host or port has been typed.
        activity.applyServerSettings();

        // The refusal shows only as this toast, and the screen stays open for the user to correct
        // it.
        assertEquals(activity.getString(R.string.network_service_nointernet), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aChangedProxyPortIsCheckedAndTakenOnlyByTheRestart() throws IOException {
        // Clears the proxy the engine recorded earlier, so the assertions below see only what this
        // test sends it.
        ShadowNetworkutilityJNI.reset();
        // Both sockets stay listening for the whole test: before is the saved proxy's port and
        // after is the port the second attempt switches to.
        try (ServerSocket before = new ServerSocket(0); ServerSocket after = new ServerSocket(0)) {
            ProxyConfigEntity on = new ProxyConfigEntity();
            on.setHost(HOST);
            on.setPort(String.valueOf(before.getLocalPort()));
            on.setProxyMode(1);
            on.setProxyType(2);
            AppConfig.getInstance().saveProxyConfig(on);
            // Written before the activity is built, so the screen starts from this saved proxy.
            AppConfig.getInstance().setProxyEnabled(true);
            ServerSettingActivity activity = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();
            // Binding and then closing a socket yields a port that was free a moment ago and now
            // has no listener, so the port check on it is expected to fail.
            ServerSocket gone = new ServerSocket(0);
            gone.close();

            activity.proxyPortEdit.setText(String.valueOf(gone.getLocalPort()));
            // The same title-bar click a user's save tap makes; it runs the proxy check on the
            // edited port.
            activity.getTitleBarHelper().findView(2).performClick();
            assertEquals(activity.getString(R.string.proxy_detection), ShadowToast.getTextOfLatestToast());
            // The failed check leaves the engine on the old host and port.
            assertEquals(HOST + ":" + before.getLocalPort(), ShadowNetworkutilityJNI.proxy());

            activity.proxyPortEdit.setText(String.valueOf(after.getLocalPort()));
            activity.getTitleBarHelper().findView(2).performClick();
            // With a listening port the check passes, but the engine is not changed yet; the
            // restart prompt appears first.
            assertEquals(activity.getString(R.string.proxy_restart_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            confirmTheRestart();
            // The engine takes the new host:port only once the restart is confirmed.
            assertEquals(HOST + ":" + after.getLocalPort(), ShadowNetworkutilityJNI.proxy());
        }
    }

    /** From the launcher's More page, proxy on: HTTPS and Proxy mode, an open port and Restart now give the engine an HTTPS proxy in proxy mode. */
    @Test
    public void thePickedProxyTypeAndModeReachTheEngine() throws IOException {
        ShadowNetworkutilityJNI.reset();
        // Built from the intent More sends, so the screen starts as it does on that path.
        ActivityController<ServerSettingActivity> screen = openFromMore();
        ServerSettingActivity activity = screen.get();
        // The socket has to listen only during the check and the confirmation; the assertion reads
        // the value the engine recorded, after the socket has closed.
        try (ServerSocket proxy = new ServerSocket(0)) {
            // performClick goes through the view's own click handling, as a tap does, unlike the
            // setChecked call in proxyWithoutItsAddressIsRefused.
            activity.findViewById(R.id.proxy_switch).performClick();
            activity.findViewById(R.id.http_layout).performClick();
            activity.findViewById(R.id.proxy_mode_layout).performClick();
            activity.proxyHostEdit.setText(HOST);
            activity.proxyPortEdit.setText(String.valueOf(proxy.getLocalPort()));
            activity.getTitleBarHelper().findView(2).performClick();
            confirmTheRestart();
        }
        // Read after the restart is confirmed, which is when the engine receives the type and mode
        // picked above.
        assertEquals("Http Smart", ShadowNetworkutilityJNI.proxyTypeAndMode());
        screen.destroy();
    }

    /** No proxy hides the type and mode rows; Public and Private server each tick their own row. */
    @Test
    public void noProxyHidesTheOptionsAndEachServerRowTicksItself() {
        ActivityController<ServerSettingActivity> screen = openFromMore();
        ServerSettingActivity activity = screen.get();
        // The proxy is switched on first, so that picking No proxy afterwards is what hides the
        // option rows.
        activity.findViewById(R.id.proxy_switch).performClick();
        activity.findViewById(R.id.no_proxy_layout).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.option_layout_one).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.option_layout_two).getVisibility());

        activity.findViewById(R.id.public_server_layout).performClick();
        // Selection is exclusive: a tap on one server row deselects the other.
        assertTrue(activity.defaultServerButton.isSelected() && !activity.customServerButton.isSelected());
        activity.findViewById(R.id.private_server_layout).performClick();
        assertTrue(activity.customServerButton.isSelected() && !activity.defaultServerButton.isSelected());
        screen.destroy();
    }

    /** With the proxy switched on, each of its fields says what it takes. */
    @Test
    public void theProxyFieldsSayWhatTheyTake() {
        ActivityController<ServerSettingActivity> screen = openFromMore();
        ServerSettingActivity activity = screen.get();
        activity.findViewById(R.id.proxy_switch).performClick();
        assertEquals("Proxy address", activity.proxyHostEdit.getHint().toString());
        assertEquals("Port", activity.proxyPortEdit.getHint().toString());
        assertEquals("User name", activity.proxyUsernameEdit.getHint().toString());
        assertEquals("Password", activity.proxyPasswordEdit.getHint().toString());
        screen.destroy();
    }

    /** The server settings as the signed-out More page opens them. */
    private static ActivityController<ServerSettingActivity> openFromMore() {
        ActivityController<MoreActivity> more = Robolectric.buildActivity(MoreActivity.class).setup();
        // Opens the server settings as a user does from the signed-out More page.
        more.get().findViewById(com.lanvilio.vc.mobile.R.id.server_setting_layout).performClick();
        // Robolectric returns null here if More started nothing for a result, and reading .intent
        // would then throw.
        Intent next = shadowOf(more.get()).getNextStartedActivityForResult().intent;
        more.destroy();
        // The More screen is destroyed first, so only the settings screen stays alive for the
        // test.
        return Robolectric.buildActivity(ServerSettingActivity.class, next).setup();
    }

    /** The restart ends the process (System.exit): here the exit is refused so that the test goes on. */
    private static void confirmTheRestart() {
        // Kept so that the finally block can put it back; it may be null.
        SecurityManager none = System.getSecurityManager();
        // Every permission check passes except one for exiting the VM, so the rest of the test
        // runs as usual.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
                // Exit permission names carry the exit status after the prefix, so startsWith
                // catches any status.
                if (permission.getName().startsWith("exitVM")) {
                    throw new SecurityException(permission.getName());
                }
            }
        });
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work the confirm button posted, including the exit call that the security
            // manager turns into a SecurityException.
            shadowOf(Looper.getMainLooper()).idle();
            // Reached only if nothing tried to exit; the AssertionError thrown here is not a
            // SecurityException, so the catch below lets it fail the test.
            fail("no restart");
        } catch (SecurityException exit) {
        } finally {
            System.setSecurityManager(none);
        }
    }
}
