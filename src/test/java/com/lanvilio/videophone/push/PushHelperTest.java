package com.lanvilio.videophone.push;

import static org.junit.Assert.assertEquals;

import com.lanvilio.push.YLPushManager;
import com.lanvilio.third.push.OnPushReceiverListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In the app's main process, on a device that is no Huawei, push registers with Xiaomi. */
@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {

    @Test
    public void mainProcessRegistersWithXiaomi() {
        PushHelper.getInstance().registerPush();

        assertEquals(OnPushReceiverListener.SERVICE.XiaoMi, YLPushManager.getInstance().getService());
    }
}
