package com.lanvilio.service.phone.model;

public enum NoiseBlockLevel {
	/**
	 * Each number is the constant's ordinal; inserting a level shifts the ones after it.
	 */
	Off,	//0		关闭
	Low,	//1		低级别
	Middle,	//2		中等级别
	High	//3		高级别
}
