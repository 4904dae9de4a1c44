/*
 * Wraps one shared Gson instance that writes nulls, is lenient on input, leaves HTML characters
 * unescaped and applies version 1.0 to @Since or @Until annotations. String fields are mapped from
 * and to "" instead of null in both directions. fromJson and toJson log and rethrow failures as
 * JsonSyntaxException, while fromJsonQuietly swallows them and returns null.
 */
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
     * serializeNulls affects non-String fields only, because String values pass through
     * StringNullAdapter and are written as "".
     */
    public static final Gson gson = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapterFactory(
                    new NullStringToEmptyAdapterFactory())
            .disableHtmlEscaping()
            .setLenient().setVersion(1.0).create();

    /**
     * Any failure is rethrown with only the original message, and the whole input is written to
     * the log.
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
     * A null result can mean either a parse failure or input that is literally null.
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
        public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
            // Returning null for non-String types lets Gson fall through to its other adapters.
            Class<T> rawType = (Class<T>) type.getRawType();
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
        public String read(com.google.gson.stream.JsonReader reader) throws IOException {
            // 遇到空值，返回一个空字符串，而非null
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter writer, String value) throws IOException {
            // This makes a null String field come out as "" even though nulls are otherwise
            // serialized.
            if (value == null) {
                writer.value("");
            } else {
                writer.value(value);
            }
        }
    }
}
