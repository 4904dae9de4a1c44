package contact;

/**
 * The directory's settings that the contact screens read.
 */
public class ContactConfigBean {
    private boolean phoneBookRoomDeviceEnable;

    public boolean getPhoneBookRoomDeviceEnable() {
        return phoneBookRoomDeviceEnable;
    }

    public void setPhoneBookRoomDeviceEnable(boolean phoneBookRoomDeviceEnable) {
        this.phoneBookRoomDeviceEnable = phoneBookRoomDeviceEnable;
    }
}
