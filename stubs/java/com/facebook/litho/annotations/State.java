// Stand-in for Litho's @State annotation (plain marker).
package com.facebook.litho.annotations;

public @interface State {
}
