/*
 * Java mirror of a native touch-action enum with explicit codes 0 to 3, read and written through
 * CToolDraftEvent's touchAction field.
 */
package com.lanvilio.aqua.annotation.types;

public enum CTouchAction {
	ActionNone(0), ActionDown(1), ActionMove(2), ActionUp(3);

	private final int swigValue;

	private CTouchAction() {
		swigValue = SwigNext.next++;
	}

	private CTouchAction(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	private CTouchAction(CTouchAction swigEnum) {
		swigValue = swigEnum.swigValue;
		SwigNext.next = swigValue + 1;
	}

	@SuppressWarnings("unchecked")
	public static CTouchAction swigToEnum(int swigValue) {
		CTouchAction[] swigValues = CTouchAction.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (CTouchAction swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + CTouchAction.class
				+ " with value " + swigValue);
	}

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Each explicit-code constructor sets this to its own code plus one, so after ActionUp it
	 * holds 4.
	 */
	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {
		}
	}
}
