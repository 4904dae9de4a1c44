package com.lanvilio.ylim.message.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import com.lanvilio.module.common.router.IChatRouter;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.ylservice.contact.data.UserData;

import lib.common.module.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A single chat's settings, opened from the chat with the user that the chat router opens: what is switched is kept by the IM engine. */
@RunWith(RobolectricTestRunner.class)
public class ChatSingleSettingActivityTest {

    private static ChatSingleSettingActivity openSettings(Intent intent) {
        ChatSingleSettingActivity settings = Robolectric.buildActivity(ChatSingleSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void switchesSavedAreReadBackWhenTheSettingsOpenAgain() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IChatRouter router = Router.getService("/ylchat/router");
        router.startUserChatWithName(from, "u100", "Ada", true);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        chat.getTitleBarHelper().findView(2).performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();

        ChatSingleSettingActivity settings = openSettings(opened);
        Switch top = settings.findViewById(R.id.switch_top);
        Switch later = settings.findViewById(R.id.switch_processing_later);
        assertFalse(top.isChecked());
        top.setChecked(true);
        later.setChecked(true);

        ChatSingleSettingActivity again = openSettings(opened);
        assertTrue(((Switch) again.findViewById(R.id.switch_top)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.switch_processing_later)).isChecked());
        assertEquals("Ada", again.nameText.getText().toString());
    }

    @Test
    public void aUserOutOfSightCannotBeMadeAFavourite() {
        UserData hidden = new UserData("u200", "Bo");
        hidden.setVisible(false);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSingleSettingActivity.launch(from, hidden);
        ChatSingleSettingActivity settings = openSettings(shadowOf(from).getNextStartedActivity());

        settings.frequentSwitch.setChecked(true);

        assertFalse(settings.frequentSwitch.isChecked());
        Intent reopened = new Intent(settings.getIntent());
        assertFalse(((Switch) openSettings(reopened).findViewById(R.id.switch_frequent_contact)).isChecked());
    }
}
