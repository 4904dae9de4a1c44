/*
 * Gives callers a subclassable hook for the interpretation-languages query: the final upper-case
 * callback inherited from the base class is redirected to the lower-case
 * onCommonInfoVectorInterpretationLanguagesCallback, which does nothing unless overridden.
 */
package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoVectorInterpretationLanguagesCallbackClass;
import com.lanvilio.aqua.commoninfo.types.ListInterpretationLanguages;

public class CommonInfoVectorInterpretationLanguagesCallback extends CommonInfoVectorInterpretationLanguagesCallbackClass
{
	public CommonInfoVectorInterpretationLanguagesCallback() { super(); }

	@Override
	public final void OnCommonInfoVectorInterpretationLanguagesCallback(int result, String errorMessage, ListInterpretationLanguages list) {
		onCommonInfoVectorInterpretationLanguagesCallback(result, errorMessage, list);
	}
	public void onCommonInfoVectorInterpretationLanguagesCallback(int result, String errorMessage, ListInterpretationLanguages list) { }
}
