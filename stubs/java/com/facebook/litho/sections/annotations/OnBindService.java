// Stand-in for Litho's sections @OnBindService annotation (plain marker).
package com.facebook.litho.sections.annotations;

public @interface OnBindService {
}
