package com.lanvilio.base.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;

import logging.Logger2;

public class YSonUtil {
    /**
     * Shared instance. The factory below makes String values read a JSON null as "" and write a
     * null String as "".
     */
    public static final Gson gson = new GsonBuilder()
            .c()
            .registerTypeAdapterFactory(
                    new NullStringToEmptyAdapterFactory())
            .e()
            .f().setVersion(1.0).create();

    /**
     * Any failure, unchecked ones included, is logged with the raw input and rethrown as
     * JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws JsonSyntaxException {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception ex) {
            Logger2.error("YSonUtil", "json covert error:" + json);
            throw new JsonSyntaxException("convert error," + ex.getMessage());
        }
    }

    public static String toJson(Object object) throws JsonSyntaxException {
        try {
            return gson.toJson(object);
        } catch (Exception ex) {
            Logger2.error("YSonUtil", "json covert error:" + object.getClass().getSimpleName() + ",exception:" + ex.getMessage());
            throw new JsonSyntaxException("convert error");
        }
    }

    /**
     * Returns null on any failure instead of throwing, so the caller cannot tell a failure from
     * input that parses to null.
     */
    public static <T> T fromJsonQuietly(String json, Type type) throws JsonSyntaxException {
        try {
            return gson.fromJson(json, type);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 兼容JAVA 将"字段值"为null的字符串转换成空字符串""
     */
    public static class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, r2.a_2<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            // Returning null lets Gson pick its usual adapter. Only exactly String is replaced.
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new StringNullAdapter();
        }
    }

    /**
     * 同上
     */
    public static class StringNullAdapter extends TypeAdapter<String> {
        @Override
        public String read(s2.a_2 reader) throws IOException {
            // 遇到空值，返回一个空字符串，而非null
            if (reader.G() == JsonToken.NULL) {
                reader.C();
                return "";
            }
            return reader.E();
        }

        @Override
        public void write(s2.b_2 writer, String value) throws IOException {
            // A null String is passed to the writer as "", so it is never written as a JSON null.
            if (value == null) {
                writer.H("");
            } else {
                writer.H(value);
            }
        }
    }
}
