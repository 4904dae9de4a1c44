/*
 * Drives YmsServerSettingActivity's server dialog and a ServerSettingTipsView inflated from the
 * login layout. The tests check AccountServiceImpl's dispatcher host, the settings screen's
 * labels, and the tip's text, arrow and click. The dispatcher host is held by the
 * AccountServiceImpl singleton and is not reset between tests. find locates the dialog's edit
 * field and OK button by walking its decor view by type and text.
 */
package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.activity.YmsServerSettingActivity;
import com.lanvilio.cloud.launcherui.login.view.ServerSettingTipsView;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;

/**
 * The server settings of login: the address the user saves is the server that login then uses,
 * and the login screen's tip shows it; with no server set the tip warns and leads to the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingTest {
    /** This machine, by name: no fixed address. */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    @Test
    public void savedServerAddressIsTheOneLoginUses() {
        YmsServerSettingActivity activity = Robolectric.buildActivity(YmsServerSettingActivity.class).setup().get();

        // Opens the address dialog, which the code below reaches through ShadowDialog's latest
        // dialog.
        activity.findViewById(R.id.server_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText(HOST);
        // The button is matched by the platform's localized OK text, not by an id.
        find(dialog.getWindow().getDecorView(), Button.class, activity.getString(android.R.string.ok)).performClick();

        assertEquals(HOST, AccountServiceImpl.getInstance().getDispatcherHost());
        assertEquals(HOST, ((TextView) activity.findViewById(R.id.text_server_host)).getText().toString());
        // The tip is inflated only after the save, so the assertions below show that it picks up
        // the saved host.
        ServerSettingTipsView tips = inflateTips();
        assertEquals(activity.getString(R.string.dispatcher_server_tips, HOST), tipText(tips));
        // With a server set, the tip has no arrow leading to the settings.
        assertEquals(View.GONE, tips.findViewById(R.id.tips_arrow).getVisibility());
    }

    /** At 320dp a long address is cut short beside the whole "Server settings" label. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongAddressLeavesItsLabelWhole() {
        ActivityController<YmsServerSettingActivity> screen = Robolectric.buildActivity(YmsServerSettingActivity.class).setup();
        YmsServerSettingActivity activity = screen.get();
        activity.findViewById(R.id.server_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An address long enough not to fit beside the label at 320dp.
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText("conference-gateway.regional-office.example.com");
        find(dialog.getWindow().getDecorView(), Button.class, activity.getString(android.R.string.ok)).performClick();
        // Runs posted UI work, so the label's layout reflects the new address before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();

        // The label is the row's first child.
        TextView label = (TextView) ((ViewGroup) activity.findViewById(R.id.server_layout)).getChildAt(0);
        // One line, and at least as wide as its measured text, means that the label is not cut.
        assertTrue(label.getLineCount() == 1 && label.getWidth() >= label.getPaint().measureText(label.getText().toString()));
        screen.destroy();
    }

    @Test
    public void noServerSetWarnsAndLeadsToTheSettings() {
        // An empty host is the unset case and gives the empty-server tip.
        AccountServiceImpl.getInstance().setDispatcherHost("");
        ServerSettingTipsView tips = inflateTips();

        assertEquals(tips.getContext().getString(R.string.dispatcher_server_empty_tips), tipText(tips));
        tips.findViewById(R.id.tips_container).performClick();
        // The tip starts the activity from its own context, which is the plain Activity
        // inflateTips creates.
        Intent next = shadowOf((Activity) tips.getContext()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(YmsServerSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The tip as the login screen's layout holds it, in a screen of its own. */
    private static ServerSettingTipsView inflateTips() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The FrameLayout parent lets the root's layout params resolve, and attachToRoot false
        // keeps the root out of it.
        View root = LayoutInflater.from(host).inflate(R.layout.login_act_login, new FrameLayout(host), false);
        return root.findViewById(R.id.server_setting_tips_view);
    }

    private static String tipText(ServerSettingTipsView tips) {
        return ((TextView) tips.findViewById(R.id.tips_text)).getText().toString();
    }

    /**
     * Depth-first and in view order; returns the first view of the given type whose text equals
     * text, or any view of that type when text is null. The cast to TextView assumes type is
     * TextView or a subclass whenever text is given; Button and EditText both are. For example,
     * find(decor, Button.class, "OK") skips the EditText because of its type and returns the first
     * Button showing "OK".
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match anywhere in this subtree; the caller goes on to the next sibling.
        return null;
    }
}
