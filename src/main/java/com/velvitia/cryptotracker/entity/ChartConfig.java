/*
 * Parses a "type|url" string into a chart type and a link. When the string yields fewer than two
 * parts, it uses type "2" and a fixed store link instead. Any parts after the second are ignored.
 */
package com.velvitia.cryptotracker.entity;

public class ChartConfig {
    public ChartConfig(String dataStr) {
        // The pipe is escaped because split takes a regex; for example "1|link" gives type "1" and
        // urlLink "link".
        String[] strAdConfig = dataStr.split("\\|");
        if(strAdConfig.length >= 2) {
            this.type = strAdConfig[0];
            this.urlLink = strAdConfig[1];
        } else {
            this.type = "2";
            this.urlLink = "https://play.google.com/store/apps/details?id=com.example.chartguide";
        }

    }

    String type;
    String urlLink;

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
