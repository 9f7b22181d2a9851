// Stand-in for Litho's VerticalGravity: where a Text's lines sit vertically.
package com.facebook.litho.widget;

public enum VerticalGravity {
    CENTER
}
