// Stand-in for Litho's ResType: the resource kind of a @Prop.
package com.facebook.litho.annotations;

public enum ResType {
    NONE
}
