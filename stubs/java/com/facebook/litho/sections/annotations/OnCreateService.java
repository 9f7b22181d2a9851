// Stand-in for Litho's sections @OnCreateService annotation (plain marker).
package com.facebook.litho.sections.annotations;

public @interface OnCreateService {
}
