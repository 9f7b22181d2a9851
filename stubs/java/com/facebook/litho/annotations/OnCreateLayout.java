// Stand-in for Litho's @OnCreateLayout annotation (plain marker).
package com.facebook.litho.annotations;

public @interface OnCreateLayout {
}
