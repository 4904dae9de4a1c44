/*
 * Bundles one switch-subscription change: a list of SwitchSubscribeConfig entries to add and a
 * list of long values to remove. Both lists are held by reference, so edits made through a
 * getter's result, or to a list passed to a setter, show up in this object.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class SwitchSubscribeAction {
	@Keep
	@NonNull
	private ArrayList<SwitchSubscribeConfig> mAddSubscribeArray;

	@Keep
	@NonNull
	private ArrayList<Long> mRemoveReceiverArray;

	public SwitchSubscribeAction() {
		this.mAddSubscribeArray = new ArrayList<>();
		this.mRemoveReceiverArray = new ArrayList<>();
	}

	@Keep
	public SwitchSubscribeAction(@NonNull ArrayList<SwitchSubscribeConfig> addSubscribeArray, @NonNull ArrayList<Long> removeReceiverArray) {
		this.mAddSubscribeArray = addSubscribeArray;
		this.mRemoveReceiverArray = removeReceiverArray;
	}

	@NonNull
	public ArrayList<SwitchSubscribeConfig> getAddSubscribeArray() {
		return this.mAddSubscribeArray;
	}

	@NonNull
	public ArrayList<Long> getRemoveReceiverArray() {
		return this.mRemoveReceiverArray;
	}

	@NonNull
	public SwitchSubscribeAction setAddSubscribeArray(@NonNull ArrayList<SwitchSubscribeConfig> addSubscribeArray) {
		this.mAddSubscribeArray = addSubscribeArray;
		return this;
	}

	@NonNull
	public SwitchSubscribeAction setRemoveReceiverArray(@NonNull ArrayList<Long> removeReceiverArray) {
		this.mRemoveReceiverArray = removeReceiverArray;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		// The default form is SwitchSubscribeAction{addSubscribeArray=[],removeReceiverArray=[],};
		// each added entry expands into its own nested toString text.
		String ret = "SwitchSubscribeAction{";
		ret += "addSubscribeArray=" + this.mAddSubscribeArray + ",";
		ret += "removeReceiverArray=" + this.mRemoveReceiverArray + ",";
		ret += "}";
		return ret;
	}
}
