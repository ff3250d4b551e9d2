package com.iflytek.im_lib.utils;

import com.google.common.reflect.TypeParameter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.iflytek.im_gateway.log.logging.Logcat;

import java.util.List;

/**
 * Static helpers built around one shared Gson instance; only jsonFormatter builds its own
 * instance.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * JSON格式化
     *
     * @param json json字符串
     * @return 格式化后的字符串，解析失败返回 "Json Parse Error"
     */
    public static String jsonFormatter(String json) {
        GsonBuilder gsonbuilder = new GsonBuilder();
        // This local pretty-printing instance hides the shared field, so only this method indents
        // its output.
        Gson gson = gsonbuilder.setPrettyPrinting().create();
        JsonParser jp = new JsonParser();
        JsonElement je;
        try {
            // Any parse failure is logged and turned into the fixed text "Json Parse Error"
            // instead of being thrown.
            je = jp.parse(json);
        } catch (Exception e) {
            Logcat.e(e);
            return "Json Parse Error";
        }

        return gson.toJson(je);
    }

    /**
     * 对象-> 字符串
     *
     * @param object
     * @return String
     */
    public static String toString(Object object) {
        return gson.toJson(object);
    }

    /**
     * 字符串 -> 对象
     *
     * @param str   json字符串
     * @param clazz 存储对象的类型
     * @param <T>   类
     * @return 泛型类
     */
    public static <T> T toObject(String str, Class<? extends T> clazz) {
        return gson.fromJson(str, clazz);
    }

    /**
     * 对象 -> 对象
     *
     * @param object json根节点对象
     * @param clazz  存储对象的类型
     * @param <T>    类
     * @return 泛型类
     */
    public static <T> T toObject(Object object, Class<? extends T> clazz) {
        // Converts between types by going through JSON text, so only the fields Gson writes out
        // reach the new object.
        return gson.fromJson(gson.toJson(object), clazz);
    }

    /**
     * byte[] 转 对象
     */
    public static <T> T toObject(byte[] bytes, Class<? extends T> clazz) {
        return gson.fromJson(new String(bytes), clazz);
    }

    /**
     * json数组 -> 集合
     *
     * @param object json根节点
     * @param clazz  存储对象的类型
     * @param <T>    类
     * @return 泛型类集合
     */
    public static <T> T toArray(Object object, Class<? extends T> clazz) {

        return (T) gson.fromJson(gson.toJson(object), new TypeToken<List<T>>() {
        }.where(new TypeParameter<T>() {
        }, (Class<T>) clazz).getType());
    }


}
