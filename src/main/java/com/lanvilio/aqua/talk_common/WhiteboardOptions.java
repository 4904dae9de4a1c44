/*
 * Bundles whiteboard options: server coop and server mix flags plus a PipWindowInfo, as a mutable
 * value whose setters return this for chaining.
 */
package com.lanvilio.aqua.talk_common;

import androidx.annotation.Keep;

@Keep
public final class WhiteboardOptions {
    ///
    /// \brief server coop mode
    ///
    @Keep
    private boolean mServerCoop;
    ///
    /// \brief mix mode
    ///
    @Keep
    private boolean mServerMix;
    ///
    /// \brief pip info
    ///
    @Keep
    private PipWindowInfo mPipInfo;


    public PipWindowInfo getPipInfo() {
        return mPipInfo;
    }
    public boolean getServerCoop() {
        return mServerCoop;
    }
    public boolean getServerMix() {
        return mServerMix;
    }
    public WhiteboardOptions setPipInfo(PipWindowInfo pip_info) {
        mPipInfo = pip_info;
        return this;
    }
    public WhiteboardOptions setServerCoop(boolean server_coop) {
        mServerCoop = server_coop;
        return this;
    }
    public WhiteboardOptions setServerMix(boolean server_mix) {
        mServerMix = server_mix;
        return this;
    }

    /**
     * Builds a fresh PipWindowInfo, so a default-constructed instance starts with non-null pip
     * info.
     */
    public WhiteboardOptions() {
        mServerCoop = false;
        mServerMix = false;
        mPipInfo = new PipWindowInfo();
    }

    /**
     * Stores pip_info by reference without copying, so later changes to that PipWindowInfo show
     * through here; null is accepted.
     */
    @Keep
    public WhiteboardOptions(boolean server_coop, boolean server_mix, PipWindowInfo pip_info) {
        mServerCoop = server_coop;
        mServerMix = server_mix;
        mPipInfo = pip_info;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WhiteboardOptions{");
        sb.append("serverCoop=").append(this.mServerCoop);
        sb.append(",serverMix=").append(this.mServerMix);
        // Nests the PipWindowInfo text, or prints null when it is unset, for example
        // WhiteboardOptions{serverCoop=false,serverMix=false,pipInfo=PipWindowInfo{...},}.
        sb.append(",pipInfo=").append(this.mPipInfo);
        sb.append(",}");
        return sb.toString();
    }
}
