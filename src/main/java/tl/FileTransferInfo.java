package tl;

/**
 * A file transfer of the app center (a download a mini app or the file preview started), as the
 * workbench service reports it: its address, where the file lands, its status and progress.
 * Status: 0 initial, 1 waiting, 2 transferring, 3 failed, 4 cancelled, 5 done. The preview screen
 * reads the same values as status, filePath, totalSize and transferredSize.
 */
public class FileTransferInfo {
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_CANCELED = 4;
    public static final int STATUS_SUCCESS = 5;

    private String url;
    private String localPath;
    private int transferStatus;
    private long totalBytes;
    private long transferredBytes;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getFilePath() {
        return localPath;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public int getStatus() {
        return transferStatus;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getTotalSize() {
        return totalBytes;
    }

    public long getTransferredBytes() {
        return transferredBytes;
    }

    public void setTransferredBytes(long transferredBytes) {
        this.transferredBytes = transferredBytes;
    }

    public long getTransferredSize() {
        return transferredBytes;
    }

    /** Failed, cancelled or done: the transfer will not change any more. */
    public boolean isFinished() {
        return transferStatus == STATUS_FAILED || transferStatus == STATUS_CANCELED || transferStatus == STATUS_SUCCESS;
    }
}
