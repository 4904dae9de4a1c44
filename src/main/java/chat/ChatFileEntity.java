/*
 * Plain mutable record of one chat file with no logic beyond accessors; getPath and getFilePath
 * are two more names for the local path, so every reader of localPath agrees. Nothing here checks
 * that the statuses, progress or size fall in any range.
 */
package chat;

/**
 * A file sent in a chat: its ids and key, name, type and size, the message it came with, and its
 * local copy with its download or transfer state.
 */
public class ChatFileEntity {
    /**
     * fileId and fileKey identify the file; finalKey is a separate field, with its accessors at
     * the end of the class, and nothing here derives it from fileKey.
     */
    private long fileId;
    private String fileKey;
    private String finalKey;
    private String fileName;
    private String fileType;
    private long fileSize;
    private long fileSeq;
    /**
     * Links the file to the message that carried it; ChatMessage also holds a fileId of its own,
     * and nothing here keeps the two in step.
     */
    private long msgId;
    private long msgSeq;
    private long sessionId;
    /**
     * Null until a local copy is recorded; getLocalPath, getPath and getFilePath all return it.
     */
    private String localPath;
    /**
     * Three separate status ints; none is derived from another here.
     */
    private int downloadStatus;
    private int transferStatus;
    private int status;
    private int progress;
    /**
     * Read through canForward(), not through an is-prefixed getter.
     */
    private boolean canForward;

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getFileSeq() {
        return fileSeq;
    }

    public void setFileSeq(long fileSeq) {
        this.fileSeq = fileSeq;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(long msgSeq) {
        this.msgSeq = msgSeq;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean canForward() {
        return canForward;
    }

    public void setCanForward(boolean canForward) {
        this.canForward = canForward;
    }

    /** The local copy's path. */
    public String getPath() {
        return localPath;
    }

    public String getFilePath() {
        return localPath;
    }

    public String getFinalKey() {
        return finalKey;
    }

    public void setFinalKey(String finalKey) {
        this.finalKey = finalKey;
    }
}
