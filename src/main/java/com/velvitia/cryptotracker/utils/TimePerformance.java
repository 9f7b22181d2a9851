/*
 * Performance periods whose constants override toString with display labels, while name() still
 * returns constant names such as ONE_DAYS.
 */
package com.velvitia.cryptotracker.utils;

public enum TimePerformance {
    ONE_HOURS {
        public String toString() {
            return "1h";
        }
    },
    ONE_DAYS {
        public String toString() {
            return "24h";
        }
    },
    ONE_WEEK {
        public String toString() {
            return "1 Week";
        }
    },
    ONE_MONTH {
        public String toString() {
            return "1 Month";
        }
    }
}
