package listener;

/** Hears the pairing of this device with another, as the device manager reports it. */
public interface PairListener {
}
