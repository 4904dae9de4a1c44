package com.lanvilio.main;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.grandaccount.types.PartySubType;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.InetAddress;
import java.time.Duration;

import stubs.engine.ShadowContact2;
import stubs.engine.ShadowGrandAccount;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, "Start"): mvn -B -ntp test -Dtest=StartRun. It starts the app from
 * its launcher activity through what a first start shows and writes each screen it reaches as a
 * PNG with its visible texts under target/start/. Then a user agrees, signs in on the guide with
 * a phone number that the sign-in stand-in holds as a member of an enterprise, on this machine's
 * server, and reaches the home screen, whose contacts tab shows the enterprise's directory.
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
        String enterprise = "Lanvilio Demo";
        ShadowGrandAccount.setAccountParty(phone, enterprise, PartySubType.Enterprise);
        // The enterprise's directory: its staff tree with a department that holds the user.
        ShadowContact2.addRoot(new ContactInfo().setContactId("company").setContactType(0).setName(enterprise));
        ShadowContact2.addRoot(new ContactInfo().setContactId("staff").setContactType(1).setName("phone.book.staff.root.name"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("sales").setContactType(1).setName("Sales"));
        ShadowContact2.addContact("sales", new ContactInfo().setContactId("user").setContactType(2).setName(phone));
        ShadowContact2.addRoot(new ContactInfo().setContactId("external").setContactType(9).setName("phone.book.externalcontacts.root.name"));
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
        Activity home = run.follow(shadowOf(login).getNextStartedActivity());
        // The user taps the contacts tab: the enterprise's directory entries.
        View strip = home.findViewById(com.lanvilio.videophone.R.id.main_tab_strip);
        View tab = home.findViewById(com.lanvilio.videophone.R.id.tab_contact);
        int[] stripAt = new int[2];
        int[] tabAt = new int[2];
        strip.getLocationInWindow(stripAt);
        tab.getLocationInWindow(tabAt);
        float x = tabAt[0] - stripAt[0] + tab.getWidth() / 2f;
        float y = tabAt[1] - stripAt[1] + tab.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
        shadowOf(Looper.getMainLooper()).idle();
        // The directory is read off the main thread: waits (in real time, bounded) for its entries.
        for (int i = 0; i < 50 && !StartScreens.texts(home.getWindow().getDecorView()).contains(enterprise); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        run.write(folder);
        System.out.println("Start: " + run.screens.size() + " screens written to " + folder.getAbsolutePath());
    }
}
