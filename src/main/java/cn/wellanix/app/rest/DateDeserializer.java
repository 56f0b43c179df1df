/*
 * Reads a Date from a JSON number of milliseconds since the epoch, the form DateSerializer writes;
 * for example, 1500 becomes a Date 1.5 seconds after the epoch.
 */
package cn.wellanix.app.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return new Date(json.getAsLong());
    }
}
