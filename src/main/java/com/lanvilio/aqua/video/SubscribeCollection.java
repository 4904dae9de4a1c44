/*
 * Holds two lists of SubscribeUserItem, one of additions and one of removals, as a mutable value
 * object whose setters return this so calls can chain. Both lists are stored and returned by
 * reference, so a caller that edits a list it passed in or got back changes this object too.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class SubscribeCollection {
	@Keep
	@NonNull
	private ArrayList<SubscribeUserItem> mAdds;

	@Keep
	@NonNull
	private ArrayList<SubscribeUserItem> mRemoves;

	public SubscribeCollection() {
		this.mAdds = new ArrayList<>();
		this.mRemoves = new ArrayList<>();
	}

	@Keep
	public SubscribeCollection(@NonNull ArrayList<SubscribeUserItem> adds, @NonNull ArrayList<SubscribeUserItem> removes) {
		this.mAdds = adds;
		this.mRemoves = removes;
	}

	@NonNull
	public ArrayList<SubscribeUserItem> getAdds() {
		return this.mAdds;
	}

	@NonNull
	public ArrayList<SubscribeUserItem> getRemoves() {
		return this.mRemoves;
	}

	@NonNull
	public SubscribeCollection setAdds(@NonNull ArrayList<SubscribeUserItem> adds) {
		this.mAdds = adds;
		return this;
	}

	@NonNull
	public SubscribeCollection setRemoves(@NonNull ArrayList<SubscribeUserItem> removes) {
		this.mRemoves = removes;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		// A default instance prints as SubscribeCollection{adds=[],removes=[],}, with a comma
		// after each field including the last, and each list shown through ArrayList's own
		// bracketed form.
		String ret = "SubscribeCollection{";
		ret += "adds=" + this.mAdds + ",";
		ret += "removes=" + this.mRemoves + ",";
		ret += "}";
		return ret;
	}
}
