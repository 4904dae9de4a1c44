package router;

import com.alibaba.android.arouter.facade.template.IProvider;

import callback.ApiResponse;
import callback.ResultCallback;
import transfer.FileInfo;

/** The file transfer client (/ylfiletransclient/router): its app's id, and a file by its id. */
public interface FileTransClientRouter extends IProvider {
    String getAppId();

    void queryFile(String fileId, ResultCallback<ApiResponse<FileInfo>, String> callback);
}
