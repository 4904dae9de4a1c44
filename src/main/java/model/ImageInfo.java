/*
 * A plain mutable holder with no logic: each field is read and written only through its own getter
 * and setter, with no checks or conversions. Each field keeps Java's default of 0, false or null
 * until a caller sets it.
 */
package model;

/**
 * An image sent in a chat: its size, address, local path and file key, its kind, the message it
 * came with, and whether it is the original.
 */
public class ImageInfo {
    /**
     * Width and height stay 0 until set, so a caller that derives an aspect ratio from them has to
     * handle a zero height.
     */
    private int width;
    private int height;
    private String url;
    private String path;
    private String fileKey;
    private String fileType;
    private int imageType;
    /**
     * msgId and sessionId together place the image in a chat; both are 0 until set.
     */
    private long msgId;
    private long sessionId;
    /**
     * False until set, so an image counts as not the original unless a caller says otherwise.
     */
    private boolean original;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
