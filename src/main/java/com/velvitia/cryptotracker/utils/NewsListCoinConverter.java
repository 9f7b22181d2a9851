/*
 * Turns a JSON object of per-coin article arrays into a NewListCoins for Gson. Each key becomes
 * one NewsCoin holding Article objects built from the title, url and time fields of its array,
 * with each time string passed through TimestampConverter before the Article is built.
 */
package com.velvitia.cryptotracker.utils;

import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.NewListCoins;
import com.velvitia.cryptotracker.entity.NewsCoin;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NewsListCoinConverter implements JsonDeserializer<NewListCoins> {

    @Override
    public NewListCoins deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();
        List<NewsCoin> list = new ArrayList<>();
        // Coins are added in the object's entry order, and an empty object yields an empty list. A
        // value that is not an array makes getAsJsonArray throw.
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            JsonArray coin_articles = entry.getValue().getAsJsonArray();
            String coin = entry.getKey();
            List<Article> articles = new ArrayList<>();
            for (JsonElement element : coin_articles) {
                JsonObject jo = element.getAsJsonObject();
                // A missing title, url or time field makes get return null, so the chained
                // getAsString throws.
                String title = jo.get("title").getAsString();
                String url = jo.get("url").getAsString();
                String time = jo.get("time").getAsString();
                final Date time_converted = TimestampConverter.fromTimestamp(time);
                Article article = new Article(title, url, time_converted);
                articles.add(article);
            }
            NewsCoin newsCoin = new NewsCoin(coin, articles, false);
            list.add(newsCoin);
        }
        return new NewListCoins(list);
    }
}
