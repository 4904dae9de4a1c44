package com.lanvilio.ylservice.netdisk;

/** The net disk service; it hands out the handler of scanned QR codes. */
public interface INetDiskService {

    IQRCodeHandler getQRCodeHandler();
}
