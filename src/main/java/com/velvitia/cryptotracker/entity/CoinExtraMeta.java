/*
 * Carries a coin's extra metadata as Gson parses it: GitHub, wiki, white paper and wallet link
 * strings, an algorithm and proof type, and a nested Ico object. The getters and setters come
 * before the fields and only pass values through, while SerializedName maps short JSON keys such
 * as "gh" and "algrth".
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The type Coin extra meta.
 */
public class CoinExtraMeta {
    public String getGithubLink() {
        return githubLink;
    }

    public void setGithubLink(String githubLink) {
        this.githubLink = githubLink;
    }

    public String getWikiLink() {
        return wikiLink;
    }

    public void setWikiLink(String wikiLink) {
        this.wikiLink = wikiLink;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getProofOfType() {
        return proofOfType;
    }

    public void setProofOfType(String proofOfType) {
        this.proofOfType = proofOfType;
    }

    public String getWhitePaperLink() {
        return whitePaperLink;
    }

    public void setWhitePaperLink(String whitePaperLink) {
        this.whitePaperLink = whitePaperLink;
    }

    public String getWalletLink() {
        return walletLink;
    }

    public void setWalletLink(String walletLink) {
        this.walletLink = walletLink;
    }

    public Ico getIco() {
        return ico;
    }

    public void setIco(Ico ico) {
        this.ico = ico;
    }

    @SerializedName("gh")
    private String githubLink;

    @SerializedName("wk")
    private String wikiLink;

    @SerializedName("algrth")
    private String algorithm;

    @SerializedName("prt")
    private String proofOfType;

    @SerializedName("wp")
    private String whitePaperLink;

    @SerializedName("wl")
    private String walletLink;

    /**
     * ico has no SerializedName, so Gson matches it on the JSON key "ico"; like the String fields,
     * it stays null when the key is absent.
     */
    private Ico ico;
}
