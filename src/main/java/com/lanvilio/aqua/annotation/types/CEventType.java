/*
 * Java mirror of a native event-type enum. Its constants carry explicit int codes, and swigToEnum
 * maps a code back to its constant.
 */
package com.lanvilio.aqua.annotation.types;

public enum CEventType {
	None(0), AntLine(1), Eraser(2);

	private final int swigValue;

	private CEventType() {
		swigValue = SwigNext.next++;
	}

	private CEventType(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	private CEventType(CEventType swigEnum) {
		swigValue = swigEnum.swigValue;
		SwigNext.next = swigValue + 1;
	}

	@SuppressWarnings("unchecked")
	public static CEventType swigToEnum(int swigValue) {
		CEventType[] swigValues = CEventType.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (CEventType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + CEventType.class
				+ " with value " + swigValue);
	}

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Holds the code for a constant declared without one. Each explicit-code constructor sets it
	 * to its own code plus one, so here it ends at 3.
	 */
	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {
		}
	}
}
