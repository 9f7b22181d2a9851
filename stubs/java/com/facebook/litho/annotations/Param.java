// Stand-in for Litho's @Param annotation (plain marker).
package com.facebook.litho.annotations;

public @interface Param {
}
