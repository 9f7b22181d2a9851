// Stand-in for Litho's @Event annotation (plain marker).
package com.facebook.litho.annotations;

public @interface Event {
}
