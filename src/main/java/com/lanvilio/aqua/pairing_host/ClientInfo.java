/*
 * Mutable record of one client: a numeric handle, IP, id, name and an int connection status, with
 * chaining setters and a toString for logging.
 */
package com.lanvilio.aqua.pairing_host;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class ClientInfo
{
    // struct
    @Keep
    private long mClientHandle = 0;   //Client句柄
    @Keep
    private String mClientIp = "";   //客户端IP
    @Keep
    private String mClientId = "";   //客户端Id
    @Keep
    private String mClientName = "";   //客户端名称
    /**
     * A plain int with no annotation restricting its values; 0 by default.
     */
    @Keep
    private int mConnectStatus = 0;   //客户端连接状态

    /**
     * The field defaults keep every string non-null (empty) and both numbers at 0.
     */
    public ClientInfo() {}
    /**
     * Assigns all five fields in parameter order; three adjacent parameters are Strings (ip, id,
     * name), so passing them in the wrong order still compiles and silently mislabels the fields.
     */
    @Keep
    public ClientInfo(long clientHandle, @NonNull String clientIp, @NonNull String clientId, @NonNull String clientName, int connectStatus) {
        this.mClientHandle = clientHandle;
        this.mClientIp = clientIp;
        this.mClientId = clientId;
        this.mClientName = clientName;
        this.mConnectStatus = connectStatus;
    }

    public long getClientHandle(){ return mClientHandle;}
    public @NonNull String getClientId(){ return mClientId;}
    public @NonNull String getClientIp(){ return mClientIp;}
    public @NonNull String getClientName(){ return mClientName;}
    public int getConnectStatus(){ return mConnectStatus;}
    /**
     * Each setter returns this, so for example new
     * ClientInfo().setClientIp(ip).setClientName(name) builds an instance in one expression.
     */
    public @NonNull ClientInfo setClientHandle(long clientHandle){ this.mClientHandle = clientHandle;return this;}
    public @NonNull ClientInfo setClientId(@NonNull String clientId){ this.mClientId = clientId;return this;}
    public @NonNull ClientInfo setClientIp(@NonNull String clientIp){ this.mClientIp = clientIp;return this;}
    public @NonNull ClientInfo setClientName(@NonNull String clientName){ this.mClientName = clientName;return this;}
    public @NonNull ClientInfo setConnectStatus(int connectStatus){ this.mConnectStatus = connectStatus;return this;}

    @NonNull
    @Override
    public String toString(){
        // Fields print in declaration order, with a trailing comma before the closing brace.
        return "ClientInfo{" +
            "clientHandle=" + mClientHandle+
            ","+"clientIp=" + mClientIp+
            ","+"clientId=" + mClientId+
            ","+"clientName=" + mClientName+
            ","+"connectStatus=" + mConnectStatus+
            ","+"}";
    }
}
