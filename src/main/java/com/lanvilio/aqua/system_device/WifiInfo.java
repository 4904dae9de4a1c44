/*
 * Holds a Wi-Fi network name and password as a mutable value passed through SystemDevice's
 * getWifiInfo and setWifiInfo, with setters that return this so calls chain. The no-argument
 * constructor starts both fields as empty strings, while the two-argument one stores its arguments
 * as given, null included.
 */
package com.lanvilio.aqua.system_device;

import androidx.annotation.Keep;

@Keep
public final class WifiInfo{
    ///
    /// \brief net name
    ///
    @Keep
    private String mNetName;
    ///
    /// \brief password
    ///
    @Keep
    private String mPassword;


    public String getNetName() {
        return mNetName;
    }
    public String getPassword() {
        return mPassword;
    }
    public WifiInfo setNetName(String net_name) {
        mNetName = net_name;
        return this;
    }
    public WifiInfo setPassword(String password) {
        mPassword = password;
        return this;
    }

    public WifiInfo() {
        mNetName = "";
        mPassword = "";
    }

    @Keep
    public WifiInfo(String net_name, String password) {
        mNetName = net_name;
        mPassword = password;
    }


    /**
     * Produces text such as WifiInfo{netName=home,password=secret,}, always with a comma before
     * the closing brace.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WifiInfo{");
        sb.append("netName=").append(this.mNetName);
        sb.append(",password=").append(this.mPassword);
        sb.append(",}");
        return sb.toString();
    }
}
