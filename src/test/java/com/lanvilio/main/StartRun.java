package com.lanvilio.main;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.InetAddress;

import stubs.engine.ShadowGrandAccount;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, "Start"): mvn -B -ntp test -Dtest=StartRun. It starts the app from
 * its launcher activity through what a first start shows and writes each screen it reaches as a
 * PNG with its visible texts under target/start/. Then a user agrees, signs in on the guide with
 * a phone number that the sign-in stand-in holds, on this machine's server, and reaches the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void firstStart() throws Exception {
        File folder = new File("target/start");
        StartScreens run = StartScreens.start(5);
        String phone = "13800000000";
        ShadowGrandAccount.addAccount(phone, "");
        AccountServiceImpl.getInstance().setDispatcherHost(InetAddress.getLoopbackAddress().getHostName());
        ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        Activity guide = run.last();
        guide.findViewById(com.lanvilio.cloud.launcherui.R.id.tv_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity login = run.follow(shadowOf(guide).getNextStartedActivity());
        // The guide opens the phone page: the code that the server sends signs in.
        ((EditText) login.findViewById(com.lanvilio.cloud.launcherui.R.id.et_phone)).setText(phone);
        login.findViewById(com.lanvilio.cloud.launcherui.R.id.tv_get_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(com.lanvilio.cloud.launcherui.R.id.et_code)).setText(ShadowGrandAccount.getSentCode(phone));
        login.findViewById(com.lanvilio.cloud.launcherui.R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        run.follow(shadowOf(login).getNextStartedActivity());
        run.write(folder);
        System.out.println("Start: " + run.screens.size() + " screens written to " + folder.getAbsolutePath());
    }
}
