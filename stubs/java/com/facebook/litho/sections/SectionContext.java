// Stand-in for Litho's SectionContext: the ComponentContext that sections are built and rendered with.
package com.facebook.litho.sections;

import com.facebook.litho.ComponentContext;

public class SectionContext extends ComponentContext {
    public SectionContext(ComponentContext c) {
        super(c);
    }

    @Override
    protected ComponentContext copy() {
        return new SectionContext(this);
    }
}
