// Stand-in for Litho's @Prop annotation (plain marker).
package com.facebook.litho.annotations;

public @interface Prop {
    boolean optional() default false;

    ResType resType() default ResType.NONE;
}
