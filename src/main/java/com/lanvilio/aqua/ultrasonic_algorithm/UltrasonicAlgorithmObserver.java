/*
 * Callback base whose onFrequencyData does nothing; instances go to
 * UltrasonicAlgorithm.addObserver and removeObserver, and a subclass overrides onFrequencyData.
 */
package com.lanvilio.aqua.ultrasonic_algorithm;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class UltrasonicAlgorithmObserver {
    /**
     * 频率数据返回
     *
     * @param frequency_data 频率
     */
    @Keep
    public void onFrequencyData(ArrayList<Integer> frequency_data) {
    }
}
