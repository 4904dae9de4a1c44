/*
 * Maps image pixel formats to int codes and back; Unknown is pinned to -1 and resets the shared
 * counter to 0, so I420 gets 0, NV12 gets 1 and so on up to MJPEG at 14.
 */
package com.lanvilio.aqua.common.types;

public enum ImagePixelFormat
{
	Unknown(-1),
	/**
	 * planar YUV
	 */
	I420(),

	NV12(),

	NV21(),

	YV12(),
	/**
	 * packed YUV
	 */
	YUY2(),

	UYVY(),

	IYUV(),

	ARGB(),

	RGBA(),

	BGRA(),
	/**
	 * packed RGB
	 */
	RGB24(),

	RGB565(),

	ARGB4444(),

	ARGB1555(),
	/**
	 * Mjpeg format
	 */
	MJPEG();

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * Because Unknown shifts every later code one below its ordinal, the index shortcut misses for
	 * valid codes: for 0, slot 0 holds Unknown with -1, so the scan finds I420; -1 skips the
	 * shortcut and the scan returns Unknown.
	 */
	public static ImagePixelFormat swigToEnum(int swigValue)
	{
		ImagePixelFormat[] swigValues = ImagePixelFormat.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (ImagePixelFormat swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + ImagePixelFormat.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private ImagePixelFormat()
	{
		this.swigValue = SwigNext.next++;
	}

	/**
	 * Sets an explicit code and makes the following argument-less constants continue from it.
	 */
	@SuppressWarnings("unused")
	private ImagePixelFormat(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private ImagePixelFormat(ImagePixelFormat swigEnum)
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
