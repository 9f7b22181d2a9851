// Stand-in for Yoga's YogaWrap: line wrapping of a Row's children.
package com.facebook.yoga;

public enum YogaWrap {
    WRAP
}
