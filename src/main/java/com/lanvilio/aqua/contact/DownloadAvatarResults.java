/*
 * Wraps a list of DownloadAvatarResult. A default instance holds an empty list, while the
 * constructor and setter store the caller's list without copying it, and the getter returns the
 * live list.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class DownloadAvatarResults {

    @Keep
    private ArrayList<DownloadAvatarResult> mResults;

    public DownloadAvatarResults() {

        this.mResults = new ArrayList<>();
    }

    @Keep
    public DownloadAvatarResults(ArrayList<DownloadAvatarResult> results) {

        this.mResults = results;
    }

    public ArrayList<DownloadAvatarResult> getResults() {
        return mResults;
    }

    public DownloadAvatarResults setResults(ArrayList<DownloadAvatarResult> results) {
        this.mResults = results;
        return this;
    }

    /**
     * Each element prints through its own toString inside brackets. A default instance gives
     * "DownloadAvatarResults{results=[],}".
     */
    @Override
    public String toString() {
        return "DownloadAvatarResults{" +
                "results=" + mResults +
                ",}";
    }
}
