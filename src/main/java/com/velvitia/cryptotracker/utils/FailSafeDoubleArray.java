/*
 * Gson deserializer that turns a JSON array into a Double[] of the same length, replacing each
 * element that cannot be read as a number with 0.0.
 */
package com.velvitia.cryptotracker.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FailSafeDoubleArray implements JsonDeserializer<Double[]> {
    @Override
    public Double[] deserialize(JsonElement json, Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonArray ja = json.getAsJsonArray();
            Double[] doubles = new Double[ja.size()];
            // Each element is guarded on its own. For example, [1, "x", null] yields [1.0, 0.0,
            // 0.0] rather than failing the whole array.
            for (int i = 0; i < ja.size(); i++) {
                try {
                    doubles[i] = ja.get(i).getAsDouble();
                } catch (Exception e) {
                    doubles[i] = Double.valueOf(0);
                }
            }
            return doubles;
        } catch (NumberFormatException e) {
            return new Double[0];
        }
    }
}
