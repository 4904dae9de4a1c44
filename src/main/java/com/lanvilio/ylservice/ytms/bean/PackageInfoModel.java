/*
 * Holds one update package's download address, file name and size, release date and note, MD5
 * text, client version, force and prompt flags, and a download file path; the shown code only sets
 * them, one setter per field.
 */
package com.lanvilio.ylservice.ytms.bean;

/** An update package offered by the update server. */
public class PackageInfoModel {
    private String fileUrl;
    private String fileName;
    /**
     * An int, so the size can be at most Integer.MAX_VALUE.
     */
    private int fileSize;
    private String releaseDate;
    private String releaseNote;
    private String fileMd5;
    private boolean forceUpdate;
    private String clientVersion;
    private boolean prompt;
    /**
     * Starts null, like the other strings, until its setter runs.
     */
    private String downloadFilePath;

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setPrompt(boolean prompt) {
        this.prompt = prompt;
    }

    public void setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }
}
