// Stand-in for Yoga's YogaAlign: cross-axis alignment of a Column's or Row's children.
package com.facebook.yoga;

public enum YogaAlign {
    CENTER, FLEX_START
}
