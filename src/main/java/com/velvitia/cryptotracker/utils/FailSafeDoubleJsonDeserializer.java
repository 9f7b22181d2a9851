/*
 * Gson deserializer for Double that returns 0.0 instead of failing on non-primitive values, the
 * string "NaN" in any letter case, or numeric text that cannot be parsed.
 */
package com.velvitia.cryptotracker.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public class FailSafeDoubleJsonDeserializer implements JsonDeserializer<Double>  {

    @Override
    public Double deserialize(final JsonElement jsonElement, final Type type,
                            final JsonDeserializationContext jdc)
            throws JsonParseException
    {
        Double d = 0d;
        // Objects, arrays and JSON null are not primitives, so they all yield 0.0.
        if (!jsonElement.isJsonPrimitive())
            return d;
        try {
            JsonPrimitive saveJsonElement = (JsonPrimitive) jsonElement;
            // NaN is checked case-insensitively, so "nan", "NaN" and "NAN" all map to 0.0. A
            // number like "12.5" passes through as 12.5.
            if (jsonElement.getAsString().toLowerCase().equals("nan"))
                return d;
            // getAsNumber wraps string content lazily, so non-numeric text such as "abc" throws
            // NumberFormatException only at doubleValue and is caught below.
            d = saveJsonElement.getAsNumber().doubleValue();
        } catch (NumberFormatException e) {
            return d;
        }
        return d;
    }
}
