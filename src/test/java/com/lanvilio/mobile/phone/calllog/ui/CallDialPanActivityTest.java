package com.lanvilio.mobile.phone.calllog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lanvilio.aqua.call.Call;
import com.lanvilio.stubs.phone.ShadowCall;
import com.lanvilio.stubs.phone.ShadowCallHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import res.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCall.class, ShadowCallHistory.class},
        instrumentedPackages = {"com.lanvilio.aqua.call", "com.lanvilio.aqua.call_history"})
public class CallDialPanActivityTest {
    private CallDialPanActivity activity;
    private TextView input;

    @Before
    public void open() {
        ShadowCall.reset();
        ShadowCallHistory.reset();
        activity = Robolectric.buildActivity(CallDialPanActivity.class).setup().get();
        input = activity.findViewById(R.id.edit_input);
    }

    @Test
    public void theTypedNumberIsCalledAndTheEndedCallIsLogged() {
        input.setText("10086");
        activity.findViewById(R.id.btn_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("10086", ShadowCall.getCall(1).number);
        assertEquals("", input.getText().toString());
        Call.hangUp(1);
        assertEquals(1, ShadowCallHistory.recordCount());
    }

    @Test
    public void anEmptyInputPlacesNoCall() {
        activity.findViewById(R.id.btn_call).performClick();

        assertNull(ShadowCall.getCall(1));
    }

    @Test
    public void lettersAreKeptOutOfTheNumber() {
        input.setText("1a0#*b");

        assertEquals("10#*", input.getText().toString());
    }
}
