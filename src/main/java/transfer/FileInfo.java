package transfer;

import filetransfer.FileTransferItem;

/** A file of the file transfer, as its client answers a scanned file code. */
public class FileInfo extends FileTransferItem {
}
