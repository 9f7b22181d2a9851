package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The type Coin detail.
 */
public class CoinDetail extends Coin {

    /**
     * The Total supply.
     */
    @SerializedName("total_spl")
    private String total_supply;

    /**
     * This is separate from total_supply above. "total_spl" goes to total_supply (getTotal_supply)
     * and "total_supply" goes to totalSupply (getTotalSupply), so the two can hold different
     * values.
     */
    @SerializedName("total_supply")
    private String totalSupply;

    /**
     * The One week low.
     */
    @SerializedName("1w_l")
    private double oneWeekLow;

    /**
     * The One week high.
     */
    @SerializedName("1w_h")
    private double oneWeekHigh;

    /**
     * The Last update.
     */
    @SerializedName("lu")
    private Date lastUpdate;

    /**
     * The Github last update.
     */
    @SerializedName("gh_lu")
    private Date githubLastUpdate;

    /**
     * The Max supply.
     */
    @SerializedName("max_spl")
    private String max_supply;

    /**
     * The Avail supply.
     */
    @SerializedName("avai_spl")
    private String availSupply;

    /**
     * The Desc.
     */
    private String desc;

    /**
     * "twt_meta" and "x_meta" are short wire keys. When a key is absent, the getter returns null.
     */
    @SerializedName("twt_meta")
    private TwitterMeta twitter;

    @SerializedName("x_meta")
    private CoinExtraMeta extraData;

    /**
     * This field has no annotation, so Gson matches it on the key "meta". The same applies to
     * desc, markets and related_coins.
     */
    private CoinMeta meta;

    /**
     * The wire key is "lastBctPosts", which differs from the field's capitalisation.
     */
    @SerializedName("lastBctPosts")
    private List<LastBTCTalkPost> lastBTCTalkPosts;

    /**
     * The Markets.
     */
    private List<Market> markets;

    /**
     * The Related coins.
     */
    private List<Coin> related_coins;

    /**
     * The constant GRAPH_TYPE_1W.
     */
    public static final int GRAPH_TYPE_1W = 2;
    /**
     * The constant GRAPH_TYPE_1M.
     */
    public static final int GRAPH_TYPE_1M = 3;
    /**
     * The constant GRAPH_TYPE_3M.
     */
    public static final int GRAPH_TYPE_3M = 4;
    /**
     * The constant GRAPH_TYPE_1Y.
     */
    public static final int GRAPH_TYPE_1Y = 5;
    /**
     * The constant GRAPH_TYPE_YTD.
     */
    public static final int GRAPH_TYPE_YTD = 6;
    /**
     * The constant GRAPH_TYPE_2Y.
     */
    public static final int GRAPH_TYPE_2Y = 8;
    /**
     * The constant GRAPH_TYPE_6H.
     */
    public static final int GRAPH_TYPE_6H = 9;
    /**
     * The constant GRAPH_TYPE_5_MINUTES.
     */
    public static final int GRAPH_TYPE_5_MINUTES = 10;
    /**
     * The constant GRAPH_TYPE_15_MINUTES.
     */
    public static final int GRAPH_TYPE_15_MINUTES = 11;
    /**
     * The constant GRAPH_TYPE_30_MINUTES.
     */
    public static final int GRAPH_TYPE_30_MINUTES = 12;
    /**
     * The constant GRAPH_TYPE_HOURLY.
     */
    public static final int GRAPH_TYPE_HOURLY = 13;
    /**
     * The constant GRAPH_TYPE_1_DAY.
     */
    public static final int GRAPH_TYPE_1_DAY = 14;
    /**
     * The constant GRAPH_TYPE_1_WEEK.
     */
    public static final int GRAPH_TYPE_1_WEEK = 15;
    /**
     * The constant GRAPH_TYPE_ALL.
     */
    public static final int GRAPH_TYPE_ALL = 7;
    /**
     * The constant GRAPH_TYPE_24H.
     */
    public static final int GRAPH_TYPE_24H = 1;
    /**
     * The Graph type.
     */
    public int graphType = GRAPH_TYPE_1M;

    /**
     * The Status.
     */
    public String status = "";

    /**
     * Gets total supply.
     *
     * @return the total supply
     */
    public String getTotalSupply() {
        return totalSupply;
    }

    /**
     * Sets total supply.
     *
     * @param totalSupply the total supply
     */
    public void setTotalSupply(String totalSupply) {
        this.totalSupply = totalSupply;
    }

    /**
     * Gets one week low.
     *
     * @return the one week low
     */
    public double getOneWeekLow() {
        return oneWeekLow;
    }

    /**
     * Sets one week low.
     *
     * @param oneWeekLow the one week low
     */
    public void setOneWeekLow(double oneWeekLow) {
        this.oneWeekLow = oneWeekLow;
    }

    /**
     * Gets one week high.
     *
     * @return the one week high
     */
    public double getOneWeekHigh() {
        return oneWeekHigh;
    }

    /**
     * Sets one week high.
     *
     * @param oneWeekHigh the one week high
     */
    public void setOneWeekHigh(double oneWeekHigh) {
        this.oneWeekHigh = oneWeekHigh;
    }

    /**
     * Gets last update.
     *
     * @return the last update
     */
    public Date getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Sets last update.
     *
     * @param lastUpdate the last update
     */
    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Gets github last update.
     *
     * @return the github last update
     */
    public Date getGithubLastUpdate() {
        return githubLastUpdate;
    }

    /**
     * Sets github last update.
     *
     * @param githubLastUpdate the github last update
     */
    public void setGithubLastUpdate(Date githubLastUpdate) {
        this.githubLastUpdate = githubLastUpdate;
    }

    /**
     * Gets avail supply.
     *
     * @return the avail supply
     */
    public String getAvailSupply() {
        return availSupply;
    }

    /**
     * Sets avail supply.
     *
     * @param availSupply the avail supply
     */
    public void setAvailSupply(String availSupply) {
        this.availSupply = availSupply;
    }

    /**
     * Gets desc.
     *
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Sets desc.
     *
     * @param desc the desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Gets twitter.
     *
     * @return the twitter
     */
    public TwitterMeta getTwitter() {
        return twitter;
    }

    /**
     * Sets twitter.
     *
     * @param twitter the twitter
     */
    public void setTwitter(TwitterMeta twitter) {
        this.twitter = twitter;
    }

    /**
     * Gets extra data.
     *
     * @return the extra data
     */
    public CoinExtraMeta getExtraData() {
        return extraData;
    }

    /**
     * Sets extra data.
     *
     * @param extraData the extra data
     */
    public void setExtraData(CoinExtraMeta extraData) {
        this.extraData = extraData;
    }

    /**
     * Gets meta.
     *
     * @return the meta
     */
    public CoinMeta getMeta() {
        return meta;
    }

    /**
     * Sets meta.
     *
     * @param meta the meta
     */
    public void setMeta(CoinMeta meta) {
        this.meta = meta;
    }

    /**
     * Gets last btc talk posts.
     *
     * @return the last btc talk posts
     */
    public List<LastBTCTalkPost> getLastBTCTalkPosts() {
        return lastBTCTalkPosts;
    }

    /**
     * Sets last btc talk posts.
     *
     * @param lastBTCTalkPosts the last btc talk posts
     */
    public void setLastBTCTalkPosts(List<LastBTCTalkPost> lastBTCTalkPosts) {
        this.lastBTCTalkPosts = lastBTCTalkPosts;
    }

    /**
     * Gets markets.
     *
     * @return the markets
     */
    public List<Market> getMarkets() {
        // Always returns a new list, and an empty one when markets is null. Changes to the result
        // never reach the stored field.
        List<Market> menuDob = new ArrayList<Market>();
        if (markets != null) {
            for (Market r : markets) {
                // The check is strict. A volume of exactly 0.001 is dropped, and so is NaN,
                // because NaN fails the > comparison.
                if (r.getVolumeInUSD() > 0.001) {
                    menuDob.add(r);
                }
            }
        }
        // Src2 is compared before src1, which sorts by USD volume in descending order. For
        // example, volumes 5, 0.0005 and 12 come back as 12 and 5.
        Collections.sort(menuDob, new Comparator<Market>() {
            @Override
            public int compare(Market src1, Market src2) {
                return Double.compare(src2.getVolumeInUSD(), src1.getVolumeInUSD());
            }
        });
        return menuDob;
    }

    /**
     * Sets markets.
     *
     * @param markets the markets
     */
    public void setMarkets(List<Market> markets) {
        // Stores the list as given and unfiltered. Only getMarkets applies the volume filter and
        // the sort.
        this.markets = markets;
    }

    /**
     * Gets related coins.
     *
     * @return the related coins
     */
    public List<Coin> getRelated_coins() {
        return related_coins;
    }

    /**
     * Sets related coins.
     *
     * @param related_coins the related coins
     */
    public void setRelated_coins(List<Coin> related_coins) {
        this.related_coins = related_coins;
    }

    /**
     * Gets total supply.
     *
     * @return the total supply
     */
    public String getTotal_supply() {
        return total_supply;
    }

    /**
     * Sets total supply.
     *
     * @param total_supply the total supply
     */
    public void setTotal_supply(String total_supply) {
        this.total_supply = total_supply;
    }

    /**
     * Gets max supply.
     *
     * @return the max supply
     */
    public String getMax_supply() {
        return max_supply;
    }

    /**
     * Sets max supply.
     *
     * @param max_supply the max supply
     */
    public void setMax_supply(String max_supply) {
        this.max_supply = max_supply;
    }
}
