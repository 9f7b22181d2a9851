/*
 * Holds one news entry, filled by Gson from JSON, by setArticle from a JSONObject, or by the
 * constructors for rows built in code. Fields marked transient (click state, expand state, header
 * slug and nativeAd) are skipped by Gson. They never come from or go to JSON and must be set
 * locally.
 */
package com.velvitia.cryptotracker.entity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.util.Date;
import java.util.List;

/**
 * News article. Header rows (coin name, no url) and ad rows (only nativeAd set) share this type.
 */
public class Article {
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("summary")
    private String summary;
    @SerializedName("time")
    private Date time;
    @SerializedName("publisher")
    private String publisher;
    @SerializedName("category")
    private List<String> category;
    @SerializedName("slug")
    private String slug;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("date_time_display")
    private String date_time_display;
    private transient boolean isClicked;
    private transient boolean expand;
    private transient String slugHeader;
    public transient NativeAd nativeAd;

    public Article() {
    }

    /**
     * Header row of a coin's news group.
     */
    public Article(String symbol, String slug, boolean expand) {
        // The symbol is stored as the title, while url, time and slug stay unset.
        this.title = symbol;
        this.slugHeader = slug;
        this.expand = expand;
    }

    /**
     * Only title, url and time are set; every other field keeps its default.
     */
    public Article(String title, String url, Date time) {
        this.title = title;
        this.url = url;
        this.time = time;
    }

    /**
     * Fills a press-release entry of the news config; missing keys stay null.
     */
    public void setArticle(JSONObject object) {
        // id, time, category and slug are not read here, so they keep any values set earlier,
        // while each key present overwrites its field.
        title = object.optString("title", null);
        url = object.optString("url", null);
        summary = object.optString("summary", null);
        publisher = object.optString("publisher", null);
        iconUrl = object.optString("iconUrl", null);
        date_time_display = object.optString("date_time_display", null);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public boolean isExpand() {
        return expand;
    }

    public String getSlugHeader() {
        return slugHeader;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDate_time_display() {
        return date_time_display;
    }
}
