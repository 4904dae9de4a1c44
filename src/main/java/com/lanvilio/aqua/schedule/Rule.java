/*
 * Bundles two date strings, a delta string and two DaylightStrategyInfo objects into a mutable
 * value object. The strings are kept as plain text with no parsing or checks here. Defaults are
 * empty strings and two separate new DaylightStrategyInfo instances. The constructor and the
 * setters store arguments as given, and the getters return the stored references.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class Rule {
	/**
	 * dateStart
	 **/
	@Keep
	private String mDateStart = String.valueOf("");
	/**
	 * dateEnd
	 **/
	@Keep
	private String mDateEnd = String.valueOf("");
	/**
	 * daylightDelta
	 **/
	@Keep
	private String mDaylightDelta = String.valueOf("");
	/**
	 * daylightStrategyStart
	 **/
	@Keep
	private DaylightStrategyInfo mDaylightStrategyStart = new DaylightStrategyInfo();
	/**
	 * daylightStrategyEnd
	 **/
	@Keep
	private DaylightStrategyInfo mDaylightStrategyEnd = new DaylightStrategyInfo();

	/**
	 * Each field keeps its default, so the two strategy getters return distinct non-null objects.
	 */
	public Rule() {
	}

	/**
	 * Stores references directly. Passing the same DaylightStrategyInfo for start and end makes
	 * both getters return one shared object, so changing it through one getter changes both.
	 */
	@Keep
	public Rule(
			String dateStart,
			String dateEnd,
			String daylightDelta,
			DaylightStrategyInfo daylightStrategyStart,
			DaylightStrategyInfo daylightStrategyEnd
	) {
		mDateStart = dateStart;
		mDateEnd = dateEnd;
		mDaylightDelta = daylightDelta;
		mDaylightStrategyStart = daylightStrategyStart;
		mDaylightStrategyEnd = daylightStrategyEnd;
	}

	public String getDateEnd() {
		return mDateEnd;
	}

	public String getDateStart() {
		return mDateStart;
	}

	public String getDaylightDelta() {
		return mDaylightDelta;
	}

	public DaylightStrategyInfo getDaylightStrategyEnd() {
		return mDaylightStrategyEnd;
	}

	public DaylightStrategyInfo getDaylightStrategyStart() {
		return mDaylightStrategyStart;
	}

	public Rule setDateEnd(String dateEnd) {
		mDateEnd = dateEnd;
		return this;
	}

	public Rule setDateStart(String dateStart) {
		mDateStart = dateStart;
		return this;
	}

	public Rule setDaylightDelta(String daylightDelta) {
		mDaylightDelta = daylightDelta;
		return this;
	}

	/**
	 * Returns this for chaining. Null is accepted here and later printed as null by toString.
	 */
	public Rule setDaylightStrategyEnd(DaylightStrategyInfo daylightStrategyEnd) {
		mDaylightStrategyEnd = daylightStrategyEnd;
		return this;
	}

	public Rule setDaylightStrategyStart(DaylightStrategyInfo daylightStrategyStart) {
		mDaylightStrategyStart = daylightStrategyStart;
		return this;
	}

	@Override
	public String toString() {
		return "Rule{"
				+ "dateStart=" + mDateStart
				+ ",dateEnd=" + mDateEnd
				+ ",daylightDelta=" + mDaylightDelta
				+ ",daylightStrategyStart=" + mDaylightStrategyStart
				+ ",daylightStrategyEnd=" + mDaylightStrategyEnd
				+ ",}";
	}
}
