// Stand-in for Litho's @LayoutSpec annotation (plain marker).
package com.facebook.litho.annotations;

public @interface LayoutSpec {
}
