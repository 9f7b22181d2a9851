/*
 * Builds a new SimpleDateFormat for every call, because that class keeps parse state and is not
 * thread-safe, so these static helpers can be shared between threads. Server strings are read and
 * written in UTC. The SQL form uses the device's default zone, and the local form uses that zone
 * and the default locale. deserialize sends JSON strings through fromTimestamp.
 */
package com.velvitia.cryptotracker.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.velvitia.cryptotracker.BuildConfig;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts dates to and from the server's UTC format (BuildConfig.SERVER_TIME_STAMP), and formats
 * them for SQL-style and local display. Gson uses it for every Date field.
 */
public class TimestampConverter implements JsonDeserializer<Date> {

    private static SimpleDateFormat serverFormat() {
        SimpleDateFormat format = new SimpleDateFormat(BuildConfig.SERVER_TIME_STAMP, Locale.US);
        // Without this the server pattern would be read in the device's zone, and times would
        // shift by its offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * A null or unreadable value gives null.
     */
    public static Date fromTimestamp(String value) {
        if (value == null) {
            return null;
        }
        try {
            return serverFormat().parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String toTimestampWithServerFormat(Date value) {
        return value == null ? null : serverFormat().format(value);
    }

    public static String toTimestampWithSQLFormat(Date value) {
        return value == null ? null : new SimpleDateFormat(BuildConfig.SQLITE_TIME_STAMP, Locale.US).format(value);
    }

    public static String toTimestampWithLocalFormat(Date value) {
        return value == null ? null : new SimpleDateFormat(BuildConfig.LOCAL_TIME_STAMP, Locale.getDefault()).format(value);
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A JSON null gives null instead of failing. A string that does not match the server
        // pattern also gives null, through fromTimestamp.
        return json == null || json.isJsonNull() ? null : fromTimestamp(json.getAsString());
    }
}
