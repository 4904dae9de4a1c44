/*
 * Value object for proxy settings: an integer proxy type and mode, plus host, port, username and
 * password strings. It can be passed as Serializable or through a Parcel, and writeToParcel and
 * the Parcel constructor must keep the same field order. equals and hashCode both use all six
 * fields, so two configs with identical values count as the same.
 */
package com.lanvilio.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public class ProxyConfigEntity implements Serializable, Parcelable {

    public static final Creator<ProxyConfigEntity> CREATOR = new Creator<ProxyConfigEntity>() {
        @Override
        public ProxyConfigEntity createFromParcel(Parcel in) {
            return new ProxyConfigEntity(in);
        }

        @Override
        public ProxyConfigEntity[] newArray(int size) {
            return new ProxyConfigEntity[size];
        }
    };
    private int proxyType;
    private int proxyMode;
    // 代理服务地址
    private String host = "", port, username = "", password = "";

    /**
     * A new instance has host, username and password set to the empty string, but port stays null
     * and both ints are 0.
     */
    public ProxyConfigEntity() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain ProxyConfigEntity.
        if (o == null || getClass() != o.getClass()) return false;
        ProxyConfigEntity that = (ProxyConfigEntity) o;
        return proxyType == that.proxyType &&
                proxyMode == that.proxyMode &&
                Objects.equals(host, that.host) &&
                Objects.equals(port, that.port) &&
                Objects.equals(username, that.username) &&
                Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal configs get equal hashes;
        // Objects.hash also accepts the null default port.
        return Objects.hash(proxyType, proxyMode, host, port, username, password);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two ints and then four strings; the Parcel constructor reads back in exactly this
        // order, so reordering either side shifts every later field.
        dest.writeInt(proxyType);
        dest.writeInt(proxyMode);
        dest.writeString(host);
        dest.writeString(port);
        dest.writeString(username);
        dest.writeString(password);
    }

    /**
     * The field initialisers run first and are then overwritten, so a null string written to the
     * parcel comes back as null, not as the empty default.
     */
    public ProxyConfigEntity(Parcel in) {
        proxyType = in.readInt();
        proxyMode = in.readInt();
        host = in.readString();
        port = in.readString();
        username = in.readString();
        password = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHost() {
        return host;
    }

    public String getPassword() {
        return password;
    }

    public String getPort() {
        return port;
    }

    public int getProxyMode() {
        return proxyMode;
    }

    public int getProxyType() {
        return proxyType;
    }

    public String getUsername() {
        return username;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setProxyMode(int proxyMode) {
        this.proxyMode = proxyMode;
    }

    public void setProxyType(int proxyType) {
        this.proxyType = proxyType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "ProxyConfigEntity：" +
                "proxyType=" + proxyType +
                ", proxyMode=" + proxyMode +
                ", host=" + host +
                ", port=" + port +
                ", username=" + username +
                ", password=" + password;
    }
}
