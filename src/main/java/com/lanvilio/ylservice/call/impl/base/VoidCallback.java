package com.lanvilio.ylservice.call.impl.base;

import com.lanvilio.ylservice.model.BizCodeModel;

import lib.common.base.callback.ApiCallback;

/** The answer of a meeting command that returns nothing: done, or failed with the engine's code. */
public class VoidCallback extends ApiCallback<Void, BizCodeModel> {
}
