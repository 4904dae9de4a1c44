package com.lanvilio.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README, "Start"): mvn -B -ntp test -Dtest=StartRun. It starts the app from
 * its launcher activity through what a first start shows and writes each screen it reaches as a
 * PNG with its visible texts under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void firstStart() throws Exception {
        File folder = new File("target/start");
        StartScreens run = StartScreens.start(5);
        run.write(folder);
        System.out.println("Start: " + run.screens.size() + " screens written to " + folder.getAbsolutePath());
    }
}
