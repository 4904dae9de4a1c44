package filesafe;

/** What a security rule allows for one kind of content: view, upload, download, share, open in other apps. */
public class SafePermission {
    private boolean viewAllowed = true;
    private boolean uploadAllowed = true;
    private boolean downloadAllowed = true;
    private boolean shareAllowed = true;
    private boolean thirdOpenAllowed = true;

    public boolean isViewAllowed() {
        return viewAllowed;
    }

    public boolean isUploadAllowed() {
        return uploadAllowed;
    }

    public boolean isDownloadAllowed() {
        return downloadAllowed;
    }

    public boolean isShareAllowed() {
        return shareAllowed;
    }

    public boolean isThirdOpenAllowed() {
        return thirdOpenAllowed;
    }
}
