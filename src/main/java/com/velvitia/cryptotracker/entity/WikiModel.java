package com.velvitia.cryptotracker.entity;

public class WikiModel {
    int type;
    String title;
    String link;

    public WikiModel(int type, String title, String link) {
        this.type = type;
        this.title = title;
        this.link = link;
    }

    public WikiModel(int type, String text) {
        this.type = type;
        // For type 1, text is expected as "title - link". It is split on every " - " (links may
        // hold dashes) and only the first two pieces are kept, so text without one makes text1[1] throw.
        if (type == 1) {
            // This title itself contains a dash, so splitting would cut it to "On". It therefore
            // gets a fixed title and link instead.
            if(text.contains("On-balance volume")){
                this.title="On-balance volume (OBV)";
                this.link="https://en.wikipedia.org/wiki/On-balance_volume";
            }else{
                String[]text1=text.split(" - ");
                this.title=text1[0];
                this.link=text1[1];
            }
        } else
            this.title = text;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
