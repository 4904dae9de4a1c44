package entity;

/** A device of the account, as it is uploaded to and listed by the cloud. */
public class DeviceInfo2 {
}
