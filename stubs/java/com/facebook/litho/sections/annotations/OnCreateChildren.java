// Stand-in for Litho's sections @OnCreateChildren annotation (plain marker).
package com.facebook.litho.sections.annotations;

public @interface OnCreateChildren {
}
