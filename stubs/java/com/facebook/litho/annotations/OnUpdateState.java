// Stand-in for Litho's @OnUpdateState annotation (plain marker).
package com.facebook.litho.annotations;

public @interface OnUpdateState {
}
