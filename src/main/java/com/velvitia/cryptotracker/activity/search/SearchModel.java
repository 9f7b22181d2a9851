/*
 * Holds one coin of the search list, filled by Gson from JSON and passed between activities as a
 * Parcelable extra. The parcel constructor reads the fields in the order writeToParcel writes
 * them, and CREATOR rebuilds instances from that stream.
 */
package com.velvitia.cryptotracker.activity.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A coin from the search list, with the same JSON keys as entity.Search. rank may be null.
 */
public class SearchModel implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("slug")
    private String slug;
    @SerializedName("rank")
    private Integer rank;
    @SerializedName("token")
    private boolean token;

    public SearchModel() {
    }

    /**
     * Read order must stay name, symbol, slug, rank, token to match writeToParcel; any mismatch
     * shifts every later field.
     */
    protected SearchModel(Parcel in) {
        name = in.readString();
        symbol = in.readString();
        slug = in.readString();
        // readValue pairs with writeValue, so a null rank comes back null rather than 0.
        rank = (Integer) in.readValue(Integer.class.getClassLoader());
        // token travels as one byte: 1 for true, 0 for false.
        token = in.readByte() != 0;
    }

    public static final Creator<SearchModel> CREATOR = new Creator<SearchModel>() {
        @Override
        public SearchModel createFromParcel(Parcel in) {
            return new SearchModel(in);
        }

        @Override
        public SearchModel[] newArray(int size) {
            return new SearchModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(symbol);
        dest.writeString(slug);
        dest.writeValue(rank);
        dest.writeByte((byte) (token ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setToken(boolean token) {
        this.token = token;
    }
}
