/*
 * Parses a "type|url" string into its two parts, falling back to fixed defaults when the string
 * holds fewer than two pieces.
 */
package com.velvitia.cryptotracker.entity;

import com.velvitia.cryptotracker.log.GLog;

public class VideoConfig {
    String type;
    String urlLink;


    public VideoConfig(String s) {
        // The pipe is escaped because split takes a regex. Trailing empty pieces are dropped, so
        // "1|" yields one part and takes the defaults, while "1|a|b" keeps only "1" and "a".
        String[] parts = s.split("\\|");
        if (parts.length >= 2) {
            type = parts[0];
            urlLink = parts[1];
        } else {
            type = "2";
            urlLink = "https://playlist.example/videos";
        }

        GLog.d(parts.length + " " + type + "  " + urlLink);

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }
}
