// Stand-in for Yoga's YogaEdge: the edges a padding or margin applies to.
package com.facebook.yoga;

public enum YogaEdge {
    ALL, TOP, BOTTOM, HORIZONTAL, VERTICAL
}
