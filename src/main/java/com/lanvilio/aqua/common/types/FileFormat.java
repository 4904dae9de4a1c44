/*
 * Maps file formats to int codes and back: each constant declared without arguments takes the next
 * value of the SwigNext counter, so Raw gets 0 and Svg gets 5, and swigToEnum turns a code back
 * into its constant.
 */
package com.lanvilio.aqua.common.types;

public enum FileFormat
{
	Raw(),

	Ywb(),

	Jpeg(),

	Png(),

	Pdf(),

	Svg();

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * Uses the code as an array index when that slot holds a matching code, and otherwise scans
	 * all constants; a code no constant has throws IllegalArgumentException.
	 */
	public static FileFormat swigToEnum(int swigValue)
	{
		FileFormat[] swigValues = FileFormat.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (FileFormat swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + FileFormat.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private FileFormat()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private FileFormat(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private FileFormat(FileFormat swigEnum)
	{
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	public static class SwigNext
	{
		private static int next = 0;

		private SwigNext() { }
	}
}
