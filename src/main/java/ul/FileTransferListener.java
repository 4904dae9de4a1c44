package ul;

import tl.FileTransferInfo;

/** Told of each change of an app center file transfer (WorkBenchServiceImpl.addListener). */
public interface FileTransferListener {
    void onFileTransferStatusChanged(FileTransferInfo info);
}
