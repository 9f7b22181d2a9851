/*
 * Converts values that SQLite cannot hold directly into text columns and back, as Room
 * TypeConverter pairs. Integer lists go through Room's StringUtil, and string lists are joined
 * with a backslash-n separator. Lists and metadata objects of the entity types are written and
 * read as JSON with a fresh Gson per call. The JSON and integer-list readers turn a SQL NULL
 * column into an empty list or a newly built empty object.
 */
package com.velvitia.cryptotracker.db;

import androidx.annotation.Nullable;
import androidx.room.TypeConverter;
import androidx.room.util.StringUtil;

import com.velvitia.cryptotracker.entity.CoinExtraMeta;
import com.velvitia.cryptotracker.entity.CoinMeta;
import com.velvitia.cryptotracker.entity.DataBeanX;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.entity.LastBTCTalkPost;
import com.velvitia.cryptotracker.entity.Market;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DBConverter {
    @TypeConverter
    public static List<Integer> stringToIntList(@Nullable String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // Parsing is delegated to Room's StringUtil, the counterpart of the joinIntoString used by
        // intListToString, so the two must stay paired.
        return StringUtil.splitToIntList(data);
    }

    @TypeConverter
    public static String intListToString(List<Integer> ints) {
        return StringUtil.joinIntoString(ints);
    }

    // Splits on the literal "\n" separator written by stringListToString
    @TypeConverter
    public static List<String> stringToListString(String stringlist) {
        // Arrays.asList gives a fixed-size list, so callers cannot add to or remove from the
        // result.
        return Arrays.asList(stringlist.split("\\\\n"));
    }

    @TypeConverter
    public static String stringListToString(final List<String> stringList) {
        // A null list is stored as an empty string rather than NULL.
        if(null == stringList ) return "";

        StringBuilder text = new StringBuilder();
        // The separator goes only between elements: ["a", "b", "c"] becomes the text a\nb\nc,
        // where each \n is a backslash followed by n, with no trailing separator.
        for(int i = 0; i < stringList.size(); i++) {
            text.append(stringList.get(i));

            if(i < (stringList.size() -1)) {
                text.append("\\n");
            }
        }

        return text.toString();
    }

    @TypeConverter
    public static List<Market> jsonToMarketList(final String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass keeps the element type Market, which erasure would drop
        // from a plain List.class, so Gson builds Market objects rather than maps.
        Type type = new TypeToken<List<Market>>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    @TypeConverter
    public static String  marketListToJson(final List<Market> markets) {
        // Gson writes a null list as the text null, which jsonToMarketList reads back as null;
        // only a SQL NULL column yields the empty list.
        return new Gson().toJson(markets);
    }

    @TypeConverter
    public static String coinExtraMetaToJson(final CoinExtraMeta coinExtraMeta) {
        return new Gson().toJson(coinExtraMeta);
    }

    @TypeConverter
    public static CoinExtraMeta jsonToCoinExtraMeta(final String json) {
        if(null == json) {
            // A NULL column gives a default CoinExtraMeta instead of null, so callers get an
            // object either way.
            return new CoinExtraMeta();
        }

        return new Gson().fromJson(json, CoinExtraMeta.class);
    }

    @TypeConverter
    public static String  coinMetaToJson(final CoinMeta coinMeta) {
        return new Gson().toJson(coinMeta);
    }

    @TypeConverter
    public static CoinMeta jsonToCoinMeta(final String json) {
        if(null == json) {
            return new CoinMeta();
        }

        return new Gson().fromJson(json, CoinMeta.class);
    }

    @TypeConverter
    public static List<LastBTCTalkPost> jsonToTalktList(final String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<LastBTCTalkPost>>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    @TypeConverter
    public static String  talkListToJson(final List<LastBTCTalkPost> talkPosts) {
        return new Gson().toJson(talkPosts);
    }

    @TypeConverter
    public static String  coinExchangePairToJson(final List<ExchangePair> exchangePairs) {
        return new Gson().toJson(exchangePairs);
    }

    @TypeConverter
    public static List<ExchangePair> jsonToCoinExchange(final String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<ExchangePair>>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    @TypeConverter
    public static String  dataBeanXToJson(final DataBeanX dataBeanX) {
        return new Gson().toJson(dataBeanX);
    }

    @TypeConverter
    public static DataBeanX jsonToDataBeanX(final String json) {
        if(null == json) {
            return new DataBeanX();
        }

        return new Gson().fromJson(json, DataBeanX.class);
    }

}
