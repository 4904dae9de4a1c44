package autoshare;

/** An AutoShareListener that ignores what it is told; a listener overrides what it needs. */
public abstract class AbstractAutoShareListener implements AutoShareListener {
    @Override
    public void onAutoShareConfigChanged(boolean enable) {
    }
}
