/*
 * Robolectric tests of the general settings screen drive its switches, fields, spinner and title
 * taps. They then check the outcome through the settings service, the media device service, engine
 * shadows, or a second copy of the screen built from scratch. Values saved by one test outlive its
 * activity, so the setup points AppContext at the current application and the teardown clears the
 * proxy and auto answer. Most tests unlock the developer rows with eight quick calls to onTitleTap
 * before using them. Several follow a row's click by building the started screen from the intent
 * the shadow recorded.
 */
package com.lanvilio.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.lanvilio.service.meeting.ylservice.model.NoiseBlockLevel;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.settings.ISettingsService;
import com.lanvilio.ylsettings.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.lanvilio.cloud.launcherui.login.activity.ServerSettingActivity;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

import com.lanvilio.aqua.ytms.Ytms;
import com.lanvilio.settings.develop.SettingsManagerAddress;

import stubs.engine.ShadowYtms;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.settings.develop.AudioTestActivity;

import com.lanvilio.core.AppConfig;
import com.lanvilio.core.data.ProxyConfigEntity;

import stubs.engine.ShadowNetworkutilityJNI;
import app.AppContext;
import stubs.engine.ShadowAudioJNI;
import stubs.engine.ShadowProfile;

/** General settings: each option saves its setting and shows the saved one; the developer rows unlock. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowProfile.class, ShadowAudioJNI.class})
public class SettingsGeneralActivityTest {
    // JUnit makes a new instance for each test, so the service is looked up again each time. The
    // values it holds outlast any single screen, which is why the asserts read them after the
    // screen is stopped.
    private final ISettingsService settings = ServiceManager.getSettingsService();

    @Before
    public void setUp() {
        // Runs before any screen is built, so the screen and the services it reaches work against
        // this test's application.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
    }

    /**
     * The server settings keep the proxy they are given in the app's preferences, and auto answer
     * stays in the settings: neither is left for the next test.
     */
    @After
    public void noProxy() {
        AppConfig.getInstance().saveProxyConfig(new ProxyConfigEntity());
        AppConfig.getInstance().setProxyEnabled(false);
        // The first test's click turns auto answer on and asserts it, so it is turned back off
        // here.
        settings.setEnableAutoPickComing(false);
    }

    @Test
    public void eachOptionSavesItsSettingAndTheReopenedScreenShowsIt() {
        // Clears what earlier tests left in the audio shadow, so the record switch starts from the
        // shadow's default.
        ShadowAudioJNI.reset();
        // The controller is kept, not just the activity, so the screen can be paused and stopped
        // before the values are read.
        ActivityController<SettingsGeneralActivity> controller = Robolectric.buildActivity(SettingsGeneralActivity.class).setup();
        SettingsGeneralActivity screen = controller.get();

        // Each click flips a switch from its starting state. The reopened screen shows the vtuner
        // switch off after one click, so it starts on, while the other three start off.
        screen.findViewById(R.id.traffic_reminder_switch).performClick();
        screen.findViewById(R.id.ysetting_auto_pick_switch).performClick();
        screen.findViewById(R.id.ysetting_audio_record_switch).performClick();
        screen.findViewById(R.id.ysetting_vtuner_switch).performClick();
        ((EditText) screen.findViewById(R.id.ysetting_expired_time_et)).setText("3600");
        // The throttle and noise rows are reached through the activity's item fields rather than
        // by view id.
        screen.throttleItem.editText.setText("500");
        screen.noiseSpinnerItem.spinner.setSelection(2);
        // Spinner selection callbacks are posted to the main looper; idling runs them before the
        // screen is paused, so the noise level is stored in time.
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and stopping runs any saving the screen does on those steps before the values
        // are checked.
        controller.pause().stop();

        assertTrue(settings.enableTrafficNotice());
        assertTrue(settings.enableAutoPickComing());
        // The typed text "3600" comes back as the number 3600, and "500" comes back as a long
        // throttle time.
        assertEquals(3600, settings.getAccountExpiredTime());
        assertEquals(500L, settings.getThrottleTaskTime());
        // Spinner position 2 is asserted to be the Low block level.
        assertEquals(NoiseBlockLevel.Low, ServiceManager.getMediaDeviceService().getNoiseBlock());

        // A fresh screen has no views carried over, so each value it shows must come from what was
        // stored.
        SettingsGeneralActivity reopened = Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get();
        assertTrue(((CompoundButton) reopened.findViewById(R.id.traffic_reminder_switch)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.ysetting_auto_pick_switch)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.ysetting_audio_record_switch)).isChecked());
        assertFalse(((CompoundButton) reopened.findViewById(R.id.ysetting_vtuner_switch)).isChecked());
        assertEquals("3600", reopened.expiredTimeItem.editText.getText().toString());
        assertEquals(2, reopened.noiseSpinnerItem.spinner.getSelectedItemPosition());
    }

    @Test
    public void developerRowsShowAfterEightQuickTitleTapsAndASlowTapStartsOver() {
        SettingsGeneralActivity screen = Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get();
        assertEquals(View.GONE, screen.developContainer.getVisibility());

        // Seven taps with no time passing between them, so each counts toward the same run.
        for (int i = 0; i < 7; i++) {
            screen.onTitleTap();
        }
        // The eighth tap comes 1.5 s after the seventh: the run starts over.
        screen.lastTapTime -= 1500;
        screen.onTitleTap();
        // Eight taps were made but not all in one run, so the rows stay locked and hidden.
        assertFalse(screen.developUnlocked);
        assertEquals(View.GONE, screen.developContainer.getVisibility());

        // Eight more quick taps after the restart complete a run; both the unlocked flag and the
        // container's visibility change.
        for (int i = 0; i < 8; i++) {
            screen.onTitleTap();
        }
        assertTrue(screen.developUnlocked);
        assertEquals(View.VISIBLE, screen.developContainer.getVisibility());
    }

    /** At 320dp a developer row's long address stays on the one line its row has room for. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongAddressInADeveloperRowStaysOnOneLine() {
        // Native graphics mode, set on the method, lays text out with real font metrics, so
        // getLineCount reports true wrapping.
        SettingsGeneralActivity screen = Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get();
        // The address row is a developer row, so it is unlocked first.
        for (int i = 0; i < 8; i++) {
            screen.onTitleTap();
        }
        screen.htmlAddressItem.editText.setText("http://h5.regional-office.example.com/app");
        // Idling runs the layout pass that sets the edit text's line count.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, screen.htmlAddressItem.editText.getLineCount());
    }

    @Test
    public void theAudioChipRowsShowTheProfilesDefaultUntilOneIsTyped() {
        // Resetting the profile shadow gives the chip rows the default that the first assert
        // expects.
        ShadowProfile.reset();
        SettingsGeneralActivity screen = Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get();
        // The chipAec row shows "0" until a value is typed.
        assertEquals("0", screen.chipAecItem.editText.getText().toString());

        screen.chipAecItem.editText.setText("1");
        // The second screen is built without pausing the first, so typing alone stores the value.
        assertEquals("1", Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get().chipAecItem.editText.getText().toString());
    }

    @Test
    public void theServerRowsProxyIsCheckedBeforeTheRestartIsOffered() throws IOException {
        SettingsGeneralActivity screen = Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get();
        // The click only records the server screen's intent; that intent is then used to build the
        // screen.
        screen.findViewById(R.id.ll_server_setting).performClick();
        ServerSettingActivity server = Robolectric.buildActivity(ServerSettingActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        server.serverAddressEdit.setText("localhost");
        server.proxySwitch.setChecked(true);
        server.proxyHostEdit.setText("localhost");
        // Port 0 lets the system pick a free port. Closing the socket at once leaves a port with
        // nothing listening, so the proxy check cannot connect.
        ServerSocket gone = new ServerSocket(0);
        gone.close();
        server.proxyPortEdit.setText(String.valueOf(gone.getLocalPort()));
        // Clicking the title bar's view 2 starts the proxy check, and a failed check ends in a
        // toast.
        server.getTitleBarHelper().findView(2).performClick();
        assertEquals("Proxy check failed", ShadowToast.getTextOfLatestToast());

        // This socket listens during the click, so the check can connect; try-with-resources
        // closes it afterwards.
        try (ServerSocket proxy = new ServerSocket(0)) {
            server.proxyPortEdit.setText(String.valueOf(proxy.getLocalPort()));
            server.getTitleBarHelper().findView(2).performClick();
        }
        // A passing check leads to the dialog that offers a restart.
        assertEquals(server.getString(com.lanvilio.videophone.R.string.proxy_restart_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theManagementAddressRowPointsTheEnginesServiceAtTheTypedServer() {
        // Clears the engine shadow's stored dispatcher host before the row is used.
        ShadowYtms.reset();
        SettingsGeneralActivity screen = Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get();
        for (int i = 0; i < 8; i++) {
            screen.onTitleTap();
        }
        screen.findViewById(R.id.ysetting_ytms_address_view).performClick();
        ActivityController<SettingsManagerAddress> page = Robolectric.buildActivity(SettingsManagerAddress.class, shadowOf(screen).getNextStartedActivity()).setup();
        // The address is typed with spaces around it; both asserts expect it trimmed.
        page.get().addressEdit.setText(" ytms.test ");
        // Pausing, stopping and destroying the page gives it the lifecycle steps on which it can
        // save; no save control is clicked.
        page.pause().stop().destroy();

        // Clicking the row again records a second intent, used to build a new page that reads the
        // saved address.
        screen.findViewById(R.id.ysetting_ytms_address_view).performClick();
        SettingsManagerAddress again = Robolectric.buildActivity(SettingsManagerAddress.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("ytms.test", again.addressEdit.getText().toString());
        assertEquals("ytms.test", Ytms.getYtmsDispatcherHost().getData());
    }

    @Test
    public void theServerRowSaysOnOnceTheServerSettingsTurnTheProxyOn() {
        ShadowNetworkutilityJNI.reset();
        // Set before the screen is built, so the server row reads the proxy state as the screen is
        // created.
        AppConfig.getInstance().setProxyEnabled(true);

        SettingsGeneralActivity screen = Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get();

        assertEquals(screen.getString(R.string.settings_service_proxy_opened), ((TextView) screen.findViewById(R.id.server_setting_text)).getText().toString());
    }

    @Test
    public void theAudioTestPlaysBackOnlyWhatItRecorded() {
        // Resets the audio shadow so the first playback gets the shadow's initial recording.
        ShadowAudioJNI.reset();
        SettingsGeneralActivity screen = Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get();
        for (int i = 0; i < 8; i++) {
            screen.onTitleTap();
        }
        screen.findViewById(R.id.ysetting_audio_test_view).performClick();
        AudioTestActivity page = Robolectric.buildActivity(AudioTestActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The three buttons are the children of the first child of the page's root content,
        // indexed 0 to 2 in layout order.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) page.findViewById(R.id.layout_root_content)).getChildAt(0);

        // Playing back before anything is recorded shows the text the shadow starts with.
        buttons.getChildAt(2).performClick();
        assertEquals("Play back: 900400", ShadowToast.getTextOfLatestToast());
        // Button 0 then button 1 run before the next playback. The played-back text then differs,
        // showing that playback uses what was just recorded.
        buttons.getChildAt(0).performClick();
        buttons.getChildAt(1).performClick();
        buttons.getChildAt(2).performClick();
        assertEquals("Play back: 900200", ShadowToast.getTextOfLatestToast());
    }
}
