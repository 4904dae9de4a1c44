/*
 * ARouter UI entry that opens a file transfer page; its default does nothing.
 */
package com.lanvilio.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import filetransfer.FileTransferItem;

public interface IFileTransferMobileUIRouter extends IProvider {

    // 打开文件传输页面
    default void openFileTransferPage(Context activity, FileTransferItem item) {
    }
}
