package com.lanvilio.aqua.pinyin;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * 拼音相关功能
 */
@Keep
public class Pinyin {

   /**
    * 根据汉字拿到所有的拼音
    *
    * @param text 要获取拼音的汉字
    * @return 按照汉字顺序获取汉字拼音数组，如果该汉字为多音，拼音也可能有多个。
    */
   @Keep
   public static native Response<ArrayList<ArrayList<String>>> getPinyin(String text);

}
