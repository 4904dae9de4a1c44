// Host setting (not the engine): under Robolectric the app's own code and the stand-ins read the
// JVM's wall clock (Robolectric instruments neither), while the framework (android.*, such as
// DateUtils.isToday, which the call log asks whether a call was made today) reads Robolectric's
// paused SystemClock, which starts every run at 100 ms, 1 January 1970. On a phone the two are one
// clock: before the application is made, this sets Robolectric's clock to the wall clock's time.
package stubs.engine;

import android.os.SystemClock;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public class HostClock implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }
}
