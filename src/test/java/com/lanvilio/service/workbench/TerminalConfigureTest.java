/*
 * Checks that the workbench's configuration query builds its URL from the dispatcher host set on
 * the account service. The host "server.test" yields the calendar page URL with a mobile client
 * parameter. The success callback is read straight after the query returns, so the answer has to
 * arrive synchronously.
 */
package com.lanvilio.service.workbench;

import static org.junit.Assert.assertEquals;

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.service.workbench.router.WorkBenchServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import tl.TerminalConfigureResult;

/** The mobile configuration names the calendar's page by its key, wherever it stands in the list. */
@RunWith(RobolectricTestRunner.class)
public class TerminalConfigureTest {

    @Test
    public void theConfigUrlIsTheCalendarsPage() {
        // The host is stored on the account singleton, so it stays set for any later test in the
        // same run.
        AccountServiceImpl.getInstance().setDispatcherHost("server.test");
        List<TerminalConfigureResult> answers = new ArrayList<>();

        WorkBenchServiceImpl.getInstance().queryConfigureInfo(new ResultCallback<TerminalConfigureResult, String>() {
            @Override
            public void onSuccess(TerminalConfigureResult result) {
                answers.add(result);
            }
        });

        assertEquals("http://server.test/calendar?client=mobile", answers.get(0).getConfigUrl());
    }
}
