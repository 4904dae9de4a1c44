package autoshare;

/** Told when the setting to share the screen on joining a meeting changes. */
public interface AutoShareListener {
    void onAutoShareConfigChanged(boolean enable);
}
