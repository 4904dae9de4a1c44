package listener;

/** Hears changes of the device cache that DeviceCacheCenter keeps. */
public interface DeviceCacheListener {
}
