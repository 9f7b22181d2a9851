// Stand-in for Litho's sections @GroupSectionSpec annotation (plain marker).
package com.facebook.litho.sections.annotations;

public @interface GroupSectionSpec {
}
