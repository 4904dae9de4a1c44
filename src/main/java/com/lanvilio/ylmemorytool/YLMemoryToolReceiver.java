/*
 * Lets the memory tools be driven by broadcast Intents, switching on the action string to call
 * YLMemoryTool. START and STOP read a per-tool flag extra, and each tool is started or stopped
 * only when its flag equals 1, so one Intent can toggle any mix of them. Missing extras fall back
 * to the defaults given to getIntExtra, and an unknown action does nothing.
 */
package com.lanvilio.ylmemorytool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class YLMemoryToolReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if ("com.lanvilio.ylmemorytool.ACTION_START".equals(action)) {
            // getIntExtra returns a primitive that is boxed into Integer; comparing it with the
            // literal 1 unboxes it, so == compares values, not references.
            Integer memleak = intent.getIntExtra("memleak", 0);
            Integer fdleak = intent.getIntExtra("fdleak", 0);
            Integer gwpasan = intent.getIntExtra("gwpasan", 0);
            // Defaults used when the sender leaves extras out: threshold 32, no max limit, pool
            // size 30, stack depth 15, 15 GWP-ASan slots.
            Integer limitmin = intent.getIntExtra("limitmin", 32);
            Integer limitmax = intent.getIntExtra("limitmax", 0);
            Integer poolsize = intent.getIntExtra("poolsize", 30);
            Integer stackdepth = intent.getIntExtra("stackdepth", 15);
            Integer slotnum = intent.getIntExtra("slotnum", 15);

            if (memleak == 1) {
                // initMemory is always true here; the Intent cannot turn it off.
                YLMemoryTool.startmemoryleaktool(limitmin, limitmax, poolsize, true, stackdepth);
            }
            if (fdleak == 1) {
                YLMemoryTool.startfdleaktool();
            }
            if (gwpasan == 1) {
                // Sampling mode is fixed at 0, the random percentage mode.
                YLMemoryTool.startgwpasan(slotnum,0);
            }
        } else if ("com.lanvilio.ylmemorytool.ACTION_STOP".equals(action)) {
            Integer memleak = intent.getIntExtra("memleak", 0);
            Integer fdleak = intent.getIntExtra("fdleak", 0);
            Integer gwpasan = intent.getIntExtra("gwpasan", 0);
            if (memleak == 1) {
                YLMemoryTool.stopmemoryleaktool();
            }
            if (fdleak == 1) {
                YLMemoryTool.stopfdleaktool();
            }
            if (gwpasan == 1) {
                YLMemoryTool.stopgwpasan();
            }
        } else if ("com.lanvilio.ylmemorytool.ACTION_STOP_TIMER".equals(action)) {
            YLMemoryTool.leakprintstoptimer();
        } else if ("com.lanvilio.ylmemorytool.ACTION_PRINT".equals(action)) {
            YLMemoryTool.printleakreport();
        } else if ("com.lanvilio.ylmemorytool.ACTION_PRINT_TIMER".equals(action)) {
            // With no extras the timer fires every 3600 seconds, and count -1 means it never stops
            // on its own.
            Integer interval = intent.getIntExtra("interval", 3600);
            Integer count = intent.getIntExtra("count", -1);
            YLMemoryTool.leakprinttimer(interval,count);
        }else if ("com.lanvilio.ylmemorytool.ACTION_TEST_GWPASAN".equals(action)) {
            Integer type = intent.getIntExtra("type",0);
            YLMemoryTool.gwpasantest(type);
        }
    }
}
