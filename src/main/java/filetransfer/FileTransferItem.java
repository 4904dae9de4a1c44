package filetransfer;

/**
 * A file transfer to show on the file transfer page, as handed to its UI router.
 */
public class FileTransferItem {
}
