// Stand-in for Litho's @FromEvent annotation (plain marker).
package com.facebook.litho.annotations;

public @interface FromEvent {
}
