// Stand-in for Litho's @OnEvent annotation (plain marker naming the event class).
package com.facebook.litho.annotations;

public @interface OnEvent {
    Class<?> value();
}
