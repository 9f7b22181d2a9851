// Stand-in for Litho's Row: children side by side (a horizontal LinearLayout).
package com.facebook.litho;

import android.widget.LinearLayout;

public final class Row extends Container {
    private Row() {
        super(LinearLayout.HORIZONTAL);
    }

    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        builder.init(c, new Row());
        return builder;
    }

    public static final class Builder extends Container.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }
    }
}
