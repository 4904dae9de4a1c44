package com.lanvilio.ylservice.netdisk;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.ylservice.model.BizCodeModel;

/** Turns the text of a scanned QR code into the address it stands for. */
public interface IQRCodeHandler {

    void transformUrl(String url, ApiCallback<String, BizCodeModel> callback);
}
