package com.lanvilio.aqua.ultrasonic_algorithm;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * 超声波算法
 */
@Keep
public class UltrasonicAlgorithm {
    /**
     * 添加观察者
     *
     * @param observer 观察者
     */
    @Keep
    public native static void addObserver(UltrasonicAlgorithmObserver observer);

    /**
     * 移除观察者
     *
     * @param observer 观察者
     */
    @Keep
    public native static void removeObserver(UltrasonicAlgorithmObserver observer);

    /**
     * 解码
     *
     * @param data pcm数据
     * @return 解码结果
     */
    @Keep
    public native static Response<Void> decoder(ArrayList<Short> data);

    /**
     * 获取编码结果音频长度
     *
     * @param length 数据长度
     * @return 音频长度
     */
    @Keep
    public native static Response<Integer> getEncoderAudioLength(int length);

    /**
     * 设置解码参数配置项
     *
     * @param config 配置项
     */
    @Keep
    public native static Response<Void> setDecoderConfig(UltrasonicConfig config);

    /**
     * 设置编码参数配置项
     *
     * @param config 配置项
     */
    @Keep
    public native static Response<Void> setEncoderConfig(UltrasonicConfig config);

    /**
     * 获取解码参数配置项
     *
     * @return 配置项
     */
    @Keep
    public native static Response<UltrasonicConfig> getDecoderConfig();

    /**
     * 获取编码参数配置项
     *
     * @return 配置项
     */
    @Keep
    public native static Response<UltrasonicConfig> getEncoderConfig();

    /**
     * 编码
     *
     * @param data 待编码数据
     * @return 编码结果
     */
    @Keep
    public native static Response<ArrayList<Short>> encoder(ArrayList<Float> data);
}
