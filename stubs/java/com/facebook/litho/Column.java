// Stand-in for Litho's Column: children stacked vertically (a vertical LinearLayout).
package com.facebook.litho;

import android.widget.LinearLayout;

public final class Column extends Container {
    private Column() {
        super(LinearLayout.VERTICAL);
    }

    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        builder.init(c, new Column());
        return builder;
    }

    public static final class Builder extends Container.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }
    }
}
