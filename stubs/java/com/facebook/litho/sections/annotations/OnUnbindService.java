// Stand-in for Litho's sections @OnUnbindService annotation (plain marker).
package com.facebook.litho.sections.annotations;

public @interface OnUnbindService {
}
