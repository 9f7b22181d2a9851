// Stand-in for Litho's @OnCreateInitialState annotation (plain marker).
package com.facebook.litho.annotations;

public @interface OnCreateInitialState {
}
