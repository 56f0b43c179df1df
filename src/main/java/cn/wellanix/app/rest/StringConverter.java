/*
 * Converts strings to and from JSON so that a Java null and JSON null map onto each other in both
 * directions.
 */
package cn.wellanix.app.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * 字符串：JSON null 读为 null
 */
public class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        // A null field is written as an explicit JSON null rather than being left out.
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(src);
    }

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Non-null primitives come back as their text, so a JSON number 12 reads as "12".
        return json.isJsonNull() ? null : json.getAsString();
    }
}
