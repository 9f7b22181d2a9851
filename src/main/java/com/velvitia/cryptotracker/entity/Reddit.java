/*
 * Bean pairing a username with a DataBeanX payload, both exposed through getters and setters, plus
 * a public numeric id.
 */
package com.velvitia.cryptotracker.entity;

public class Reddit{
        public long id;
        private String redditUsername;
        private DataBeanX data;

        public String getRedditUsername() {
            return redditUsername;
        }

        public void setRedditUsername(String redditUsername) {
            this.redditUsername = redditUsername;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }
}
